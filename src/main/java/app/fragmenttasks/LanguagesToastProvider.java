/*
 * Supplies a short toast for the languages fragment, built from a string resource and the
 * fragment's activity.
 */
package app.fragmenttasks;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import kotlin.jvm.functions.Function0;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class LanguagesToastProvider implements Function0 {
    public final LanguagesFragment owner;

    public LanguagesToastProvider(LanguagesFragment languagesFragment) {
        this.owner = languagesFragment;
    }

    @Override
    public final Object invoke() {
        LanguagesFragment languagesFragment = this.owner;
        Intrinsics.checkNotNullParameter(languagesFragment, "this$0");
        AppCompatActivity activity = languagesFragment.activity;
        if (activity != null) {
            // Duration 0 is Toast.LENGTH_SHORT; the toast is created but not shown here, so
            // whoever receives it must call show.
            return Toast.makeText(activity, 2132017366, 0);
        }
        // A null activity throws instead of returning a toast.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
