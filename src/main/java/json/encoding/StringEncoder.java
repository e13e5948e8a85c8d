/*
 * A value encoder that writes a String as a bare JSON string through e.
 */
package json.encoding;

import java.io.IOException;

public final class StringEncoder implements G5.f_2 {
   @Override
   public final void a(Object value, Object context) throws IOException {
      String text = (String) value;
      ((G5.g_2) context).e(text);
   }
}
