/*
 * Abstract result of checking a value; describeValue turns message "bad" and value 3 into "bad
 * value: 3".
 */
package verification;

import functions.Callable1;

import runtime.RuntimeHelpers;

public abstract class Specification {
   public abstract Object getValue();

   public abstract Specification check(Callable1 condition, String message);

   public static String describeValue(Object value, String message) {
      RuntimeHelpers.checkNotNullParameter(value, "value");
      return message + " value: " + value;
   }
}
