/*
 * Abstract holder, so it is not instantiated directly, of five static int arrays with fixed
 * values. STATE_ATTRS and ICON_ATTRS start with the same value, and any reader that indexes these
 * arrays depends on the order of their entries.
 */
package app.resources;

public abstract class AttrIds {
    public static final int[] STATE_ATTRS = {16843173, 16843551, 16844359, 2130968629, 2130969229};
    public static final int[] SWITCH_ATTRS = {2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969118};
    public static final int[] CARD_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969109, 2130969119,
            2130969120, 2130969121, 2130969880};
    public static final int[] TEXT_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ICON_ATTRS = {16843173, 16844052};
}
