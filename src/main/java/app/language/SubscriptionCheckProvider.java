package app.language;

import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;

/** Whether the language screen was opened by the splash: only then does the subscription offer follow. */
public final class SubscriptionCheckProvider implements Z6.a_2 {
    public final SelectLanguageActivity activity;

    public SubscriptionCheckProvider(SelectLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object b() {
        return activity.getIntent().getBooleanExtra("isFromSplash", false);
    }
}
