/*
 * Activity-result callback that sets UiUtils.pendingCount to -3, saves an empty list through the
 * fragment's IxdeRix view model repository, sets isFromOptions to false on the activity intent,
 * and then passes an experience action carrying resumeData to TeltaNiaFragment.navigateIfCurrent.
 */
package app.teltania.nav;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.resume.UiUtils;

import app.resume.usecase.IxdeRixViewModel;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ResultSaveCallback implements ActivityResultCallback {

    public final TeltaNiaFragment fragment;

    public ResultSaveCallback(TeltaNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        TeltaNiaFragment f = fragment;

        Intrinsics.checkNotNullParameter(result, "it");

        UiUtils.pendingCount = -3;
        IxdeRixViewModel viewModel = f.getViewModel();
        // The empty list is saved before the activity check, so it is written even when a missing
        // activity makes the next step throw.
        viewModel.repository.saveList(new ArrayList<>());

        if (f.activity != null) {
            f.activity.getIntent().putExtra("isFromOptions", false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }

        TeltaNiaFragment.navigateIfCurrent(f,
                new ActionTeltaNiaFragmentToExperienceFragment(f.resumeData));
    }
}
