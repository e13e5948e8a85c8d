package v1;

import app.language.model.LocaleItem;

/** A language item under the name the language list uses; not selected at first. */
public class AchievementIterators extends LocaleItem {
    public AchievementIterators(int flagRes, String name, String code) {
        super(flagRes, name, code, false);
    }
}
