package attrs;

// Attribute id arrays for two styleables.
public abstract class StyleableAttrs {
    /**
     * Both arrays list ids in ascending order; keep that order when editing.
     */
    public static final int attrs[] = {2130969228, 2130969677};
    public static final int styleAttrs[] = {16842931, 2130969242, 2130969243, 2130969244, 2130969293, 2130969303, 2130969304};
}
