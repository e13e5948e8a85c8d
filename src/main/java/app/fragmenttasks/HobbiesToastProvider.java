/*
 * Builds a Toast for a HobbiesFragment, using the fragment's activity as context and a fixed
 * resource id. The returned Toast still needs show() before it appears.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.widget.Toast;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

public final class HobbiesToastProvider implements kotlin.jvm.functions.Function0 {
    public final HobbiesFragment fragment;

    public HobbiesToastProvider(HobbiesFragment hobbiesFragment) {
        this.fragment = hobbiesFragment;
    }

    @Override
    public final Object invoke() {
        HobbiesFragment hobbiesFragment = this.fragment;
        a7.k_2.e(hobbiesFragment, "this$0");
        Activity activity = hobbiesFragment.activity;
        if (activity != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            return Toast.makeText(activity, 2132017343, 0);
        }
        a7.k_2.j("activity");
        throw null;
    }
}
