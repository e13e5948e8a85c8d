package records;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.NavHostFragment;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;

/** After the ad screen started by a save, goes back to the hub (as the other editors' ad results). */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final IxdeRixFragment fragment;

    public ActivityResultHandler(IxdeRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        UiUtils.pendingCount = -3;
        if (this.fragment.attached) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
    }
}
