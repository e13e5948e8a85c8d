/*
 * A single click listener that handles two actions, chosen by kind, with first and second holding
 * different objects in each. Kind 0 deletes an academic record through its fragment: it raises the
 * sync flags, throttles repeat deletes, removes the item and refreshes the list. It also shows the
 * add controls when fewer than five records remain and, once the list is empty, clears the Cv's
 * records, saves it and navigates up. Any other kind copies a saved resume under a fresh id,
 * converts it to a Cv on the edit activity and starts TeltaNiaActivity with it.
 */
package ixderix;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.bootstrap.Analytics;
import app.cvdata.CvSerializer;
import app.resume.UiUtils;
import app.resume.ui.ResumeViewHolder;
import app.resume.ui.ResumeAdapter;
import app.resume.usecase.IxdeRixViewModel;
import app.ui.binding.ListPanelBinding;

import checks.Checks;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.bumptech.glide.Glide;

import navigation.NavigationHelper;

import app.record.CvRecord;

import java.util.ArrayList;

public final class RecordActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; RecordViewHolder passes 0.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Static, so one time stamp is shared by every delete listener, and an accepted delete on one
     * row blocks deletes on every row for the next second.
     */
    private static long lastDeleteClickTime = 0;

    public RecordActionListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 removes an academic record; any other kind opens a saved resume for editing.
        switch (kind) {
            // Here first is the IxdeRixAdapter and second the RecordViewHolder.
            case 0: {
                IxdeRixAdapter adapter = (IxdeRixAdapter) first;
                Object obj = second;
                Checks.checkParameter(adapter, "this$0");
                RecordViewHolder holder = (RecordViewHolder) obj;
                Checks.checkParameter(holder, "this$1");
                // These are set before any check, so even a tap that deletes nothing still sets
                // them.
                UiUtils.isReady = true;
                adapter.viewModel.setCvSyncFlag(true);
                int position = holder.getAdapterPosition();
                // -1 means the holder has no position, and the tap does nothing further.
                if (position != -1) {
                    IxdeRix removed = (IxdeRix) adapter.getItem(position);
                    IxdeRixFragment fragment = adapter.fragment;
                    // Without a fragment nothing is removed and no event is logged.
                    if (fragment != null) {
                        Checks.checkNotNull(removed);
                        App app = App.instance;
                        // Logged before the throttle check, so taps that the throttle ignores are
                        // still counted.
                        Analytics.logEvent("Academic_delete");
                        // A delete is taken at most once per second, so a quick second tap
                        // does not remove the record rebound into this row.
                        if (SystemClock.elapsedRealtime() - lastDeleteClickTime >= 1000) {
                            // Stamped before removal, so the one-second window starts at this
                            // accepted tap; elapsedRealtime is monotonic, unlike wall-clock time.
                            lastDeleteClickTime = SystemClock.elapsedRealtime();
                            AppCompatActivity hostActivity = fragment.activity;
                            if (hostActivity == null) {
                                Checks.throwUninitialized("activity");
                                throw null;
                            }
                            UiUtils.hideKeyboard(hostActivity);
                            fragment.getCvRepository().setCvSyncFlag(true);
                            ArrayList records = fragment.records;
                            // Removal goes by equals, so an item already absent changes nothing,
                            // but the size checks below still run.
                            if (records.contains(removed)) {
                                records.remove(removed);
                                fragment.getAdapter().notifyDataSetChanged();
                                // The toast is fetched from the delegate and shown only when
                                // something was actually removed.
                                Object value = fragment.toast$delegate.getValue();
                                Checks.checkValue(value, "getValue(...)");
                                ((Toast) value).show();
                            }
                            // Below five records the add controls are shown: Glide loads an image
                            // into the icon, the hint gets a color resource and the add button is
                            // made visible.
                            if (records.size() < 5) {
                                ListPanelBinding binding = fragment.getBinding();
                                AppCompatActivity hostActivity2 = fragment.activity;
                                if (hostActivity2 == null) {
                                    Checks.throwUninitialized("activity");
                                    throw null;
                                }
                                Glide.with(hostActivity2).load(2131230905).into(binding.icon);
                                Context context = fragment.activity;
                                if (context == null) {
                                    Checks.throwUninitialized("activity");
                                    throw null;
                                }
                                binding.hintText.setTextColor(context.getColor(2131100523));
                                binding.addButton.setVisibility(0);
                            }
                            // When no records remain, the Cv gets a new empty list and is saved
                            // through the repository, and the fragment navigates up only if it is
                            // attached.
                            if (records.isEmpty()) {
                                Cv cv = fragment.cv;
                                if (cv == null) {
                                    Checks.throwUninitialized("cv");
                                    throw null;
                                }
                                cv.setAcademicRecords(new ArrayList<IxdeRix>());
                                IxdeRixViewModel cvRepository = fragment.getCvRepository();
                                Cv cv2 = fragment.cv;
                                if (cv2 == null) {
                                    Checks.throwUninitialized("cv");
                                    throw null;
                                }
                                cvRepository.updateCv(cv2);
                                if (fragment.attached) {
                                    NavigationHelper.findNavController(fragment).navigateUp();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // The order flips here: first is the ResumeViewHolder and second the
                // ResumeAdapter.
                ResumeViewHolder holder = (ResumeViewHolder) first;
                ResumeAdapter adapter = (ResumeAdapter) second;
                Checks.checkParameter(holder, "this$0");
                Checks.checkParameter(adapter, "this$1");
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    EditResumeActivity activity = adapter.activity;
                    // A null activity on the adapter makes the click do nothing.
                    if (activity != null) {
                        CvRecord item = (CvRecord) adapter.getCurrentList().get(position);
                        Checks.checkValue(item, "access$getItem(...)");
                        // copyWithId receives the current time in milliseconds as a string, and
                        // the result is converted to the Cv handed to the next screen.
                        CvRecord record = CvRecord.copyWithId(item, String.valueOf(System.currentTimeMillis()));
                        adapter.cvConverter.getClass();
                        activity.cv = CvSerializer.toCv(record);
                        long count = UiUtils.lastTimestamp;
                        // lastTimestamp goes up by one on each edit click.
                        UiUtils.lastTimestamp = count + 1;
                        App app = App.instance;
                        Analytics.logEvent("EditResume_edit");
                        Intent intent = new Intent(activity, TeltaNiaActivity.class);
                        Cv cv = activity.cv;
                        ExperienceType type;
                        // The experience type is sent as its enum name, or as null when the Cv or
                        // its type is null.
                        intent.putExtra("experienceType", (cv == null || (type = cv.getExperienceType()) == null) ? null : type.name());
                        Cv editedCv = activity.cv;
                        intent.putExtra("edit_View", editedCv);
                        activity.startActivity(intent);
                        // The adapter from getAdapter() loses its activity reference after the
                        // launch, and while it stays null the check above stops further clicks
                        // through that adapter.
                        activity.getAdapter().activity = null;
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
