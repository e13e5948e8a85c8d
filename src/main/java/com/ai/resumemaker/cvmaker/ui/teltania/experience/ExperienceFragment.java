/*
 * Edits a CV's work experience in one of three forms: a list of up to five professional entries, a
 * fresher form with a desired role and interests, or a labour form for one job. onViewCreated
 * takes the Cv from the navigation arguments, or builds an empty one, wires every listener and
 * shows the form that matches the stored ExperienceType. Radio changes go through
 * onCheckedChanged, which swaps the visible section and calls the matching show method.
 * saveExperience reads the active form, fills blanks with "Not mentioned" or "NA", writes the
 * result into the Cv, hands it to the view model's updateCv and navigates up. A non-subscriber
 * whose UiUtils.pendingCount is a multiple of four is sent to AdLoadingActivity instead. The
 * static flag UiUtils.isReady decides whether the back icon asks before discarding.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.experience;

import app.fragmenttasks.ViewModelBinderProvider;
import app.fragmenttasks.BinderProvider;
import app.fragmenttasks.FragmentValueProvider;

import androidx.navigation.fragment.NavHostFragment;

import app.resume.experience.ExperienceFragmentArgs;
import app.resume.experience.ExperienceNoClickListener;
import app.resume.experience.ExperienceYesClickListener;
import app.resume.experience.ExperienceBackKeyListener;
import app.resume.experience.ExperienceResultHandler;
import app.resume.experience.ExperienceToastFactory;
import app.resume.experience.ExperienceBindingFactory;
import app.resume.experience.ExperienceDialogFactory;
import app.resume.experience.KeyboardVisibilityListener;
import app.resume.experience.FormUtils;
import app.resume.experience.JobStatusSpinnerListener;
import app.resume.experience.ExperienceLaunchCoroutineKt;
import app.resume.experience.ExperienceFlagResetCoroutineKt;
import app.resume.experience.DesiredRoleTextWatcher;
import app.resume.experience.FresherWarningWatcher;
import app.resume.experience.JobRoleWarningWatcher;
import app.resume.experience.CompanyNameWarningWatcher;
import app.resume.experience.JoiningDateWarningWatcher;
import app.resume.experience.LeavingDateWarningWatcher;
import app.resume.experience.CountryWarningWatcher;
import app.resume.experience.CityWarningWatcher;
import app.resume.experience.FragmentArgumentsProvider;

import N6.l_2;

import app.resume.UiUtils;
import app.resume.AppUtils;
import app.resume.ScrollStateListener;

import kotlin.stdlib.obfuscated.k_2;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.FreshExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.LaborExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import com.bumptech.glide.Glide;
import androidx.navigation.NavArgsLazy;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.binding.ScrollEditFormBinding;
import app.ui.binding.ScrollSpinnerFormBinding;
import app.ui.binding.TwoButtonPanelBinding;
import app.ui.binding.FilterListBinding;

import app.resume.usecase.IxdeRixViewModel;

import experience.ExperienceAdapter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Lint's NotifyDataSetChanged warning is suppressed because onClick mutates the experiences list
 * in place and then calls notifyDataSetChanged on the adapter.
 */
@SuppressLint("NotifyDataSetChanged")
public final class ExperienceFragment extends Hilt_ExperienceFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Set only in onAttach, and only when the context is an AppCompatActivity; otherwise it stays
     * null and every later use ends in the throw null branch.
     */
    public AppCompatActivity activity;
    /**
     * Filled in onViewCreated, from the navigation arguments or as a new empty Cv; saveExperience
     * writes the edited data back into this object.
     */
    public Cv cv;
    /**
     * The fresher data shown by showFresherExperience; saveExperience stores a new FreshExperience
     * in cv and does not update this field.
     */
    public FreshExperience freshExperience;
    /**
     * True from onAttach until onDetach. Each NavHostFragment.findNavController(this).navigateUp() navigation call checks it, so
     * nothing navigates once the fragment is detached.
     */
    public boolean isAttached;
    /**
     * The labour data that showLaborExperience copies into the labour form; it is the same object
     * returned by cv.getLabourExperience() when a Cv was passed in.
     */
    public LaborExperience laborExperience;
    /**
     * Assigned in onCreateView; the ad path in saveExperience launches it, so a save before view
     * creation would end in the throw null branch.
     */
    public ActivityResultLauncher experienceLauncher;
    /**
     * Chooses the branch in saveExperience and the form shown on load; onViewCreated overwrites it
     * from the Cv, and onCheckedChanged overwrites it on each radio change.
     */
    public ExperienceType experienceType = ExperienceType.PROFESSIONAL;
    /**
     * Backing list for the professional entries; onClick keeps it at five entries or fewer, and
     * the same list object is passed to the adapter's submitList.
     */
    public final ArrayList<ProfessionalExperience> experiences = new ArrayList<>();
    /**
     * Each of these delegates is built from a provider that holds this fragment; the getters below
     * cast whatever getValue returns.
     */
    public final l_2 binding$delegate = new l_2(new ViewModelBinderProvider(this, 1));
    public final l_2 adapter$delegate = new l_2(new BinderProvider(this, 1));
    public final l_2 cvManager$delegate = new l_2(new FragmentValueProvider(this, 1));
    public final l_2 toast$delegate = new l_2(new ExperienceToastFactory(this));
    public final l_2 discardBinding$delegate = new l_2(new ExperienceBindingFactory(this));
    public final l_2 dialog$delegate = new l_2(new ExperienceDialogFactory(this));
    /**
     * Holds the ExperienceFragmentArgs navigation arguments rather than a view model; NavArgsLazy
     * reads them from the provider on first access, and onViewCreated uses their cv field.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ExperienceFragmentArgs.class), new FragmentArgumentsProvider(this));

    // Takes focus back on the root view and listens for key presses there.
    public static final void handleFocusChange(ExperienceFragment fragment, boolean keyboardShown) {
        // Runs only when the keyboard is reported hidden. Setting focusable-in-touch-mode first is
        // what lets requestFocus succeed in touch mode, and the key listener only hears keys while
        // the root holds focus.
        if (!keyboardShown) {
            View view = fragment.getView();
            if (view != null) {
                view.setFocusableInTouchMode(true);
            }
            View view1 = fragment.getView();
            if (view1 != null) {
                view1.requestFocus();
            }
            View view2 = fragment.getView();
            if (view2 != null) {
                view2.setOnKeyListener(new ExperienceBackKeyListener(fragment));
            }
        }
    }

    /**
     * Returns the dialog used by showDiscardDialog and dismissed in onDestroy.
     */
    public final Dialog getDialog() {
        Object value = this.dialog$delegate.getValue();
        k_2.d(value, "getValue(...)");
        return (Dialog) value;
    }

    public final FilterListBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        k_2.d(value, "getValue(...)");
        return (FilterListBinding) value;
    }

    public final ExperienceAdapter getAdapter() {
        return (ExperienceAdapter) this.adapter$delegate.getValue();
    }

    public final IxdeRixViewModel getCvManager() {
        return (IxdeRixViewModel) this.cvManager$delegate.getValue();
    }

    /**
     * Saves whichever form matches experienceType. Each branch follows the same order: fill
     * blanks, check for the ad, then setExperienceType, updateCv, navigateUp and increment the
     * counter. The branches differ in how much is written into cv before the ad check.
     */
    public final void saveExperience() {
        App app = App.instance;
        Analytics.logEvent("Experience_save");
        FilterListBinding binding = getBinding();
        switch (this.experienceType) {
            case FRESHER: {
                // Fresher form: firstInput holds the desired role and lastInput holds the
                // interests.
                ScrollEditFormBinding scrollEditFormBinding = binding.filterSection;
                String trimmedText = FormUtils.getTrimmedText(scrollEditFormBinding.firstInput);
                String trimmedText2 = FormUtils.getTrimmedText(scrollEditFormBinding.lastInput);
                AppCompatActivity hostActivity4 = this.activity;
                if (hostActivity4 == null) {
                    k_2.j("activity");
                    throw null;
                }
                // Non-subscribers are sent to an ad on every fourth save instead of saving here.
                if (!hostActivity4.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) && UiUtils.pendingCount % 4 == 0) {
                    AppCompatActivity hostActivity5 = this.activity;
                    if (hostActivity5 == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    Intent intent2 = new Intent(hostActivity5, (Class<?>) AdLoadingActivity.class);
                    AppCompatActivity hostActivity6 = this.activity;
                    if (hostActivity6 == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    // The ad id comes from a string resource of the host activity and is sent as
                    // the "adId" extra.
                    intent2.putExtra("adId", hostActivity6.getString(2132017356));
                    ActivityResultLauncher launcher2 = this.experienceLauncher;
                    if (launcher2 != null) {
                        launcher2.launch(intent2);
                        return;
                    } else {
                        k_2.j("experienceLauncher");
                        throw null;
                    }
                }
                // The interests text and a one-element array holding a comma go to h7.g_2.x. The
                // result is copied into an ArrayList so entries can be replaced one by one.
                Collection interests = (Collection) h7.g_2.x(trimmedText2, new String[]{","});
                ArrayList arrayList2 = new ArrayList(interests);
                // Any entry for which x_2.a returns 0 is replaced with "Not mentioned", so the
                // stored list keeps the same number of entries.
                for (int i = 0; i < arrayList2.size(); i++) {
                    if (x_2.a((String) arrayList2.get(i)) == 0) {
                        arrayList2.set(i, "Not mentioned");
                    }
                }
                // A blank desired role becomes "Not mentioned"; for example, an empty firstInput
                // saves the role as "Not mentioned".
                if (trimmedText.length() == 0) {
                    trimmedText = "Not mentioned";
                }
                // The new FreshExperience replaces the one in cv. The experienceType is written to
                // cv as well, so the Cv records which form was saved last.
                FreshExperience freshExperience = new FreshExperience(trimmedText, arrayList2, true);
                Cv cv5 = this.cv;
                if (cv5 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cv5.setFreshExperience(freshExperience);
                Cv cv6 = this.cv;
                if (cv6 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cv6.setExperienceType(this.experienceType);
                IxdeRixViewModel cvManager2 = getCvManager();
                Cv cv7 = this.cv;
                if (cv7 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cvManager2.updateCv(cv7);
                // Navigation is skipped once detached. The counter below still increments, so the
                // next save's ad check sees the new value.
                if (this.isAttached) {
                    NavHostFragment.findNavController(this).navigateUp();
                }
                // This increment happens only on the save path. With pendingCount at 5 the save
                // goes through and the count becomes 6; at 8 a non-subscriber gets the ad instead,
                // and the count stays 8 here.
                UiUtils.pendingCount++;
                return;
            }
            case LABOR: {
                // Labour form: the binding's field names do not match what they hold. addressInput
                // carries the job role, emailInput the company, cityInput the joining date,
                // zipInput the leaving date, phoneInput the country and nameInput the city.
                // showLaborExperience uses the same mapping.
                ScrollSpinnerFormBinding scrollSpinnerFormBinding = binding.sortSection;
                String trimmedText3 = FormUtils.getTrimmedText(scrollSpinnerFormBinding.addressInput);
                String trimmedText4 = FormUtils.getTrimmedText(scrollSpinnerFormBinding.emailInput);
                int selectedItemPosition = scrollSpinnerFormBinding.countrySpinner.getSelectedItemPosition();
                if (selectedItemPosition != 0) {
                    if (selectedItemPosition != 1) {
                        Parcelable.Creator<JobStatus> creator = JobStatus.CREATOR;
                    } else {
                        Parcelable.Creator<JobStatus> creator = JobStatus.CREATOR;
                    }
                } else {
                    Parcelable.Creator<JobStatus> creator = JobStatus.CREATOR;
                }
                // These four reads fill the joining date, leaving date, country and city, in that
                // order.
                String trimmedText5 = FormUtils.getTrimmedText(scrollSpinnerFormBinding.cityInput);
                String trimmedText6 = FormUtils.getTrimmedText(scrollSpinnerFormBinding.zipInput);
                String trimmedText7 = FormUtils.getTrimmedText(scrollSpinnerFormBinding.phoneInput);
                String trimmedText8 = FormUtils.getTrimmedText(scrollSpinnerFormBinding.nameInput);
                Cv cv8 = this.cv;
                if (cv8 == null) {
                    k_2.j("cv");
                    throw null;
                }
                // Unlike the fresher branch, the labour fields are written into cv's
                // LaborExperience before the ad check. The ad path therefore leaves cv edited but
                // does not call updateCv. Blank dates become "NA" and blank text fields become
                // "Not mentioned".
                cv8.getLabourExperience().setJobRole(trimmedText3.length() == 0 ? "Not mentioned" : trimmedText3);
                Cv cv9 = this.cv;
                if (cv9 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cv9.getLabourExperience().setCompanyName(trimmedText4.length() == 0 ? "Not mentioned" : trimmedText4);
                Cv cv10 = this.cv;
                if (cv10 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cv10.getLabourExperience().setJoiningDate(trimmedText5.length() == 0 ? "NA" : trimmedText5);
                Cv cv11 = this.cv;
                if (cv11 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cv11.getLabourExperience().setLeavingDate(trimmedText6.length() == 0 ? "NA" : trimmedText6);
                Cv cv12 = this.cv;
                if (cv12 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cv12.getLabourExperience().setCountry(trimmedText7.length() == 0 ? "Not mentioned" : trimmedText7);
                Cv cv13 = this.cv;
                if (cv13 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cv13.getLabourExperience().setCity(trimmedText8.length() == 0 ? "Not mentioned" : trimmedText8);
                AppCompatActivity hostActivity7 = this.activity;
                if (hostActivity7 == null) {
                    k_2.j("activity");
                    throw null;
                }
                if (!hostActivity7.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) && UiUtils.pendingCount % 4 == 0) {
                    AppCompatActivity hostActivity8 = this.activity;
                    if (hostActivity8 == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    Intent intent3 = new Intent(hostActivity8, (Class<?>) AdLoadingActivity.class);
                    AppCompatActivity hostActivity9 = this.activity;
                    if (hostActivity9 == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    intent3.putExtra("adId", hostActivity9.getString(2132017356));
                    ActivityResultLauncher launcher3 = this.experienceLauncher;
                    if (launcher3 != null) {
                        launcher3.launch(intent3);
                        return;
                    } else {
                        k_2.j("experienceLauncher");
                        throw null;
                    }
                }
                // On the save path only the type still needs setting, because the six labour
                // fields are already in cv.
                Cv cv14 = this.cv;
                if (cv14 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cv14.setExperienceType(this.experienceType);
                IxdeRixViewModel cvManager3 = getCvManager();
                Cv cv15 = this.cv;
                if (cv15 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cvManager3.updateCv(cv15);
                if (this.isAttached) {
                    NavHostFragment.findNavController(this).navigateUp();
                }
                UiUtils.pendingCount++;
                return;
            }
            default: {
                // Professional branch; this is the default, so it handles PROFESSIONAL and any
                // other type value.
                ExperienceAdapter experienceAdapter = getAdapter();
                experienceAdapter.getClass();
                // The copy is shallow: it holds the adapter's own ProfessionalExperience objects,
                // so the blank-filling below also changes the items the adapter shows.
                ArrayList arrayList = new ArrayList((Collection) experienceAdapter.getCurrentList());
                Cv cv2 = this.cv;
                if (cv2 == null) {
                    k_2.j("cv");
                    throw null;
                }
                // An empty list is saved as a single placeholder entry with "Not mentioned" text,
                // JobStatus.JobStatus and "NA" dates, so the Cv never stores zero professional
                // entries.
                if (arrayList.isEmpty()) {
                    arrayList.add(new ProfessionalExperience("Not mentioned", "Not mentioned", JobStatus.JobStatus, "NA", "NA", "Not mentioned", "Not mentioned"));
                } else {
                    for (int i = 0; i < arrayList.size(); i++) {
                        ProfessionalExperience professionalExperience = (ProfessionalExperience) arrayList.get(i);
                        // Per entry, a field counts as blank when h7.g_2.A of it gives an empty
                        // string. Role, company, country and city then become "Not mentioned", and
                        // the two dates become "NA".
                        if (h7.g_2.A(professionalExperience.getJobRole()).toString().length() == 0) {
                            professionalExperience.setJobRole("Not mentioned");
                        }
                        if (h7.g_2.A(professionalExperience.getCompanyName()).toString().length() == 0) {
                            professionalExperience.setCompanyName("Not mentioned");
                        }
                        if (h7.g_2.A(professionalExperience.getJoiningDate()).toString().length() == 0) {
                            professionalExperience.setJoiningDate("NA");
                        }
                        if (h7.g_2.A(professionalExperience.getLeavingDate()).toString().length() == 0) {
                            professionalExperience.setLeavingDate("NA");
                        }
                        if (h7.g_2.A(professionalExperience.getCountry()).toString().length() == 0) {
                            professionalExperience.setCountry("Not mentioned");
                        }
                        if (h7.g_2.A(professionalExperience.getCity()).toString().length() == 0) {
                            professionalExperience.setCity("Not mentioned");
                        }
                    }
                }
                // The list is stored in cv before the ad check, so the ad path leaves cv holding
                // it even though updateCv is not called.
                cv2.setProfessionalExperiences(arrayList);
                AppCompatActivity hostActivity = this.activity;
                if (hostActivity == null) {
                    k_2.j("activity");
                    throw null;
                }
                if (!hostActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) && UiUtils.pendingCount % 4 == 0) {
                    AppCompatActivity hostActivity2 = this.activity;
                    if (hostActivity2 == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    Intent intent = new Intent(hostActivity2, (Class<?>) AdLoadingActivity.class);
                    AppCompatActivity hostActivity3 = this.activity;
                    if (hostActivity3 == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    intent.putExtra("adId", hostActivity3.getString(2132017356));
                    ActivityResultLauncher launcher = this.experienceLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                        return;
                    } else {
                        k_2.j("experienceLauncher");
                        throw null;
                    }
                }
                Cv cv3 = this.cv;
                if (cv3 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cv3.setExperienceType(this.experienceType);
                IxdeRixViewModel cvManager = getCvManager();
                Cv cv4 = this.cv;
                if (cv4 == null) {
                    k_2.j("cv");
                    throw null;
                }
                cvManager.updateCv(cv4);
                if (this.isAttached) {
                    NavHostFragment.findNavController(this).navigateUp();
                }
                UiUtils.pendingCount++;
                return;
            }
        }
    }

    /**
     * Checks the fresher radio and fills the fresher form. The desired role comes from the
     * freshExperience field, while the interests are read from cv.getFreshExperience().
     */
    public final void showFresherExperience() {
        FilterListBinding binding = getBinding();
        RadioButton radioButton = binding.firstRadio;
        radioButton.setChecked(true);
        ScrollEditFormBinding scrollEditFormBinding = binding.filterSection;
        TextView desiredRoleInput = scrollEditFormBinding.firstInput;
        FreshExperience freshExperience = this.freshExperience;
        if (freshExperience == null) {
            k_2.j("freshExperience");
            throw null;
        }
        desiredRoleInput.setText(freshExperience.getDesiredRole());
        TextView textView = scrollEditFormBinding.lastInput;
        // Clearing first lets the loop rebuild the interests text by appending, with no text left
        // over from an earlier show.
        textView.setText(null);
        Cv cv = this.cv;
        if (cv == null) {
            k_2.j("cv");
            throw null;
        }
        // A separator follows every entry except the last, because the index is compared with size
        // minus one. For example, ["Music", "Chess", "Art"] becomes "Music, Chess, Art".
        int position = 0;
        for (String str : (ArrayList<String>) cv.getFreshExperience().getInterest()) {
            textView.append(h7.g_2.A(str).toString());
            int indexOf = position++;
            Cv cv3 = this.cv;
            if (cv3 == null) {
                k_2.j("cv");
                throw null;
            }
            if (indexOf != cv3.getFreshExperience().getInterest().size() - 1) {
                textView.append(", ");
            }
        }
    }

    /**
     * Copies each labour field into the form, using the same field-to-input mapping as
     * saveExperience.
     */
    public final void showLaborExperience() {
        FilterListBinding binding = getBinding();
        RadioButton radioButton = binding.secondRadio;
        radioButton.setChecked(true);
        ScrollSpinnerFormBinding scrollSpinnerFormBinding = binding.sortSection;
        TextView textView = scrollSpinnerFormBinding.addressInput;
        LaborExperience laborExperience = this.laborExperience;
        if (laborExperience == null) {
            k_2.j("laborExperience");
            throw null;
        }
        textView.setText(laborExperience.getJobRole());
        LaborExperience laborExperience2 = this.laborExperience;
        if (laborExperience2 == null) {
            k_2.j("laborExperience");
            throw null;
        }
        scrollSpinnerFormBinding.emailInput.setText(laborExperience2.getCompanyName());
        LaborExperience laborExperience3 = this.laborExperience;
        if (laborExperience3 == null) {
            k_2.j("laborExperience");
            throw null;
        }
        // The spinner index is taken from the JobStatus ordinal, so the string array loaded into
        // the spinner in onViewCreated must list the statuses in the same order as the enum.
        scrollSpinnerFormBinding.countrySpinner.setSelection(laborExperience3.getJobStatus().ordinal());
        LaborExperience laborExperience4 = this.laborExperience;
        if (laborExperience4 == null) {
            k_2.j("laborExperience");
            throw null;
        }
        scrollSpinnerFormBinding.cityInput.setText(laborExperience4.getJoiningDate());
        LaborExperience laborExperience5 = this.laborExperience;
        if (laborExperience5 == null) {
            k_2.j("laborExperience");
            throw null;
        }
        scrollSpinnerFormBinding.zipInput.setText(laborExperience5.getLeavingDate());
        LaborExperience laborExperience6 = this.laborExperience;
        if (laborExperience6 == null) {
            k_2.j("laborExperience");
            throw null;
        }
        scrollSpinnerFormBinding.phoneInput.setText(laborExperience6.getCountry());
        LaborExperience laborExperience7 = this.laborExperience;
        if (laborExperience7 != null) {
            scrollSpinnerFormBinding.nameInput.setText(laborExperience7.getCity());
        } else {
            k_2.j("laborExperience");
            throw null;
        }
    }

    /**
     * Checks the professional radio and attaches the adapter, a vertical LinearLayoutManager and a
     * ScrollStateListener to the list before submitting the experiences list.
     */
    public final void showProfessionalExperience() {
        FilterListBinding binding = getBinding();
        RadioButton radioButton = binding.thirdRadio;
        radioButton.setChecked(true);
        ExperienceAdapter adapter = getAdapter();
        RecyclerView recyclerView = binding.itemList;
        recyclerView.setAdapter(adapter);
        if (this.activity == null) {
            k_2.j("activity");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.addOnScrollListener(new ScrollStateListener());
        getAdapter().submitList(this.experiences);
    }

    /**
     * Shows the discard prompt that onClick opens for the back icon when UiUtils.isReady is set.
     * The no and yes listeners are set again on each call, and setOnClickListener replaces any
     * earlier listener.
     */
    public final void showDiscardDialog() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // A ColorDrawable of color 0 is fully transparent, so only the dialog's own layout is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Object value = this.discardBinding$delegate.getValue();
        k_2.d(value, "getValue(...)");
        TwoButtonPanelBinding twoButtonPanelBinding = (TwoButtonPanelBinding) value;
        twoButtonPanelBinding.noButton.setOnClickListener(new ExperienceNoClickListener(this));
        twoButtonPanelBinding.yesButton.setOnClickListener(new ExperienceYesClickListener(this));
        App app = App.instance;
        Analytics.logEvent("Experience_saveDiscard");
        getDialog().show();
    }

    @Override
    public final void onAttach(Context context) {
        k_2.e(context, "context");
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
        this.isAttached = true;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any change of the checked radio marks the screen as edited. This includes changes caused
        // by setChecked in the show methods and in the template handling of onViewCreated.
        UiUtils.isReady = true;
        if (checkedId == R.id.professional_radio) {
            App app = App.instance;
            Analytics.logEvent("Experience_professional");
            FilterListBinding binding = getBinding();
            this.experienceType = ExperienceType.PROFESSIONAL;
            // Visibility 0 is VISIBLE and 8 is GONE. Professional shows the add row and the list
            // and hides both scroll forms; the two other branches show only their own form.
            binding.firstRow.setVisibility(0);
            binding.itemList.setVisibility(0);
            binding.filterSection.scrollRoot.setVisibility(8);
            binding.sortSection.scrollRoot.setVisibility(8);
            showProfessionalExperience();
            return;
        }
        if (checkedId == R.id.fresher_radio) {
            App app = App.instance;
            Analytics.logEvent("Experience_Fresh");
            FilterListBinding binding2 = getBinding();
            this.experienceType = ExperienceType.FRESHER;
            binding2.firstRow.setVisibility(8);
            binding2.itemList.setVisibility(8);
            binding2.filterSection.scrollRoot.setVisibility(0);
            binding2.sortSection.scrollRoot.setVisibility(8);
            showFresherExperience();
            return;
        }
        if (checkedId == R.id.labor_radio) {
            App app = App.instance;
            Analytics.logEvent("Experience_labor");
            FilterListBinding binding3 = getBinding();
            this.experienceType = ExperienceType.LABOR;
            binding3.firstRow.setVisibility(8);
            binding3.itemList.setVisibility(8);
            binding3.filterSection.scrollRoot.setVisibility(8);
            binding3.sortSection.scrollRoot.setVisibility(0);
            showLaborExperience();
        }
    }

    @Override
    public final void onClick(View view) {
        FilterListBinding binding = getBinding();
        // The clicked view is matched against the back icon, then the add row, then the save
        // button; any other view does nothing.
        if (k_2.a(view, binding.firstIcon)) {
            App app = App.instance;
            Analytics.logEvent("Experience_back");
            // An edited screen (isReady set) asks before leaving, while an unedited one navigates
            // up at once when still attached.
            if (UiUtils.isReady) {
                showDiscardDialog();
                return;
            } else {
                if (this.isAttached) {
                    NavHostFragment.findNavController(this).navigateUp();
                    return;
                }
                return;
            }
        }
        if (k_2.a(view, binding.secondRow)) {
            App app = App.instance;
            Analytics.logEvent("Experience_add");
            FilterListBinding binding2 = getBinding();
            ArrayList<ProfessionalExperience> arrayList = this.experiences;
            // An entry is added only while fewer than five exist. For example, with four entries a
            // click adds a fifth, and the size check below then greys the icon, recolors the title
            // and hides the add row.
            if (arrayList.size() < 5) {
                UiUtils.isReady = true;
                // Adding marks the screen as edited. The blank entry goes straight into the list
                // that was given to the adapter, which is why notifyDataSetChanged follows.
                arrayList.add(new ProfessionalExperience(0));
                getAdapter().notifyDataSetChanged();
                // At most five entries: grey out the add button once the limit is reached.
                if (arrayList.size() > 4) {
                    AppCompatActivity hostActivity = this.activity;
                    if (hostActivity == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    Glide.with(hostActivity).load(2131230906).into(binding2.addIcon);
                    AppCompatActivity hostActivity2 = this.activity;
                    if (hostActivity2 == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    binding2.titleText.setTextColor(hostActivity2.getColor(2131099835));
                    binding2.secondRow.setVisibility(8);
                    return;
                }
                return;
            }
            return;
        }
        if (k_2.a(view, binding.saveButton)) {
            saveExperience();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.e(inflater, "inflater");
        // The launcher is created with each new view, and ExperienceResultHandler receives the
        // result when AdLoadingActivity returns.
        this.experienceLauncher = registerForActivityResult(new StartActivityForResult(), new ExperienceResultHandler(0, this));
        LinearLayoutCompat root = getBinding().root;
        k_2.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        Analytics.logEvent("Experience_onDestroy");
        Object value = this.toast$delegate.getValue();
        k_2.d(value, "getValue(...)");
        ((Toast) value).cancel();
        getDialog().dismiss();
        Dialog dialog = UiUtils.datePickerDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // From here on, the isAttached checks skip navigateUp.
        this.isAttached = false;
    }

    @Override
    public final void onPause() {
        int count = UiUtils.pendingCount;
        AppCompatActivity hostActivity = this.activity;
        if (hostActivity == null) {
            k_2.j("activity");
            throw null;
        }
        // The keyboard is hidden before super.onPause, while the activity field is still in use.
        UiUtils.hideKeyboard(hostActivity);
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        k_2.e(view, "view");
        super.onViewCreated(view, bundle);
        FilterListBinding binding = getBinding();
        // The keyboard listener stays on the root view until it detaches, and receives both this
        // fragment and the binding.
        UiUtils.addLayoutListenerUntilDetached(binding.root, new KeyboardVisibilityListener(this, binding));
        binding.firstIcon.setOnClickListener(this);
        RadioGroup radioGroup = binding.radioGroup;
        radioGroup.setOnCheckedChangeListener(this);
        binding.secondRow.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        AppCompatActivity hostActivity = this.activity;
        if (hostActivity == null) {
            k_2.j("activity");
            throw null;
        }
        // The spinner entries come from a string array resource. Their positions must match
        // JobStatus ordinals, because showLaborExperience selects by ordinal.
        ArrayAdapter arrayAdapter = new ArrayAdapter(hostActivity, android.R.layout.simple_spinner_item, hostActivity.getResources().getStringArray(2130903041));
        arrayAdapter.setDropDownViewResource(2131558498);
        ScrollSpinnerFormBinding scrollSpinnerFormBinding = binding.sortSection;
        AppCompatSpinner appCompatSpinner = scrollSpinnerFormBinding.countrySpinner;
        appCompatSpinner.setAdapter(arrayAdapter);
        // The spinner's selection listener receives the labour binding.
        appCompatSpinner.setOnItemSelectedListener(new JobStatusSpinnerListener(this, scrollSpinnerFormBinding));
        // The joining date field (cityInput) and the leaving date field (zipInput) get click
        // listeners carrying indexes 0 and 1, from two different listener classes.
        scrollSpinnerFormBinding.cityInput.setOnClickListener(new app.resume.experience.FragmentClickListener(this, 0));
        scrollSpinnerFormBinding.zipInput.setOnClickListener(new app.fragmenttasks.FragmentClickListener(this, 1));
        App app = App.instance;
        Analytics.logEvent("Experience_onViewCreated");
        // The fragment's fields outlive its view, so the list is cleared before refilling to avoid
        // duplicate entries when the view is created again.
        this.experiences.clear();
        if (((ExperienceFragmentArgs) this.viewModel$delegate.getValue()).cv != null) {
            Cv cv = ((ExperienceFragmentArgs) this.viewModel$delegate.getValue()).cv;
            if (cv != null) {
                this.cv = cv;
                this.experienceType = cv.getExperienceType();
                Cv cv2 = this.cv;
                if (cv2 == null) {
                    k_2.j("cv");
                    throw null;
                }
                // A Cv with no professional entries still starts the list with one blank entry, so
                // the professional form is never empty.
                if (cv2.getProfessionalExperiences().isEmpty()) {
                    this.experiences.add(new ProfessionalExperience(0));
                } else {
                    ArrayList<ProfessionalExperience> arrayList = this.experiences;
                    Cv cv3 = this.cv;
                    if (cv3 == null) {
                        k_2.j("cv");
                        throw null;
                    }
                    arrayList.addAll(cv3.getProfessionalExperiences());
                }
                Cv cv4 = this.cv;
                if (cv4 == null) {
                    k_2.j("cv");
                    throw null;
                }
                this.freshExperience = cv4.getFreshExperience();
                Cv cv5 = this.cv;
                if (cv5 == null) {
                    k_2.j("cv");
                    throw null;
                }
                this.laborExperience = cv5.getLabourExperience();
            }
        } else {
            // Without a Cv argument, a new Cv and blank fresher and labour data are created, and
            // the list starts with one blank professional entry.
            this.cv = new Cv(null, null, 32767);
            this.experiences.add(new ProfessionalExperience(0));
            this.freshExperience = new FreshExperience(0);
            this.laborExperience = new LaborExperience(0);
        }
        FilterListBinding binding2 = getBinding();
        // A Cv that arrives with five or more entries gets the add row greyed and hidden straight
        // away, the same as in onClick.
        if (this.experiences.size() > 4) {
            AppCompatActivity hostActivity2 = this.activity;
            if (hostActivity2 == null) {
                k_2.j("activity");
                throw null;
            }
            Glide.with(hostActivity2).load(2131230906).into(binding2.addIcon);
            AppCompatActivity hostActivity3 = this.activity;
            if (hostActivity3 == null) {
                k_2.j("activity");
                throw null;
            }
            binding2.titleText.setTextColor(hostActivity3.getColor(2131099835));
            binding2.secondRow.setVisibility(8);
        }
        ExperienceAdapter adapter = getAdapter();
        adapter.getClass();
        // Gives the adapter a reference back to this fragment.
        adapter.fragment = this;
        AppCompatActivity hostActivity4 = this.activity;
        if (hostActivity4 == null) {
            k_2.j("activity");
            throw null;
        }
        // When the host activity's intent carries a template, the radio group is hidden. The type
        // is then set by the template code further down.
        if ((Template) hostActivity4.getIntent().getParcelableExtra("template") != null) {
            getBinding().radioGroup.setVisibility(8);
        }
        // The listeners are already registered, so a setChecked in these show methods that changes
        // the checked radio also runs onCheckedChanged.
        switch (this.experienceType) {
            case FRESHER:
                showFresherExperience();
                break;
            case LABOR:
                showLaborExperience();
                break;
            default:
                showProfessionalExperience();
                break;
        }
        // ExperienceLaunchCoroutine is started with this fragment on a scope built from
        // Dispatchers.IO. ExperienceFlagResetCoroutine is started on the scope from
        // AppUtils.scopeOf(this).
        F6.b_2.i(G.i.a(kotlinx.coroutines.Dispatchers.getIO()), null, (s, c) -> ExperienceLaunchCoroutineKt.ExperienceLaunchCoroutine(this, (kotlin.coroutines.Continuation) c), 3);
        F6.b_2.i(AppUtils.scopeOf(this), null, (s, c) -> ExperienceFlagResetCoroutineKt.ExperienceFlagResetCoroutine((kotlin.coroutines.Continuation) c), 3);
        AppCompatActivity hostActivity5 = this.activity;
        if (hostActivity5 == null) {
            k_2.j("activity");
            throw null;
        }
        Template template = (Template) hostActivity5.getIntent().getParcelableExtra("template");
        AppCompatActivity hostActivity6 = this.activity;
        if (hostActivity6 == null) {
            k_2.j("activity");
            throw null;
        }
        String stringExtra = hostActivity6.getIntent().getStringExtra("experienceType");
        FilterListBinding binding3 = getBinding();
        // A template fixes the experience type: check it and lock the other choices.
        if (template != null && stringExtra != null) {
            // Only "FRESHER" and "LABOR" are recognised; any other string checks the professional
            // radio. Checking a radio runs onCheckedChanged, which replaces the experienceType
            // loaded from the Cv.
            boolean isFresher = stringExtra.equals("FRESHER");
            RadioButton laborRadio = binding3.secondRadio;
            RadioButton professionalRadio = binding3.thirdRadio;
            RadioButton fresherRadio = binding3.firstRadio;
            if (isFresher) {
                fresherRadio.setChecked(true);
                professionalRadio.setEnabled(false);
                laborRadio.setEnabled(false);
            } else if (stringExtra.equals("LABOR")) {
                laborRadio.setChecked(true);
                professionalRadio.setEnabled(false);
                fresherRadio.setEnabled(false);
            } else {
                professionalRadio.setChecked(true);
                fresherRadio.setEnabled(false);
                laborRadio.setEnabled(false);
            }
        }
        // The text watchers are attached last, so the setText calls made by the show methods above
        // do not reach them on first display. Later show calls from radio changes do reach them.
        FilterListBinding binding4 = getBinding();
        ScrollEditFormBinding freshForm = binding4.filterSection;
        freshForm.firstInput.addTextChangedListener(new DesiredRoleTextWatcher(freshForm, this));
        FresherWarningWatcher fresherWarningWatcher = new FresherWarningWatcher(freshForm, this);
        freshForm.lastInput.addTextChangedListener(fresherWarningWatcher);
        ScrollSpinnerFormBinding laborForm = binding4.sortSection;
        // Each labour watcher is attached to the input that holds its field, following the same
        // mapping as saveExperience.
        laborForm.addressInput.addTextChangedListener(new JobRoleWarningWatcher(this, laborForm));
        CompanyNameWarningWatcher companyNameWarningWatcher = new CompanyNameWarningWatcher(this, laborForm);
        laborForm.emailInput.addTextChangedListener(companyNameWarningWatcher);
        JoiningDateWarningWatcher joiningDateWarningWatcher = new JoiningDateWarningWatcher(this, laborForm);
        laborForm.cityInput.addTextChangedListener(joiningDateWarningWatcher);
        LeavingDateWarningWatcher leavingDateWarningWatcher = new LeavingDateWarningWatcher(this, laborForm);
        laborForm.zipInput.addTextChangedListener(leavingDateWarningWatcher);
        CountryWarningWatcher countryWarningWatcher = new CountryWarningWatcher(this, laborForm);
        laborForm.phoneInput.addTextChangedListener(countryWarningWatcher);
        CityWarningWatcher cityWarningWatcher = new CityWarningWatcher(this, laborForm);
        laborForm.nameInput.addTextChangedListener(cityWarningWatcher);
    }
}
