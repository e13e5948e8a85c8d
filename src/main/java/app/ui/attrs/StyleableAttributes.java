/*
 * Five public int arrays of fixed values, filled once in the static initializer when the class is
 * first used; the class is abstract and has no instance members.
 */
package app.ui.attrs;

public abstract class StyleableAttributes {
    public static final int[] attrsPrimary;
    public static final int[] attrsQuaternary;
    public static final int[] attrsQuinary;
    public static final int[] attrsSecondary;
    public static final int[] attrsTertiary;

    static {
        attrsPrimary = new int[]{16842960, 2130968973, 2130969027, 2130969038, 2130969236, 2130969538, 2130969539,
                2130969540, 2130969541, 2130969542, 2130969576};

        attrsSecondary = new int[]{16842755, 16843245, 2130968641, 2130969494};

        attrsTertiary = new int[]{16844014, 2130968578, 2130969425, 2130969898};

        attrsQuaternary = new int[]{2130969659};

        // 16842960 is also the first value of attrsPrimary, so the two arrays share that entry.
        attrsQuinary = new int[]{16842753, 16842960, 2130969582};
    }

}
