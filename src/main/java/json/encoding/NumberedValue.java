/*
 * Enums that implement this are written as their number instead of their name.
 */
package json.encoding;

public interface NumberedValue {
   int getNumber();
}
