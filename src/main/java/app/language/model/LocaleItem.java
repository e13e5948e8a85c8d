package app.language.model;

/** One language of the language screen: its flag, its own name, its code, and whether it is chosen. */
public class LocaleItem {
    public final int flagRes;
    public final String name;
    public final String code;
    public boolean isSelected;

    public LocaleItem(int flagRes, String name, String code, boolean isSelected) {
        this.flagRes = flagRes;
        this.name = name;
        this.code = code;
        this.isSelected = isSelected;
    }
}
