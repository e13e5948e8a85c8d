/*
 * Ignores what the ad screen returned and moves the hub on to the academic editor, with the
 * fragment's resumeData carried in the navigation action.
 */
package academic;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.resume.UiUtils;
import app.teltania.nav.ActionToIxdeRixFragment;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;

import kotlin.jvm.internal.Intrinsics;

/** After the ad screen started from the hub's academic card, opens the academic editor (as the other cards' callbacks). */
public final class AcademicResultCallback implements ActivityResultCallback {
    public final TeltaNiaFragment fragment;

    public AcademicResultCallback(TeltaNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        // The cast fails for anything but an ActivityResult, and a null result throws here before
        // any state changes.
        Intrinsics.checkNotNullParameter((ActivityResult) o, "it");
        UiUtils.pendingCount = -3;
        if (fragment.activity == null) {
            // Behaves like a Kotlin lateinit read, so an unset activity throws here rather than
            // failing later on getIntent.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        // The flag is written on the host activity's own intent, so later reads of that intent see
        // false.
        fragment.activity.getIntent().putExtra("isFromOptions", false);
        TeltaNiaFragment.navigateIfCurrent(fragment, new ActionToIxdeRixFragment(fragment.resumeData));
    }
}
