/*
 * Each click casts the stored fragment to the type its kind expects, so pairing a kind with the
 * wrong fragment fails with ClassCastException. The discard path logs, deactivates the CV
 * repository and goes back. The date path opens a date picker for the clicked view. The save path
 * stamps the CV, starts a background template update and closes the activity.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import app.bootstrap.Analytics;
import app.cvdata.CvSerializer;
import app.record.CvRecord;
import app.resume.UiUtils;
import app.resume.usecase.IxdeRixViewModel;
import app.resume.usecase.UpdateTemplateCoroutineKt;
import concurrency.DispatcherPool;
import launcher.CoroutineRunner;
import navigation.NavLookup;
import runtime.Checks;
import scopes.ScopeFactory;

/**
 * One click handler for three fragments, picked by kind: 0 the InterestsFragment discard button, 1
 * an ExperienceFragment date field, and any other value the TeltaNiaFragment save button.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    public FragmentClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                InterestsFragment interestsFragment = (InterestsFragment) fragment;
                Checks.checkParameter(interestsFragment, "this$0");
                interestsFragment.getDiscardDialog().dismiss();
                App app = App.instance;
                Analytics.logEvent("Interests_no");
                // The dialog closes and the CV repository is marked inactive before the attached
                // check, so both happen even when navigation is skipped.
                interestsFragment.getCvRepository().setActive(false);
                if (interestsFragment.attached) {
                    NavLookup.findNavController(interestsFragment).navigateUp();
                    return;
                }
                return;
            case 1:
                ExperienceFragment experienceFragment = (ExperienceFragment) fragment;
                int i = UiUtils.pendingCount;
                AppCompatActivity appCompatActivity = experienceFragment.activity;
                if (appCompatActivity != null) {
                    // view must be non-null because showDatePicker receives it along with the
                    // activity; without an activity the branch ends in Checks.throwUninitialized
                    // and throw null, and no picker opens.
                    Checks.checkNotNull(view);
                    UiUtils.showDatePicker(appCompatActivity, view);
                    return;
                } else {
                    Checks.throwUninitialized("activity");
                    throw null;
                }
            default:
                TeltaNiaFragment teltaNiaFragment = (TeltaNiaFragment) fragment;
                AlertDialog alertDialog = teltaNiaFragment.dialogSaveDiscard;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    App appInstance = App.instance;
                    Analytics.logEvent("TeltaNiaF_yes");
                    long currentTimeMillis = System.currentTimeMillis();
                    // The save time is stored as decimal epoch milliseconds, e.g. a reading of
                    // 1234 becomes "1234", and it is set before toRecord so the record carries it.
                    teltaNiaFragment.resumeData.setDateSaved(String.valueOf(currentTimeMillis));
                    IxdeRixViewModel viewModel = teltaNiaFragment.getViewModel();
                    Cv cv = teltaNiaFragment.resumeData;
                    // These getClass calls only throw NullPointerException if cvConverter or
                    // viewModel is null.
                    teltaNiaFragment.cvConverter.getClass();
                    CvRecord record = CvSerializer.toRecord(cv);
                    viewModel.getClass();
                    // The update runs in a new scope on DispatcherPool.background with the record
                    // captured by the lambda; this method does not wait for it before finishing
                    // the activity.
                    CoroutineRunner.launch(ScopeFactory.create(DispatcherPool.background), null, (s, c) -> UpdateTemplateCoroutineKt.updateTemplate((kotlinx.coroutines.CoroutineScope) s, viewModel, record, (kotlin.coroutines.Continuation) c), 3);
                    Activity activity = teltaNiaFragment.activity;
                    if (activity != null) {
                        activity.finish();
                        return;
                    } else {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                }
                // Reached only when dialogSaveDiscard was never assigned, so nothing is saved and
                // the activity stays open.
                Checks.throwUninitialized("dialogSaveDiscard");
                throw null;
        }
    }
}
