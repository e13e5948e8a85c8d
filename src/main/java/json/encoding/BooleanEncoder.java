/*
 * A value encoder that writes a Boolean as a bare JSON literal through f.
 */
package json.encoding;

import java.io.IOException;

public final class BooleanEncoder implements G5.f_2 {
   @Override
   public final void a(Object value, Object context) throws IOException {
      Boolean flag = (Boolean) value;
      ((G5.g_2) context).f(flag);
   }
}
