/*
 * Click handler chosen by type. With 0 it handles the "no" button of the skills dialog: it
 * dismisses the dialog, logs Skills_no, clears the loading flag and navigates up if attached. With
 * any other value it opens a date picker for the clicked view, using an ExperienceAdapter's
 * activity.
 */
package app.fragmenttasks;

import android.view.View;

import app.bootstrap.Analytics;
import app.resume.UiUtils;
import experience.ExperienceAdapter;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

public final class SkillsNoClickListener implements View.OnClickListener {

    public final int type;

    /**
     * A SkillsFragment when type is 0, otherwise an ExperienceAdapter; the cast in onClick depends
     * on this.
     */
    public final Object target;

    public SkillsNoClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                SkillsFragment fragment = (SkillsFragment) this.target;
                a7.k_2.e(fragment, "this$0");
                fragment.getDialog().dismiss();
                Analytics.logEvent("Skills_no");
                fragment.getCvManager().setLoading(false);
                // Navigation is attempted only while the fragment is marked attached.
                if (fragment.attached) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                    break;
                }
                break;
            default:
                ExperienceAdapter adapter = (ExperienceAdapter) this.target;
                a7.k_2.e(adapter, "this$0");
                a7.k_2.b(it);
                // The clicked view is passed along with the activity, so the picker is tied to the
                // view that was tapped.
                UiUtils.showDatePicker(adapter.activity, it);
                break;
        }
    }
}
