package app.consent;

import android.app.Activity;

/** What a ConsentManager is built from: the screen that asks for consent. */
public final class ConsentManagerBuilder {
    public final Activity activity;

    public ConsentManagerBuilder(Activity activity) {
        this.activity = activity;
    }
}
