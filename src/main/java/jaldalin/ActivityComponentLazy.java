package jaldalin;

import android.app.Activity;

import app.teltania.nav.SaveRequest;

/**
 * The editor activity's component manager. Hilt injects nothing into the activity, so the
 * component is this manager itself, an empty injector.
 */
public final class ActivityComponentLazy implements SaveRequest {
    public final Activity activity;

    public ActivityComponentLazy(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        return this;
    }

    public ExtrasHolder createViewModelHolder() {
        return new ExtrasHolder();
    }
}
