/*
 * One click handler serves two fragments, selected by kind. Each click casts the stored owner to
 * that kind's fragment type, so a mismatched pair fails with ClassCastException only when clicked.
 */
package app.resume.experience;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import app.bootstrap.Analytics;

import app.resume.UiUtils;

import kotlin.stdlib.obfuscated.Intrinsics;

/**
 * Shared click handler. Kind 0 opens a date picker for an ExperienceFragment. Any other kind is
 * the "No" button of TeltaNiaFragment's save/discard dialog.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    /**
     * Arguments come as owner then kind, the reverse of ExperienceResultHandler's constructor.
     */
    public FragmentClickListener(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment owner = this.owner;
        switch (this.kind) {
            case 0:
                ExperienceFragment experienceFragment = (ExperienceFragment) owner;
                int pendingCount = UiUtils.pendingCount;
                AppCompatActivity appCompatActivity = experienceFragment.activity;
                if (appCompatActivity != null) {
                    // The clicked view must not be null; it goes to UiUtils.showDatePicker
                    // together with the fragment's activity.
                    Intrinsics.checkNotNull(view);
                    UiUtils.showDatePicker(appCompatActivity, view);
                    return;
                } else {
                    // An unassigned activity throws UninitializedPropertyAccessException instead
                    // of opening a picker.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            default:
                TeltaNiaFragment teltaNiaFragment = (TeltaNiaFragment) owner;
                // dialogSaveDiscard must be assigned before this click. Otherwise the throw at the
                // end of this branch runs, and nothing is dismissed or logged.
                AlertDialog dialogSaveDiscard = teltaNiaFragment.dialogSaveDiscard;
                if (dialogSaveDiscard != null) {
                    // The order is to dismiss, log TeltaNiaF_no, then finish the host activity;
                    // nothing is saved on this path.
                    dialogSaveDiscard.dismiss();
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_no");
                    Activity activity = teltaNiaFragment.activity;
                    if (activity != null) {
                        activity.finish();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogSaveDiscard");
                throw null;
        }
    }
}
