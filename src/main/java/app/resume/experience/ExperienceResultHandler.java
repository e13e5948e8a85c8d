/*
 * Handles activity results and update-check failures. For the experience form, it copies the form
 * chosen by the fragment's experienceType (fresher, labour or the professional list) into the
 * fragment's Cv. It replaces blank values with placeholders, saves the Cv through the CV manager,
 * then navigates up. For the resume creation activity, it either starts HomeActivity or finishes.
 * Every access to the fragment's cv field throws if that field is still unset.
 */
package app.resume.experience;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.TextTrim;
import androidx.recyclerview.widget.ListAdapter;

import androidx.activity.result.ActivityResultCallback;

import app.resume.UiUtils;
import app.resume.usecase.IxdeRixViewModel;
import app.ui.binding.FilterListBinding;
import app.ui.binding.ScrollEditFormBinding;
import app.ui.binding.ScrollSpinnerFormBinding;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.FreshExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.stdlib.obfuscated.Intrinsics;

import navigation.NavigationHelper;

import com.google.android.gms.tasks.OnFailureListener;

import text.StringSplitter;

/**
 * A single callback serves several owners. For results, kind 0 means owner is an
 * ExperienceFragment and any other kind means a TeltaNiaActivity. As a failure listener,
 * owner is a HomeActivity.
 */
public final class ExperienceResultHandler implements ActivityResultCallback, OnFailureListener {
    /**
     * Fixed at construction; selects the branch of onActivityResult.
     */
    public final int kind;
    /**
     * Cast to the type the selected branch expects, so pairing a kind with the wrong owner fails
     * with ClassCastException.
     */
    public final Object owner;

    public ExperienceResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // tasks.OnFailureListener
    public void onFailure(Exception e) {
        // The message and the stack trace go to the error log under the tag ResumeBuilderPro.
        Log.e("ResumeBuilderPro", "checkForAppUpdate: " + e.getMessage(), e);
        int defaultValue = HomeActivity.DEFAULT_VALUE;
        ((HomeActivity) this.owner).getClass();
    }

    /**
     * The result's contents are never read. Only its arrival matters, and it triggers saving or
     * navigation.
     */
    @Override // activityresult.ActivityResultCallback
    public void onActivityResult(Object result) {
        ArrayList list;
        ActivityResult activityResult = (ActivityResult) result;
        Object owner = this.owner;
        // kind 0: experience form; otherwise: resume creation activity
        switch (this.kind) {
            case 0:
                ExperienceFragment fragment = (ExperienceFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // pendingCount is set to -3 here, and each branch below adds one after saving, so
                // it ends at -2.
                UiUtils.pendingCount = -3;
                FilterListBinding binding = fragment.getBinding();
                ExperienceType experienceType = fragment.experienceType;
                int index = 0;
                // FRESHER and LABOR read their own form sections. Every other type takes the list
                // currently shown by the fragment's adapter.
                switch (experienceType) {
                    case FRESHER:
                        ScrollEditFormBinding futureRoleForm = binding.filterSection;
                        // getTrimmedText trims the text, so a field holding only spaces counts as
                        // empty.
                        String firstInputText = FormUtils.getTrimmedText(futureRoleForm.firstInput);
                        String lastInputText = FormUtils.getTrimmedText(futureRoleForm.lastInput);
                        // The last field is split on commas into a mutable list so that items can
                        // be replaced. For example, "Java, ,Kotlin" gives three items, and the
                        // blank middle one becomes "Not mentioned".
                        list = new ArrayList<>((Collection) StringSplitter.split(lastInputText, new String[]{","}));
                        while (index < list.size()) {
                            Object item = list.get(index);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            // Trimming is used only for the emptiness test; non-blank items keep
                            // their surrounding spaces.
                            if (TextTrim.trimmedLength((String) item) == 0) {
                                list.set(index, "Not mentioned");
                            }
                            index++;
                        }
                        // An empty first field is saved as "Not mentioned", so the FreshExperience
                        // never holds an empty first value.
                        String str = firstInputText;
                        if (str.length() == 0) {
                            str = "Not mentioned";
                        }
                        FreshExperience freshExperience = new FreshExperience(str, list, true);
                        Cv cv2 = fragment.cv;
                        // Each read of fragment.cv is checked on its own. An unset cv throws
                        // UninitializedPropertyAccessException before anything is written.
                        if (cv2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        cv2.setFreshExperience(freshExperience);
                        Cv cv3 = fragment.cv;
                        if (cv3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        // The type is stored with the data so the Cv records which experience
                        // section was filled.
                        cv3.setExperienceType(fragment.experienceType);
                        IxdeRixViewModel cvManager = fragment.getCvManager();
                        Cv cv4 = fragment.cv;
                        if (cv4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        // Saving comes before the attach check, so the Cv is stored even if
                        // navigation is skipped.
                        cvManager.saveCv(cv4);
                        if (fragment.isAttached) {
                            NavigationHelper.findNavController(fragment).navigateUp();
                        }
                        // The increment runs whether or not navigation happened.
                        UiUtils.pendingCount++;
                        return;
                    case LABOR:
                        // str2 starts as the placeholder "NA" and is replaced only by a non-empty
                        // leaving date.
                        String str2 = "NA";
                        ScrollSpinnerFormBinding laborForm = binding.sortSection;
                        // The binding's field names do not match their use. addressInput holds the
                        // job role and emailInput the company. cityInput and zipInput hold the
                        // joining and leaving dates, phoneInput the country and nameInput the
                        // city.
                        String jobRole = FormUtils.getTrimmedText(laborForm.addressInput);
                        String companyName = FormUtils.getTrimmedText(laborForm.emailInput);
                        int selectedItemPosition = laborForm.countrySpinner.getSelectedItemPosition();
                        if (selectedItemPosition != 0) {
                            if (selectedItemPosition != 1) {
                                Parcelable.Creator<JobStatus> creator = JobStatus.CREATOR;
                            } else {
                                Parcelable.Creator<JobStatus> creator2 = JobStatus.CREATOR;
                            }
                        } else {
                            Parcelable.Creator<JobStatus> creator3 = JobStatus.CREATOR;
                        }
                        String joiningDate = FormUtils.getTrimmedText(laborForm.cityInput);
                        String leavingDate = FormUtils.getTrimmedText(laborForm.zipInput);
                        String country = FormUtils.getTrimmedText(laborForm.phoneInput);
                        String city = FormUtils.getTrimmedText(laborForm.nameInput);
                        // The job status is not copied in this branch. JobStatusSpinnerListener
                        // writes it into the labour experience whenever the selection changes.
                        Cv cv5 = fragment.cv;
                        if (cv5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        // Empty text fields fall back to "Not mentioned", while the two dates fall
                        // back to "NA". For example, an empty company and an empty joining date
                        // are saved as "Not mentioned" and "NA".
                        cv5.getLabourExperience().setJobRole(jobRole.length() == 0 ? "Not mentioned" : jobRole);
                        Cv cv6 = fragment.cv;
                        if (cv6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        cv6.getLabourExperience().setCompanyName(companyName.length() == 0 ? "Not mentioned" : companyName);
                        Cv cv7 = fragment.cv;
                        if (cv7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        cv7.getLabourExperience().setJoiningDate(joiningDate.length() == 0 ? "NA" : joiningDate);
                        Cv cv8 = fragment.cv;
                        if (cv8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        if (leavingDate.length() != 0) {
                            str2 = leavingDate;
                        }
                        cv8.getLabourExperience().setLeavingDate(str2);
                        Cv cv9 = fragment.cv;
                        if (cv9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        cv9.getLabourExperience().setCountry(country.length() == 0 ? "Not mentioned" : country);
                        Cv cv10 = fragment.cv;
                        if (cv10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        cv10.getLabourExperience().setCity(city.length() == 0 ? "Not mentioned" : city);
                        Cv cv11 = fragment.cv;
                        if (cv11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        cv11.setExperienceType(fragment.experienceType);
                        IxdeRixViewModel cvManager2 = fragment.getCvManager();
                        Cv cv12 = fragment.cv;
                        if (cv12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        cvManager2.saveCv(cv12);
                        if (fragment.isAttached) {
                            NavigationHelper.findNavController(fragment).navigateUp();
                        }
                        UiUtils.pendingCount++;
                        return;
                    default:
                        // The copy is a new list that holds the same ProfessionalExperience
                        // objects. The blank-field fixes below therefore also change the items the
                        // adapter shows.
                        ListAdapter adapter = fragment.getAdapter();
                        list = new ArrayList<>((Collection) adapter.getCurrentList());
                        Cv cv13 = fragment.cv;
                        if (cv13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        // An empty list is saved as one placeholder entry with every field "Not
                        // mentioned" or "NA" and status JobStatus.JobStatus, so this path never
                        // saves an empty list.
                        if (list.isEmpty()) {
                            list = new ArrayList<>();
                            list.add(new ProfessionalExperience("Not mentioned", "Not mentioned", JobStatus.JobStatus, "NA", "NA", "Not mentioned", "Not mentioned"));
                        } else {
                            // Blank fields of each entry are filled in place: role, company,
                            // country and city with "Not mentioned", and the two dates with "NA".
                            // Non-blank values are kept untrimmed.
                            while (index < list.size()) {
                                ProfessionalExperience professionalExperience = (ProfessionalExperience) list.get(index);
                                if (StringSplitter.trim(professionalExperience.getJobRole()).toString().length() == 0) {
                                    professionalExperience.setJobRole("Not mentioned");
                                }
                                if (StringSplitter.trim(professionalExperience.getCompanyName()).toString().length() == 0) {
                                    professionalExperience.setCompanyName("Not mentioned");
                                }
                                if (StringSplitter.trim(professionalExperience.getJoiningDate()).toString().length() == 0) {
                                    professionalExperience.setJoiningDate("NA");
                                }
                                if (StringSplitter.trim(professionalExperience.getLeavingDate()).toString().length() == 0) {
                                    professionalExperience.setLeavingDate("NA");
                                }
                                if (StringSplitter.trim(professionalExperience.getCountry()).toString().length() == 0) {
                                    professionalExperience.setCountry("Not mentioned");
                                }
                                if (StringSplitter.trim(professionalExperience.getCity()).toString().length() == 0) {
                                    professionalExperience.setCity("Not mentioned");
                                }
                                index++;
                            }
                        }
                        cv13.setProfessionalExperiences(list);
                        Cv cv14 = fragment.cv;
                        if (cv14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        cv14.setExperienceType(fragment.experienceType);
                        IxdeRixViewModel cvManager3 = fragment.getCvManager();
                        Cv cv15 = fragment.cv;
                        if (cv15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cv");
                            throw null;
                        }
                        cvManager3.saveCv(cv15);
                        if (fragment.isAttached) {
                            NavigationHelper.findNavController(fragment).navigateUp();
                        }
                        UiUtils.pendingCount++;
                        return;
                }
            // Reached for every kind other than 0, because each path of case 0's inner switch
            // returns first.
            default:
                boolean resumeCreated = TeltaNiaActivity.resumeCreated;
                TeltaNiaActivity activity = (TeltaNiaActivity) owner;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // An activity opened with isFromSplash starts HomeActivity with the same flag and
                // is not finished here. Otherwise it just finishes.
                if (activity.getIntent().getBooleanExtra("isFromSplash", false)) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("isFromSplash", true);
                    activity.startActivity(intent);
                    return;
                } else {
                    activity.finish();
                    return;
                }
        }
    }
}
