/*
 * Click handler for a languages dialog button: it dismisses the dialog, logs the "Languages_yes"
 * event and then saves the fragment's fields, in that order.
 */
package app.fragmenttasks;

import android.view.View;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import app.bootstrap.Analytics;

public final class LanguagesDismissClickListener implements View.OnClickListener {
    public final LanguagesFragment fragment;

    public LanguagesDismissClickListener(final LanguagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final LanguagesFragment this$0 = this.fragment;
        a7.k_2.e(this$0, "this$0");
        // Dismissal comes first, so the dialog is already closed even if saveFields later throws.
        this$0.getDialog().dismiss();
        App app = App.instance;
        Analytics.logEvent("Languages_yes");
        this$0.saveFields();
    }
}
