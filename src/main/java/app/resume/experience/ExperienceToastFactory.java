/*
 * Builds a short Toast showing a fixed string resource on the fragment's activity when invoked.
 */
package app.resume.experience;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.jvm.functions.Function0;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class ExperienceToastFactory implements Function0 {
    public final ExperienceFragment fragment;

    public ExperienceToastFactory(ExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ExperienceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppCompatActivity activity = fragment.activity;
        // If the activity has not been assigned, UninitializedPropertyAccessException is thrown
        // instead.
        if (activity != null) {
            // The last argument 0 is Toast.LENGTH_SHORT. The toast is returned, not shown, so the
            // caller must call show().
            return Toast.makeText(activity, 2132017309, 0);
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
