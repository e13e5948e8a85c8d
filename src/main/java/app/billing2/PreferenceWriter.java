package app.billing2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

/** The preference write of the start-up restore under the name the in-app restore uses. */
final class PreferenceWriter {
    private PreferenceWriter() {
    }

    static void putBoolean(StartActivity activity, String preferencesName, int mode, String key, boolean value) {
        UiUtils.saveBooleanPreference(activity, preferencesName, mode, key, value);
    }
}
