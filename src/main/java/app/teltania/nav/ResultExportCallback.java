/*
 * Activity-result callback that ignores the result code, sets UiUtils.pendingCount to -3, sets
 * isFromOptions to false on the activity intent, and then hands a languages action carrying the
 * fragment's current resumeData to TeltaNiaFragment.navigateIfCurrent.
 */
package app.teltania.nav;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultExportCallback implements ActivityResultCallback {

    public final TeltaNiaFragment fragment;

    public ResultExportCallback(TeltaNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        TeltaNiaFragment f = fragment;

        Intrinsics.checkNotNullParameter(result, "it");

        UiUtils.pendingCount = -3;
        // The extra is written before navigation, so anything that reads the activity intent
        // afterwards sees false; a missing activity throws instead.
        if (f.activity != null) {
            f.activity.getIntent().putExtra("isFromOptions", false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }

        TeltaNiaFragment.navigateIfCurrent(f,
                new ActionTeltaNiaFragmentToLanguagesFragment(f.resumeData));
    }
}
