/*
 * Click handler for the languages fragment's dialog that closes the dialog, logs "Languages_no"
 * and navigates up one destination.
 */
package app.fragmenttasks;

import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import kotlin.stdlib.obfuscated.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class LanguagesNoClickListener implements View.OnClickListener {

    public final LanguagesFragment owner;

    public LanguagesNoClickListener(LanguagesFragment languagesFragment) {
        this.owner = languagesFragment;
    }

    @Override
    public final void onClick(View view) {
        LanguagesFragment languagesFragment = this.owner;
        Intrinsics.checkNotNullParameter(languagesFragment, "this$0");
        languagesFragment.getDialog().dismiss();
        App app = App.instance;
        Analytics.logEvent("Languages_no");
        // Navigation happens only when attached is true; otherwise the click just closes the
        // dialog and logs, leaving the screen in place.
        if (languagesFragment.attached) {
            NavHostFragment.findNavController(languagesFragment).navigateUp();
        }
    }
}
