package app.home.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Starts the update flow through the activity's launcher when the fetched update info allows it.
 */
public final class UpdateAvailabilityHandler implements Z6.l_2 {
    public final HomeActivity activity;

    public UpdateAvailabilityHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object g(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        if (appUpdateInfo.b == 2) {
            // Validates that the update options have all required properties
            byte setFlags = (byte) ((byte) (0 | 1) | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((1 & setFlags) == 0) {
                    builder.append(" appUpdateType");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            PendingIntent pendingIntent = appUpdateInfo.c;
            // The flow needs a pending intent and a value above 57 in field a.
            if (pendingIntent != null && 57 < appUpdateInfo.a) {
                int i = HomeActivity.DEFAULT_VALUE;
                HomeActivity homeActivity = this.activity;
                homeActivity.getClass();
                Object value = homeActivity.navigationLazy.getValue();
                a7.k_2.d(value, "getValue(...)");
                com.google.android.play.core.appupdate.d_2 updateManager = (com.google.android.play.core.appupdate.d_2) value;
                // This is always 3 as well, so this check never throws.
                byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                if (optionFlags != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((1 & optionFlags) == 0) {
                        builder.append(" appUpdateType");
                    }
                    if ((optionFlags & 2) == 0) {
                        builder.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                }
                f.c_2 launcher = homeActivity.permissionLauncher;
                // Field d marks the pending intent as used, so one info object launches the flow
                // at most once.
                if (launcher != null && pendingIntent != null && !appUpdateInfo.d) {
                    appUpdateInfo.d = true;
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    a7.k_2.e(intentSender, "intentSender");
                    launcher.a(new IntentSenderRequest(intentSender, null, 0, 0));
                }
            }
        }
        return N6.o_2.a;
    }
}
