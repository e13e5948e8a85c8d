/*
 * Removes one experience entry when its delete icon is pressed, working through the
 * ExperienceFragment held by the adapter. A click is acted on only when three things hold: the
 * holder is still bound, the fragment is set, and at least 1000 ms have passed since the last
 * accepted delete. After a removal it refreshes the list and shows a toast. Once fewer than five
 * entries remain it restores the add controls. When the list becomes empty it saves the CV with an
 * empty experience list and navigates back.
 */
package experience;

import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.bootstrap.Analytics;
import app.ui.binding.FilterListBinding;
import app.resume.UiUtils;
import app.resume.usecase.IxdeRixViewModel;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class DeleteExperienceClickListener implements View.OnClickListener {
    public final ExperienceViewHolder holder;
    public final ExperienceAdapter adapter;
    /**
     * This field is static, so all listeners share it and the 1000 ms gap applies across every
     * row, not per row. It starts at 0, so the first click passes the time check.
     */
    private static long lastDeleteClickTime = 0;

    public DeleteExperienceClickListener(ExperienceViewHolder experienceViewHolder, ExperienceAdapter experienceAdapter) {
        this.holder = experienceViewHolder;
        this.adapter = experienceAdapter;
    }

    @Override
    public final void onClick(View view) {
        ExperienceViewHolder experienceViewHolder = this.holder;
        a7.k_2.e(experienceViewHolder, "this$0");
        ExperienceAdapter experienceAdapter = this.adapter;
        a7.k_2.e(experienceAdapter, "this$1");
        int b2 = experienceViewHolder.getBindingAdapterPosition();
        if (b2 != -1) {
            ProfessionalExperience professionalExperience = (ProfessionalExperience) experienceAdapter.getCurrentList().get(b2);
            ExperienceFragment experienceFragment = experienceAdapter.fragment;
            if (experienceFragment != null) {
                a7.k_2.b(professionalExperience);
                App app = App.instance;
                // The event is logged before the time check, so it is also sent for clicks that
                // the check then ignores.
                Analytics.logEvent("Experience_delete");
                // Example: a delete accepted at 5000 ms stores 5000. A tap at 5600 gives 600 and
                // is dropped. A tap at 6000 gives exactly 1000 and is accepted.
                if (SystemClock.elapsedRealtime() - lastDeleteClickTime >= 1000) {
                    lastDeleteClickTime = SystemClock.elapsedRealtime();
                    int i = UiUtils.pendingCount;
                    AppCompatActivity activity = experienceFragment.activity;
                    if (activity != null) {
                        UiUtils.hideKeyboard(activity);
                        // The unsaved flags are set before anything is removed, so they are raised
                        // even if the entry is not found in the list.
                        UiUtils.isReady = true;
                        experienceFragment.getCvManager().setUnsavedChanges(true);
                        ArrayList arrayList = experienceFragment.experiences;
                        // The entry is matched in the fragment's experiences list, not in the
                        // adapter's current list. The refresh and the toast happen only when
                        // something was actually removed.
                        if (arrayList.contains(professionalExperience)) {
                            arrayList.remove(professionalExperience);
                            experienceFragment.getAdapter().notifyDataSetChanged();
                            Object value = experienceFragment.toast$delegate.getValue();
                            a7.k_2.d(value, "getValue(...)");
                            ((Toast) value).show();
                        }
                        // Below five entries the add icon image is loaded, the title colour is set
                        // and secondRow is made visible (0 is View.VISIBLE). Each branch where the
                        // activity is null ends by throwing.
                        if (arrayList.size() < 5) {
                            FilterListBinding binding = experienceFragment.getBinding();
                            AppCompatActivity glideActivity = experienceFragment.activity;
                            if (glideActivity == null) {
                                a7.k_2.j("activity");
                                throw null;
                            }
                            com.bumptech.glide.Glide.with(glideActivity).load(2131230905).into(binding.addIcon);
                            Context context = experienceFragment.activity;
                            if (context != null) {
                                int color = context.getColor(2131100523);
                                binding.titleText.setTextColor(color);
                                binding.secondRow.setVisibility(0);
                            } else {
                                a7.k_2.j("activity");
                                throw null;
                            }
                        }
                        // With no entries left, the CV gets a fresh empty list and is saved
                        // immediately. Leaving the screen happens only while the fragment's
                        // isAttached is true; both paths then return.
                        if (arrayList.isEmpty()) {
                            Cv cv = experienceFragment.cv;
                            if (cv == null) {
                                a7.k_2.j("cv");
                                throw null;
                            }
                            cv.setProfessionalExperiences(new ArrayList<>());
                            IxdeRixViewModel cvManager = experienceFragment.getCvManager();
                            Cv cv3 = experienceFragment.cv;
                            if (cv3 != null) {
                                cvManager.saveCv(cv3);
                                if (experienceFragment.isAttached) {
                                    NavHostFragment.findNavController(experienceFragment).popBackStack();
                                    return;
                                }
                                return;
                            }
                            a7.k_2.j("cv");
                            throw null;
                        }
                    } else {
                        a7.k_2.j("activity");
                        throw null;
                    }
                }
            }
        }
    }
}
