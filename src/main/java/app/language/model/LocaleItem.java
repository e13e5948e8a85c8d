package app.language.model;

/** One language the app offers: its flag drawable, its name in that language and its code. */
public class LocaleItem {
    public final int flag;
    public final String name;
    public final String code;

    public LocaleItem(int flag, String name, String code) {
        this.flag = flag;
        this.name = name;
        this.code = code;
    }
}
