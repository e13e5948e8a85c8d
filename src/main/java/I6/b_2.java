package I6;

import android.app.Activity;

/**
 * Hilt's activity component manager under this name. Hilt injects nothing into these activities,
 * so the component is this manager itself, an empty injector.
 */
public final class b_2 {
    public final Activity activity;
    private final k_2 holder = new k_2();

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public Object a() {
        return this;
    }

    public k_2 c() {
        return holder;
    }
}
