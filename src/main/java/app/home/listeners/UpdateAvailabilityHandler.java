/*
 * Decides whether to start an immediate in-app update once the update info arrives. It launches
 * the flow only when an update is available, the immediate type is allowed and the offered version
 * code is above 57. It uses the manager held in navigationLazy and passes the activity's
 * permissionLauncher to carry the result.
 */
package app.home.listeners;

import androidx.activity.result.ActivityResultLauncher;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class UpdateAvailabilityHandler implements Z6.l_2 {
    public final HomeActivity activity;

    public UpdateAvailabilityHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object g(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // 2 is UPDATE_AVAILABLE.
        if (appUpdateInfo.updateAvailability() == 2) {
            AppUpdateOptions options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
            // The flow needs an allowed update type and a version above 57.
            if (appUpdateInfo.isUpdateTypeAllowed(options) && 57 < appUpdateInfo.availableVersionCode()) {
                // For example, an availableVersionCode of 58 passes the check, while 57 or lower
                // stops before this point, as does any availability value other than 2.
                int i = HomeActivity.DEFAULT_VALUE;
                HomeActivity homeActivity = this.activity;
                homeActivity.getClass();
                // navigationLazy returns the same cached AppUpdateManager that
                // UpdateCheckCoroutine queried, so the flow starts on the manager that produced
                // this info.
                Object value = homeActivity.navigationLazy.getValue();
                a7.k_2.d(value, "getValue(...)");
                AppUpdateManager updateManager = (AppUpdateManager) value;
                ActivityResultLauncher launcher = homeActivity.permissionLauncher;
                // The library marks the info as used, so one info object launches the flow at
                // most once.
                if (launcher != null) {
                    // A null launcher skips the flow without any notice; otherwise the result goes
                    // to whatever callback the launcher was registered with.
                    updateManager.startUpdateFlowForResult(appUpdateInfo, launcher, options);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
