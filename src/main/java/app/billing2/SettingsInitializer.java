/*
 * On each b() call, sets UiUtils.lastTimestamp to 2 minus AdFlags.value and returns Unit; for
 * example, AdFlags.value 1 gives 1, and 3 gives -1.
 */
package app.billing2;

import app.ads.AdFlags;
import app.resume.UiUtils;

import kotlin.Unit;
import Z6.a_2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

public final class SettingsInitializer implements a_2 {
    @Override
    public final Object b() {
        int i = StartActivity.defaultFlag;
        int mask = UiUtils.pendingCount;
        UiUtils.lastTimestamp = 2 - AdFlags.value;
        return Unit.INSTANCE;
    }
}
