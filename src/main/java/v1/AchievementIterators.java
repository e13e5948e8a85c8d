package v1;

import app.language.model.LocaleItem;

/** The language item under the name UiUtils uses. */
public class AchievementIterators extends LocaleItem {
    public AchievementIterators(int flag, String name, String code) {
        super(flag, name, code);
    }
}
