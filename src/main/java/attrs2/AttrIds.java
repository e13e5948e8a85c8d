/*
 * Exposes a fixed table of thirteen integer ids as one public static array.
 */
package attrs2;

public abstract class AttrIds {
   public static final int[] attrIds = {16843071, 16843072, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745,
           2130968746, 2130968913, 2130968914, 2130968916, 2130968917, 2130968919};
}
