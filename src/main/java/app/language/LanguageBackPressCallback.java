/*
 * A back-press callback that is created enabled and finishes the language screen. While it stays
 * enabled, it takes back presses ahead of the default handling.
 */
package app.language;

import androidx.activity.OnBackPressedCallback;

import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;

/** Back on the language screen leaves it. */
public final class LanguageBackPressCallback extends OnBackPressedCallback {
    public final SelectLanguageActivity activity;

    public LanguageBackPressCallback(SelectLanguageActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
