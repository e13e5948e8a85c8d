package app.billing2;

import app.ads.AdFlags;
import app.resume.UiUtils;

import N6.o_2;
import Z6.a_2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

public final class SettingsInitializer implements a_2 {
    @Override
    public final Object b() {
        int i = StartActivity.stableFlag;
        int mask = UiUtils.defaultMask;
        UiUtils.settingsMask = 2 - AdFlags.value;
        return o_2.a;
    }
}
