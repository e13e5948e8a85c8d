/*
 * Activity-result callback that, whatever result code arrives, sets UiUtils.pendingCount to -3,
 * sets the isFromOptions extra on the activity intent to false, and hands a hobbies action
 * carrying the fragment's current resumeData to TeltaNiaFragment.navigateIfCurrent.
 */
package app.teltania.nav;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;

import app.resume.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CvResultCallback implements ActivityResultCallback {

    public final TeltaNiaFragment fragment;

    public CvResultCallback(TeltaNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        TeltaNiaFragment f = fragment;

        Intrinsics.checkNotNullParameter(result, "it");

        UiUtils.pendingCount = -3;
        // A missing activity throws UninitializedPropertyAccessException before any navigation is
        // attempted.
        if (f.activity != null) {
            f.activity.getIntent().putExtra("isFromOptions", false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }

        TeltaNiaFragment.navigateIfCurrent(f,
                new ActionTeltaNiaFragmentToHobbiesFragment(f.resumeData));
    }
}
