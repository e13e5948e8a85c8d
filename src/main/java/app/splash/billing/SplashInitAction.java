/*
 * No-argument callback that sets UiUtils.lastTimestamp to 2 minus AdFlags.value and returns Unit;
 * for example, AdFlags.value 1 gives 1 and 0 gives 2.
 */
package app.splash.billing;

import app.flags.AdFlags;
import app.functions.AppOpenResultCallback;
import kotlin.Unit;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

public final class SplashInitAction implements AppOpenResultCallback {

    @Override public final Object invoke() {

        int i = SplashActivity.REQUEST_CODE;
        int count = UiUtils.pendingCount;
        UiUtils.lastTimestamp = 2 - AdFlags.value;
        return Unit.INSTANCE;

    }

}
