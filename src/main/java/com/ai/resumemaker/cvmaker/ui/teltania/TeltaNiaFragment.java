/*
 * Runs the CV section menu around one Cv object held in resumeData. onAttach must run first,
 * because nearly every path reads the host activity it stores and throws when that is absent.
 * onViewCreated builds the view binding, shows or removes a banner area based on a subscription
 * flag in shared preferences, attaches the view model's live data, and routes every tap to
 * onClick. A section tap either starts an ad-loading activity through that section's result
 * launcher or moves to the section editor through navigateIfCurrent, carrying resumeData. The next
 * card fills blank fields with placeholder text, saves the CV through the view model, starts a
 * background template update, and opens the following activity.
 */
package com.ai.resumemaker.cvmaker.ui.teltania;

import app.fragmenttasks.BackKeyListener;

import navhost.NavigationLookup;

import lang.IllegalEnumValueException;
import lang.LazyValue;

import app.pdf.LazyInitializer;
import app.pdf.MultiCallbackHandler;
import app.pdf.ResumeResultCallback;

import app.resume.TemplateLauncher;
import app.resume.UiUtils;

import launchers.CertificatesResultCallback;
import launchers.PersonalInfoResultCallback;

import runtime.Checks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.TextTrim;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.next.NextActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.FreshExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.LaborExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.ProgressCardBinding;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import coroutines.DispatcherSet;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import app.cvdata.CvSerializer;

import dispatching.DefaultDispatcher;

import app.teltania.nav.AdAreaVisibilityUpdater;
import app.teltania.nav.ActionTeltaNiaFragmentToCertificatesFragment;
import app.teltania.nav.ActionTeltaNiaFragmentToExperienceFragment;
import app.teltania.nav.ActionTeltaNiaFragmentToHobbiesFragment;
import app.teltania.nav.ActionTeltaNiaFragmentToInterestsFragment;
import app.teltania.nav.ActionTeltaNiaFragmentToLanguagesFragment;
import app.teltania.nav.ActionTeltaNiaFragmentToPersonalInfoFragment;
import app.teltania.nav.ActionTeltaNiaFragmentToSkillsFragment;
import app.teltania.nav.ActionToIxdeRixFragment;
import app.teltania.nav.ActionToAchievementsFragment;
import app.teltania.nav.DateSelection;
import app.teltania.nav.CvResultCallback;
import app.teltania.nav.CvUiUpdater;
import app.teltania.nav.KeyboardLayoutListener;
import app.teltania.nav.LiveDataObserverAdapter;
import app.teltania.nav.ResultExportCallback;
import app.teltania.nav.ResultPreviewCallback;
import app.teltania.nav.ResultSaveCallback;

import app.resume.usecase.IxdeRixViewModel;
import app.resume.usecase.UpdateTemplateCoroutineKt;

import app.bootstrap.Analytics;

import app.ads2.AdsManager;

import builders.CoroutineRunner;

import jobs.JobTracker;

import text.StringSplitter;

import academic.AcademicResultCallback;

import session.SessionCleaner;

import collections.ListLastIndex;

/**
 * One listener serves every clickable view, and onClick tells them apart by comparing the clicked
 * view with fields of the binding. A new clickable view therefore needs both a setOnClickListener
 * call in onViewCreated and its own branch in onClick, or its taps only reset UiUtils.isVisible.
 */
@SuppressLint("SetTextI18n")
public final class TeltaNiaFragment extends Hilt_TeltaNiaFragment implements View.OnClickListener {
    /**
     * Set in onViewCreated. Every later read checks for null and ends in
     * Checks.throwUninitialized, so onClick and the layout code must not run before the view has
     * been created.
     */
    public ProgressCardBinding binding;
    /**
     * The CV being edited. Section branches hand this same object to the editor's directions, and
     * the next card changes it in place before saving. The constructor arguments are passed to Cv
     * as they stand.
     */
    public Cv resumeData = new Cv(null, null, 32767);
    /**
     * Built once in onViewCreated and shown each time the next card is tapped with an incomplete
     * name. onDestroy cancels it when it is set.
     */
    public Toast toast;
    public boolean hasLoaded;
    /**
     * Read only in onDestroy, where it is dismissed if it is set, so a dialog stored here is
     * closed together with the fragment.
     */
    public AlertDialog dialogSaveDiscard;
    public int counter;
    /**
     * Host activity captured in onAttach. It stays null when the attach context is not an
     * AppCompatActivity, and every later read then ends in Checks.throwUninitialized.
     */
    public AppCompatActivity activity;
    /**
     * Read only through getViewModel. LazyValue holds off building the view model until that first
     * read, so constructing the fragment does not create it.
     */
    public final LazyValue viewModelDelegate;
    /**
     * Used by the next card, where CvSerializer.toRecord turns the saved CV into the value passed
     * to the template update coroutine.
     */
    public final CvSerializer cvConverter;
    /**
     * Nine launchers, one for each section, each paired in the constructor with its own result
     * callback. They are started only with the ad-loading intent, so the matching callback is what
     * runs when that screen returns for its section.
     */
    public final ActivityResultLauncher personalInfoLauncher;
    public final ActivityResultLauncher academicLauncher;
    public final ActivityResultLauncher experienceLauncher;
    public final ActivityResultLauncher skillsLauncher;
    public final ActivityResultLauncher certificatesLauncher;
    public final ActivityResultLauncher achievementsLauncher;
    public final ActivityResultLauncher interestsLauncher;
    public final ActivityResultLauncher languagesLauncher;
    public final ActivityResultLauncher hobbiesLauncher;

    /**
     * Registers all result launchers while the fragment is being constructed. The Activity Result
     * API requires registration before the fragment is created, so moving these calls into a click
     * handler would make launching fail at run time.
     */
    public TeltaNiaFragment() {
        super(0);
        // LazyInitializer receives 1 and this fragment as given. It is wrapped in LazyValue, so
        // nothing it produces is built until getViewModel first asks for the value.
        LazyInitializer initializer = new LazyInitializer(1, this);
        this.viewModelDelegate = new LazyValue(initializer);
        this.cvConverter = new CvSerializer();
        // Personal info launcher, answered by PersonalInfoResultCallback. Each registration result
        // passes through Checks.checkValueNotNull with the call's text as label before it is
        // stored in its final field.
        ActivityResultLauncher personalInfo = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PersonalInfoResultCallback(this));
        Checks.checkValueNotNull(personalInfo, "registerForActivityResult(...)");
        this.personalInfoLauncher = personalInfo;
        // Academic launcher, answered by AcademicResultCallback, which receives this fragment just
        // like the other callbacks.
        ActivityResultLauncher academic = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AcademicResultCallback(this));
        Checks.checkValueNotNull(academic, "registerForActivityResult(...)");
        this.academicLauncher = academic;
        // The experience launcher is answered by ResultSaveCallback. The pairings below are skills
        // with ResumeResultCallback, certificates with CertificatesResultCallback, achievements
        // with MultiCallbackHandler, interests with ResultPreviewCallback, languages with
        // ResultExportCallback, and hobbies with CvResultCallback. Check this table before
        // changing any one of them.
        ActivityResultLauncher experience = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultSaveCallback(this));
        Checks.checkValueNotNull(experience, "registerForActivityResult(...)");
        this.experienceLauncher = experience;
        ActivityResultLauncher skills = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResumeResultCallback(this));
        Checks.checkValueNotNull(skills, "registerForActivityResult(...)");
        this.skillsLauncher = skills;
        ActivityResultLauncher certificates = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CertificatesResultCallback(this));
        Checks.checkValueNotNull(certificates, "registerForActivityResult(...)");
        this.certificatesLauncher = certificates;
        ActivityResultLauncher achievements = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackHandler(this));
        Checks.checkValueNotNull(achievements, "registerForActivityResult(...)");
        this.achievementsLauncher = achievements;
        ActivityResultLauncher interests = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultPreviewCallback(this));
        Checks.checkValueNotNull(interests, "registerForActivityResult(...)");
        this.interestsLauncher = interests;
        ActivityResultLauncher languages = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultExportCallback(this));
        Checks.checkValueNotNull(languages, "registerForActivityResult(...)");
        this.languagesLauncher = languages;
        ActivityResultLauncher hobbies = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CvResultCallback(this));
        Checks.checkValueNotNull(hobbies, "registerForActivityResult(...)");
        this.hobbiesLauncher = hobbies;
    }

    @Override
    public final void onAttach(Context context) {
        // The parameter check runs before super.onAttach, so a null context is reported under the
        // name "context" before the base class sees it.
        Checks.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // Only an AppCompatActivity is kept. With any other context the field keeps its old value,
        // which is null on first attach.
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
    }

    // Finds a required child of the layout and fails with the missing id's name.
    private static View requireChildView(View root, int id) {
        // Checks.findChildViewById performs the search below root. A null result is turned into a
        // NullPointerException that carries the id's resource name from getResourceName, so a
        // layout without one of these ids fails at once and names the id that is missing.
        View child = Checks.findChildViewById(id, root);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    /**
     * Steps run in this order: find the views, build the binding, set up the ad area, attach
     * observers, build the toast, then add the layout listener and click listeners. Each step that
     * reads this.activity needs onAttach to have set it already.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
                Checks.checkParameterNotNull(view, "view");
                super.onViewCreated(view, bundle);
                // Each id is looked up and cast to the widget type the binding expects. A view of
                // another type under that id fails here with ClassCastException. The numeric ids
                // must match the inflated layout.
                AppCompatImageView rootLayout = (AppCompatImageView) requireChildView(view, 2131361896);
                // Looked up only so that a missing view fails early. The result is not stored or
                // passed to the binding.
                requireChildView(view, 2131361897);
                AppCompatImageView iconSecondary = (AppCompatImageView) requireChildView(view, 2131361898);
                AppCompatImageView iconTertiary = (AppCompatImageView) requireChildView(view, 2131361909);
                AppCompatImageView iconTop = (AppCompatImageView) requireChildView(view, 2131361910);
                AppCompatImageView iconQuinary = (AppCompatImageView) requireChildView(view, 2131361927);
                // As with the earlier unbound lookup, this only requires that the view is present.
                requireChildView(view, 2131361928);
                AppCompatImageView iconSenary = (AppCompatImageView) requireChildView(view, 2131361933);
                AppCompatImageView iconSeptenary = (AppCompatImageView) requireChildView(view, 2131361936);
                AppCompatImageView iconOctonary = (AppCompatImageView) requireChildView(view, 2131361942);
                AppCompatImageView iconNonary = (AppCompatImageView) requireChildView(view, 2131361950);
                AppCompatImageView iconDenary = (AppCompatImageView) requireChildView(view, 2131361951);
                AppCompatImageView iconAlert = (AppCompatImageView) requireChildView(view, 2131361959);
                AppCompatTextView textLabel = (AppCompatTextView) requireChildView(view, 2131362019);
                ConstraintLayout adContainer = (ConstraintLayout) requireChildView(view, 2131362107);
                FrameLayout bannerFrame = (FrameLayout) requireChildView(view, 2131362213);
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) requireChildView(view, 2131362320);
                MaterialCardView cardPrimary = (MaterialCardView) requireChildView(view, 2131362353);
                MaterialCardView cardSecondary = (MaterialCardView) requireChildView(view, 2131362354);
                MaterialCardView cardTertiary = (MaterialCardView) requireChildView(view, 2131362356);
                MaterialCardView cardQuaternary = (MaterialCardView) requireChildView(view, 2131362362);
                MaterialCardView cardQuinary = (MaterialCardView) requireChildView(view, 2131362363);
                MaterialCardView cardSenary = (MaterialCardView) requireChildView(view, 2131362364);
                MaterialCardView cardSeptenary = (MaterialCardView) requireChildView(view, 2131362365);
                MaterialCardView cardOctonary = (MaterialCardView) requireChildView(view, 2131362371);
                MaterialCardView cardNonary = (MaterialCardView) requireChildView(view, 2131362372);
                MaterialCardView cardDenary = (MaterialCardView) requireChildView(view, 2131362376);
                MaterialTextView materialText = (MaterialTextView) requireChildView(view, 2131362420);
                // The root view itself is cast to ConstraintLayout, so the layout root must be
                // one. Many arguments share a type, so swapping two of them would still build but
                // would bind the wrong widgets. Their order must follow the ProgressCardBinding
                // constructor.
                ProgressCardBinding progressCardBinding = new ProgressCardBinding((ConstraintLayout) view,
                        rootLayout, iconSecondary, iconTertiary, iconTop, iconQuinary,
                        iconSenary, iconSeptenary, iconOctonary, iconNonary, iconDenary,
                        iconAlert, textLabel, adContainer, bannerFrame,
                        progressIndicator, cardPrimary, cardSecondary, cardTertiary,
                        cardQuaternary, cardQuinary, cardSenary, cardSeptenary, cardOctonary,
                        cardNonary, cardDenary, materialText);
                // The field is set before the code below reads it, so the null check after the
                // listeners only fires if the assignment is removed.
                this.binding = progressCardBinding;

                AppCompatActivity prefsContext = this.activity;
                if (prefsContext == null) {
                    // If throwUninitialized ever returned, throw null would still end this path
                    // with a NullPointerException. Nothing below ever runs without an activity;
                    // the same pattern repeats throughout the file.
                    Checks.throwUninitialized("activity");
                    throw null;
                }
                // Mode 0 is Context.MODE_PRIVATE. The default false means a user with no stored
                // flag counts as not subscribed and takes the banner path.
                if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)) {
                    App app = App.instance;
                    // Analytics event names are plain string literals here and throughout onClick.
                    // Renaming one changes what the analytics backend receives.
                    Analytics.logEvent("TeltaNia_loadingBanner");
                    // The ad container is made visible before the banner load starts.
                    // AdAreaVisibilityUpdater receives the local binding rather than the field.
                    adContainer.setVisibility(View.VISIBLE);

                    AtomicBoolean isShowingInterstitial = AdsManager.isShowingInterstitial;

                    AppCompatActivity bannerActivity = this.activity;
                    if (bannerActivity == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // The banner unit id comes from a string resource. It is checked for null
                    // before it is passed to AdsManager.loadBanner along with the frame that hosts
                    // the banner.
                    String string3 = bannerActivity.getString(R.string.banner_ad_unit_id_teltaNia_fragment);
                    Checks.checkValueNotNull(string3, "getString(...)");
                    AdsManager.loadBanner(bannerActivity, string3, bannerFrame, new AdAreaVisibilityUpdater(progressCardBinding));
                } else {
                    // Subscribed users get the container set to GONE, which removes it from layout
                    // so it takes no space.
                    adContainer.setVisibility(View.GONE);
                }
                App app2 = App.instance;
                Analytics.logEvent("TeltaNiaF_onViewCreated");
                // Static flag on UiUtils, set to true every time this view is created. Being
                // static, it is shared with any other code that reads UiUtils.isEnabled.
                UiUtils.isEnabled = true;
                // Each CV value emitted by the view model's cvLiveData goes to CvUiUpdater, which
                // receives this fragment. Observing with getViewLifecycleOwner ties delivery to
                // the existing view, not to the fragment object.
                this.getViewModel().cvLiveData.observe(this.getViewLifecycleOwner(), new LiveDataObserverAdapter(new CvUiUpdater(this)));
                // This observer is also bound to the view lifecycle, so it is removed when the
                // view is destroyed and added again when the view is re-created.
                this.getViewModel().flagLiveData.observe(this.getViewLifecycleOwner(), new LiveDataObserverAdapter(new DateSelection(this)));

                AppCompatActivity toastContext = this.activity;
                if (toastContext == null) {
                    Checks.throwUninitialized("activity");
                    throw null;
                }
                // Toast duration 0 is Toast.LENGTH_SHORT. Building the toast once lets the next
                // card reuse the same object and lets onDestroy cancel it.
                this.toast = Toast.makeText(toastContext, R.string.invalid_input_complete_personalinfo, 0);
                AdsManager.excludeFragment(this);
                ProgressCardBinding progressCardBinding2 = this.binding;
                if (progressCardBinding2 != null) {
                    // The layout listener stays on the root only until the view detaches, so it
                    // lives exactly as long as this view. KeyboardLayoutListener receives both the
                    // fragment and the binding.
                    UiUtils.addLayoutListenerUntilDetached(progressCardBinding2.rootLayout, new KeyboardLayoutListener(this, progressCardBinding2));
                    // Eleven views share this listener: the top icon for back, the next card, and
                    // nine section cards (personal info, academic, experience, skills,
                    // certificates, achievements, interests, languages, hobbies).
                    progressCardBinding2.iconTop.setOnClickListener(this);
                    progressCardBinding2.cardOctonary.setOnClickListener(this);
                    progressCardBinding2.cardNonary.setOnClickListener(this);
                    progressCardBinding2.cardPrimary.setOnClickListener(this);
                    progressCardBinding2.cardQuaternary.setOnClickListener(this);
                    progressCardBinding2.cardDenary.setOnClickListener(this);
                    progressCardBinding2.cardTertiary.setOnClickListener(this);
                    progressCardBinding2.cardSecondary.setOnClickListener(this);
                    progressCardBinding2.cardSenary.setOnClickListener(this);
                    progressCardBinding2.cardSeptenary.setOnClickListener(this);
                    progressCardBinding2.cardQuinary.setOnClickListener(this);
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }

    /**
     * Dispatches by identity against the binding's views, one branch per view. A view matched by
     * no branch does nothing except reset UiUtils.isVisible at the end, which happens after every
     * click.
     */
    @Override
    public final void onClick(final View view) {
                ProgressCardBinding progressCardBinding = this.binding;

                if (progressCardBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                // The back icon hands off to the activity's OnBackPressedDispatcher, so any
                // registered back callbacks run just as they would for a system back press.
                if (Checks.areEqual(view, progressCardBinding.iconTop)) {
                    AppCompatActivity hostActivity = this.activity;
                    if (hostActivity != null) {
                        hostActivity.getOnBackPressedDispatcher().onBackPressed();
                    } else {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardOctonary)) {
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_next");

                    ProgressCardBinding progressCardBinding2 = this.binding;
                    if (progressCardBinding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // The alert icon is shown when the name is incomplete. This method never hides
                    // it again, so after a failed attempt it stays visible even once a later
                    // attempt passes.
                    if (!this.isPersonalInfoValid()) {
                        progressCardBinding2.iconAlert.setVisibility(View.VISIBLE);
                    }

                    // Validity is checked again here and decides the whole flow. For example,
                    // first name "Ann" with last name "  " fails, and only the toast at the bottom
                    // runs.
                    if (this.isPersonalInfoValid()) {
                        UiUtils.hasChanged = true;

                        // Empty entries get placeholder text before the CV is saved.
                        long currentTime = System.currentTimeMillis();
                        // The saved time is stored as epoch milliseconds in decimal text. For
                        // example, 1500 ms after the epoch is stored as "1500".
                        this.resumeData.setDateSaved(String.valueOf(currentTime));
                        // cv is the same object as resumeData, so every edit below changes the CV
                        // that is saved and then sent on.
                        Cv cv = this.resumeData;
                        PersonalInfo personalInfo = cv.getPersonalInfo();
                        // First and last names are trimmed but get no placeholder, since
                        // isPersonalInfoValid has already required both to be non-blank.
                        String stringToBeTrimmed = personalInfo.getFirstName();
                        String trimmed = StringSplitter.trim(stringToBeTrimmed).toString();
                        personalInfo.setFirstName(trimmed);
                        String stringToBeTrimmed2 = personalInfo.getLastName();
                        String trimmed2 = StringSplitter.trim(stringToBeTrimmed2).toString();
                        personalInfo.setLastName(trimmed2);
                        // Each remaining personal field is trimmed and written back, and a blank
                        // result gets a placeholder. Profession, nationality, email, address and
                        // social link get "Not mentioned"; date of birth and phone get "NA". For
                        // example, "  Engineer " is stored as "Engineer", and "   " as "Not
                        // mentioned".
                        String stringToBeTrimmed3 = personalInfo.getProfession();
                        String trimmed3 = StringSplitter.trim(stringToBeTrimmed3).toString();
                        if (trimmed3.length() == 0) {
                            trimmed3 = "Not mentioned";
                        }
                        personalInfo.setProfession(trimmed3);
                        String stringToBeTrimmed4 = personalInfo.getDateOfBirth();
                        String trimmed4 = StringSplitter.trim(stringToBeTrimmed4).toString();
                        if (trimmed4.length() == 0) {
                            trimmed4 = "NA";
                        }
                        personalInfo.setDateOfBirth(trimmed4);
                        String stringToBeTrimmed5 = personalInfo.getNationality();
                        String trimmed5 = StringSplitter.trim(stringToBeTrimmed5).toString();
                        if (trimmed5.length() == 0) {
                            trimmed5 = "Not mentioned";
                        }
                        personalInfo.setNationality(trimmed5);
                        String stringToBeTrimmed6 = personalInfo.getPhone();
                        String trimmed6 = StringSplitter.trim(stringToBeTrimmed6).toString();
                        if (trimmed6.length() == 0) {
                            trimmed6 = "NA";
                        }
                        personalInfo.setPhone(trimmed6);
                        String stringToBeTrimmed7 = personalInfo.getEmail();
                        String trimmed7 = StringSplitter.trim(stringToBeTrimmed7).toString();
                        if (trimmed7.length() == 0) {
                            trimmed7 = "Not mentioned";
                        }
                        personalInfo.setEmail(trimmed7);
                        String stringToBeTrimmed8 = personalInfo.getAddress();
                        String trimmed8 = StringSplitter.trim(stringToBeTrimmed8).toString();
                        if (trimmed8.length() == 0) {
                            trimmed8 = "Not mentioned";
                        }
                        personalInfo.setAddress(trimmed8);
                        String stringToBeTrimmed9 = personalInfo.getSocialMediaLink();
                        String trimmed9 = StringSplitter.trim(stringToBeTrimmed9).toString();
                        if (trimmed9.length() == 0) {
                            trimmed9 = "Not mentioned";
                        }
                        personalInfo.setSocialMediaLink(trimmed9);

                        ArrayList<IxdeRix> mutableListOf;
                        // An empty academic list is replaced by a new list holding one placeholder
                        // record, so the saved CV always has at least one record. The final false
                        // argument is passed to IxdeRix as it stands.
                        if (cv.getAcademicRecords().isEmpty()) {
                            mutableListOf = new ArrayList<>();
                            mutableListOf.add(new IxdeRix("Not mentioned", "Not mentioned", "NA", "NA", "NA", false));
                        } else {
                            // Academic fields are only tested with trimmedLength and never trimmed
                            // themselves. " Physics " is kept with its spaces, while "  " becomes
                            // the placeholder. The loop only replaces field values and never adds
                            // or removes records.
                            for (int i = 0; i < cv.getAcademicRecords().size(); i++) {
                                IxdeRix ixdeRix = cv.getAcademicRecords().get(i);
                                if (TextTrim.trimmedLength(ixdeRix.instituteName) == 0) {
                                    ixdeRix.instituteName = "Not mentioned";
                                }
                                if (TextTrim.trimmedLength(ixdeRix.degreeName) == 0) {
                                    ixdeRix.degreeName = "Not mentioned";
                                }
                                if (TextTrim.trimmedLength(ixdeRix.marks) == 0) {
                                    ixdeRix.marks = "NA";
                                }
                                if (TextTrim.trimmedLength(ixdeRix.startDate) == 0) {
                                    ixdeRix.startDate = "NA";
                                }
                                if (TextTrim.trimmedLength(ixdeRix.endDate) == 0) {
                                    ixdeRix.endDate = "NA";
                                }
                            }
                            // In the non-empty case the list already edited in place is the one
                            // passed back to setAcademicRecords.
                            mutableListOf = cv.getAcademicRecords();
                        }
                        cv.setAcademicRecords(mutableListOf);

                        // Only the experience section matching the chosen type is normalised. Data
                        // stored for the other two types is left as it is.
                        ExperienceType experienceType = cv.getExperienceType();
                        // A null ExperienceType makes the switch itself throw NullPointerException
                        // before any case runs. The default branch handles only enum constants not
                        // listed here.
                        switch (experienceType) {
                            // The interest list is edited in place, and an empty list gains one
                            // placeholder. A new FreshExperience is then built from that same list
                            // with the flag true and replaces the old one on resumeData.
                            case FRESHER: {
                                ArrayList<String> arrayList = cv.getFreshExperience().getInterest();
                                if (arrayList.isEmpty()) {
                                    arrayList.add("Not mentioned");
                                } else {
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        Object item = arrayList.get(i);
                                        Checks.checkValueNotNull(item, "get(...)");
                                        // Blank interests are replaced by index with set, which
                                        // keeps list order and size. For example, ["Art", " "]
                                        // becomes ["Art", "Not mentioned"].
                                        if (TextTrim.trimmedLength((String) item) == 0) {
                                            arrayList.set(i, "Not mentioned");
                                        }
                                    }
                                }
                                String desiredRole = cv.getFreshExperience().getDesiredRole();
                                // The desired role is tested by raw length, not trimmed length.
                                // Only "" becomes "Not mentioned"; a value made only of spaces is
                                // kept.
                                String desiredRole5 = desiredRole.length() == 0 ? "Not mentioned" : desiredRole;
                                FreshExperience freshExperience = new FreshExperience(desiredRole5, arrayList, true);
                                this.resumeData.setFreshExperience(freshExperience);
                                break;
                            }
                            case LABOR:
                                // Labour fields are changed on the existing object. As with the
                                // desired role, only exactly empty strings get placeholders: dates
                                // get "NA" and the other fields get "Not mentioned".
                                LaborExperience laborExperience = cv.getLabourExperience();
                                String jobRole = laborExperience.getJobRole();
                                laborExperience.setJobRole(jobRole.length() == 0 ? "Not mentioned" : jobRole);
                                String companyName = laborExperience.getCompanyName();
                                laborExperience.setCompanyName(companyName.length() == 0 ? "Not mentioned" : companyName);
                                String joiningDate = laborExperience.getJoiningDate();
                                laborExperience.setJoiningDate(joiningDate.length() == 0 ? "NA" : joiningDate);
                                String leavingDate = laborExperience.getLeavingDate();
                                laborExperience.setLeavingDate(leavingDate.length() == 0 ? "NA" : leavingDate);
                                String country = laborExperience.getCountry();
                                laborExperience.setCountry(country.length() == 0 ? "Not mentioned" : country);
                                String city = laborExperience.getCity();
                                laborExperience.setCity(city.length() == 0 ? "Not mentioned" : city);
                                break;
                            case PROFESSIONAL:
                                ArrayList<ProfessionalExperience> arrayList0;
                                // An empty list becomes one placeholder entry using
                                // JobStatus.JobStatus. Otherwise each entry is changed in place.
                                if (cv.getProfessionalExperiences().isEmpty()) {
                                    arrayList0 = new ArrayList<>();
                                    JobStatus jobStatus = JobStatus.JobStatus;
                                    arrayList0.add(new ProfessionalExperience("Not mentioned", "Not mentioned", jobStatus, "NA", "NA", "Not mentioned", "Not mentioned"));
                                } else {
                                    for (int i = 0; i < cv.getProfessionalExperiences().size(); i++) {
                                        ProfessionalExperience professionalExperience = cv.getProfessionalExperiences().get(i);
                                        // Each field is tested after trimming, but text that is
                                        // not blank is kept untrimmed. " Dev " stays as it is,
                                        // while "  " becomes "Not mentioned", or "NA" for the two
                                        // dates.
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
                                    }
                                    arrayList0 = cv.getProfessionalExperiences();
                                }
                                cv.setProfessionalExperiences(arrayList0);
                                break;
                            default:
                                // The value 0 is passed to IllegalEnumValueException as it stands.
                                // Reaching here stops the save, and nothing further runs.
                                throw new IllegalEnumValueException(0);
                        }
                        // The six lists that follow (skills, certificates, achievements,
                        // interests, languages, hobbies) all follow one rule. An empty list
                        // becomes a new one-item list holding "Not mentioned", and in a non-empty
                        // list each blank text is replaced in place. For example, ["Java", " "]
                        // becomes ["Java", "Not mentioned"], and [] becomes ["Not mentioned"].
                        ArrayList<AdditionalField> mutableListOf17;
                        if (cv.getSkills().isEmpty()) {
                            mutableListOf17 = ListLastIndex.arrayListOf(new AdditionalField[]{new AdditionalField("Not mentioned")});
                        } else {
                            for (int i = 0; i < cv.getSkills().size(); i++) {
                                AdditionalField field = cv.getSkills().get(i);
                                if (TextTrim.trimmedLength(field.text) == 0) {
                                    field.text = "Not mentioned";
                                }
                            }
                            mutableListOf17 = cv.getSkills();
                        }
                        cv.setSkills(mutableListOf17);
                        ArrayList<AdditionalField> certificates18;
                        if (cv.getCertificates().isEmpty()) {
                            certificates18 = ListLastIndex.arrayListOf(new AdditionalField[]{new AdditionalField("Not mentioned")});
                        } else {
                            for (int i = 0; i < cv.getCertificates().size(); i++) {
                                AdditionalField field = cv.getCertificates().get(i);
                                if (TextTrim.trimmedLength(field.text) == 0) {
                                    field.text = "Not mentioned";
                                }
                            }
                            certificates18 = cv.getCertificates();
                        }
                        // Certificates follow the same empty-or-blank rule as skills. A new
                        // single-item list is created only when the list is empty.
                        cv.setCertificates(certificates18);
                        ArrayList<AdditionalField> achievement;
                        if (cv.getAchievements().isEmpty()) {
                            achievement = ListLastIndex.arrayListOf(new AdditionalField[]{new AdditionalField("Not mentioned")});
                        } else {
                            for (int i = 0; i < cv.getAchievements().size(); i++) {
                                AdditionalField field = cv.getAchievements().get(i);
                                if (TextTrim.trimmedLength(field.text) == 0) {
                                    field.text = "Not mentioned";
                                }
                            }
                            achievement = cv.getAchievements();
                        }
                        // Achievements, interests, languages and hobbies repeat the same steps.
                        // Each list is written back through its own setter on the same cv object.
                        cv.setAchievements(achievement);
                        ArrayList<AdditionalField> interests;
                        if (cv.getInterests().isEmpty()) {
                            interests = ListLastIndex.arrayListOf(new AdditionalField[]{new AdditionalField("Not mentioned")});
                        } else {
                            for (int i = 0; i < cv.getInterests().size(); i++) {
                                AdditionalField field = cv.getInterests().get(i);
                                if (TextTrim.trimmedLength(field.text) == 0) {
                                    field.text = "Not mentioned";
                                }
                            }
                            interests = cv.getInterests();
                        }
                        cv.setInterests(interests);
                        ArrayList<AdditionalField> languages;
                        if (cv.getLanguages().isEmpty()) {
                            languages = ListLastIndex.arrayListOf(new AdditionalField[]{new AdditionalField("Not mentioned")});
                        } else {
                            for (int i = 0; i < cv.getLanguages().size(); i++) {
                                AdditionalField field = cv.getLanguages().get(i);
                                if (TextTrim.trimmedLength(field.text) == 0) {
                                    field.text = "Not mentioned";
                                }
                            }
                            languages = cv.getLanguages();
                        }
                        cv.setLanguages(languages);
                        ArrayList<AdditionalField> hobbies;
                        if (cv.getHobbies().isEmpty()) {
                            hobbies = ListLastIndex.arrayListOf(new AdditionalField[]{new AdditionalField("Not mentioned")});
                        } else {
                            for (int i = 0; i < cv.getHobbies().size(); i++) {
                                AdditionalField field = cv.getHobbies().get(i);
                                if (TextTrim.trimmedLength(field.text) == 0) {
                                    field.text = "Not mentioned";
                                }
                            }
                            hobbies = cv.getHobbies();
                        }
                        cv.setHobbies(hobbies);

                        // Saving has to come after all the placeholder steps, so the stored CV
                        // holds placeholders and not blanks.
                        this.getViewModel().saveCv(this.resumeData);
                        IxdeRixViewModel viewModel = this.getViewModel();
                        Cv cv0 = this.resumeData;
                        CvSerializer cvSerializer = this.cvConverter;
                        cvSerializer.getClass();
                        viewModel.getClass();
                        // The template update runs on a coroutine in a scope built from
                        // DispatcherSet.background, so the click handler does not wait for it.
                        // CvSerializer.toRecord is called inside the lambda, so the CV is
                        // converted when the coroutine body runs, not at the click. The null and 3
                        // arguments are passed to CoroutineRunner.launch as given.
                        CoroutineRunner.launch(JobTracker.scopeOf(DispatcherSet.background), null, (s, c) -> UpdateTemplateCoroutineKt.updateTemplate((kotlinx.coroutines.CoroutineScope) s, viewModel, CvSerializer.toRecord(cv0), (kotlin.coroutines.Continuation) c), 3);

                        AppCompatActivity templateSource = this.activity;
                        if (templateSource == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        // getParcelableExtra returns null when the host intent has no "template"
                        // extra, and that selects the NextActivity path below.
                        Template parcelableExtra = (Template) templateSource.getIntent().getParcelableExtra("template");
                        if (parcelableExtra != null) {
                            AppCompatActivity launchActivity = this.activity;
                            if (launchActivity == null) {
                                Checks.throwUninitialized("activity");
                                throw null;
                            }
                            // When a template is present, TemplateLauncher.startTemplateCreation
                            // is called with the CV, the template and a scope on the default
                            // dispatcher. After that, TemplateCreationActivity is also started
                            // with both values as extras. These are two separate actions.
                            TemplateLauncher.startTemplateCreation(launchActivity, this.resumeData, parcelableExtra, JobTracker.scopeOf(DefaultDispatcher.dispatcher));
                            AppCompatActivity intentContext = this.activity;
                            if (intentContext == null) {
                                Checks.throwUninitialized("activity");
                                throw null;
                            }
                            Intent intent = new Intent(intentContext, (Class<?>) TemplateCreationActivity.class);
                            // The CV travels as an intent extra, so the started activity receives
                            // it through the extras bundle and not as this same object.
                            intent.putExtra("cv", this.resumeData);
                            intent.putExtra("template", parcelableExtra);
                            this.startActivity(intent);
                        } else {
                            AppCompatActivity intentContext = this.activity;
                            if (intentContext == null) {
                                Checks.throwUninitialized("activity");
                                throw null;
                            }
                            // Without a template the flow continues to NextActivity, which is
                            // given only the CV.
                            Intent intent2 = new Intent(intentContext, (Class<?>) NextActivity.class);
                            intent2.putExtra("cv", this.resumeData);
                            this.startActivity(intent2);
                        }
                    } else {
                        Toast toast1 = toast;
                        if (toast1 == null) {
                            Checks.throwUninitialized("toast");
                            throw null;
                        }
                        // The incomplete-name toast and the alert icon are the only feedback.
                        // Nothing is saved and no screen opens.
                        toast1.show();
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardNonary)) {
                    // Personal info branch, the pattern the other sections share: mark the CV as
                    // changed, log the section, then either start the ad screen or navigate.
                    UiUtils.hasChanged = true;
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_personalInfo");
                    AppCompatActivity prefsContext = this.activity;
                    if (prefsContext == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // Every fourth section opened shows an interstitial first, unless subscribed.
                    if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                            && !UiUtils.isVisible && UiUtils.pendingCount % 4 == 0) {
                        AppCompatActivity adActivity = this.activity;
                        if (adActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        // AdLoadingActivity receives the interstitial unit id under "adId". It is
                        // started through the section launcher, so its result comes back to this
                        // fragment's callback for that section.
                        Intent intent3 = new Intent(adActivity, (Class<?>) AdLoadingActivity.class);
                        AppCompatActivity adIdContext = this.activity;
                        if (adIdContext == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        intent3.putExtra("adId", adIdContext.getString(R.string.interstitial_ad_unit_id_onPress));
                        // The ad path does not navigate and does not change pendingCount here.
                        // What happens after the ad screen returns is handled in the launcher's
                        // callback.
                        this.personalInfoLauncher.launch(intent3);
                    } else {
                        AppCompatActivity hostActivity = this.activity;
                        if (hostActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        // isFromOptions is written into the host activity's own intent, so the
                        // value stays in that intent for later readers until it is overwritten.
                        hostActivity.getIntent().putExtra("isFromOptions", false);
                        Cv cvData = this.resumeData;
                        // The directions object carries resumeData itself. navigateIfCurrent drops
                        // the tap if this fragment is no longer the current destination.
                        navigateIfCurrent(this, new ActionTeltaNiaFragmentToPersonalInfoFragment(cvData));
                        // Only a direct navigation moves the count forward. For example, at
                        // pendingCount 5 this tap navigates and leaves 6; two more direct
                        // navigations bring it to 8, and the tap after that takes the ad path.
                        UiUtils.pendingCount++;
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardPrimary)) {
                    UiUtils.hasChanged = true;
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_academic");
                    AppCompatActivity prefsContext = this.activity;
                    if (prefsContext == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // Academic: same gating and flow as personal info, but through
                    // academicLauncher and ActionToIxdeRixFragment.
                    if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                            && !UiUtils.isVisible && UiUtils.pendingCount % 4 == 0) {
                        AppCompatActivity adActivity = this.activity;
                        if (adActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        Intent intent4 = new Intent(adActivity, (Class<?>) AdLoadingActivity.class);
                        AppCompatActivity adIdContext = this.activity;
                        if (adIdContext == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        intent4.putExtra("adId", adIdContext.getString(R.string.interstitial_ad_unit_id_onPress));
                        this.academicLauncher.launch(intent4);
                    } else {
                        AppCompatActivity hostActivity = this.activity;
                        if (hostActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        hostActivity.getIntent().putExtra("isFromOptions", false);
                        Cv cvData2 = this.resumeData;
                        navigateIfCurrent(this, new ActionToIxdeRixFragment(cvData2));
                        UiUtils.pendingCount++;
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardQuaternary)) {
                    UiUtils.hasChanged = true;
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_experience");
                    AppCompatActivity prefsContext = this.activity;
                    if (prefsContext == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // Experience uses the same gate as the other sections. This branch differs
                    // only by clearing the view model's store before navigating.
                    if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                            && !UiUtils.isVisible && UiUtils.pendingCount % 4 == 0) {
                        AppCompatActivity adActivity = this.activity;
                        if (adActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        Intent intent5 = new Intent(adActivity, (Class<?>) AdLoadingActivity.class);
                        AppCompatActivity adIdContext = this.activity;
                        if (adIdContext == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        intent5.putExtra("adId", adIdContext.getString(R.string.interstitial_ad_unit_id_onPress));
                        this.experienceLauncher.launch(intent5);
                    } else {
                        // Only the direct path saves a new empty list into the view model's store
                        // before going to the experience editor. The ad path leaves the store
                        // unchanged here.
                        IxdeRixViewModel viewModel = this.getViewModel();
                        ArrayList mutableListOf = new ArrayList<>();
                        viewModel.store.saveList(mutableListOf);
                        AppCompatActivity hostActivity = this.activity;
                        if (hostActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        hostActivity.getIntent().putExtra("isFromOptions", false);
                        Cv cvData3 = this.resumeData;
                        navigateIfCurrent(this, new ActionTeltaNiaFragmentToExperienceFragment(cvData3));
                        UiUtils.pendingCount++;
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardDenary)) {
                    UiUtils.hasChanged = true;
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_skills");
                    AppCompatActivity prefsContext = this.activity;
                    if (prefsContext == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // Skills: same as personal info, but through skillsLauncher and
                    // ActionTeltaNiaFragmentToSkillsFragment.
                    if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                            && !UiUtils.isVisible && UiUtils.pendingCount % 4 == 0) {
                        AppCompatActivity adActivity = this.activity;
                        if (adActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        Intent intent6 = new Intent(adActivity, (Class<?>) AdLoadingActivity.class);
                        AppCompatActivity adIdContext = this.activity;
                        if (adIdContext == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        intent6.putExtra("adId", adIdContext.getString(R.string.interstitial_ad_unit_id_onPress));
                        this.skillsLauncher.launch(intent6);
                    } else {
                        AppCompatActivity hostActivity = this.activity;
                        if (hostActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        hostActivity.getIntent().putExtra("isFromOptions", false);
                        Cv cvData4 = this.resumeData;
                        navigateIfCurrent(this, new ActionTeltaNiaFragmentToSkillsFragment(cvData4));
                        UiUtils.pendingCount++;
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardTertiary)) {
                    UiUtils.hasChanged = true;
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_certificates");
                    AppCompatActivity prefsContext = this.activity;
                    if (prefsContext == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // Certificates follow the same gate as personal info, using
                    // certificatesLauncher and ActionTeltaNiaFragmentToCertificatesFragment.
                    if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                            && !UiUtils.isVisible && UiUtils.pendingCount % 4 == 0) {
                        AppCompatActivity adActivity = this.activity;
                        if (adActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        Intent intent7 = new Intent(adActivity, (Class<?>) AdLoadingActivity.class);
                        AppCompatActivity adIdContext = this.activity;
                        if (adIdContext == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        intent7.putExtra("adId", adIdContext.getString(R.string.interstitial_ad_unit_id_onPress));
                        // certificatesLauncher was paired with CertificatesResultCallback in the
                        // constructor.
                        this.certificatesLauncher.launch(intent7);
                    } else {
                        AppCompatActivity hostActivity = this.activity;
                        if (hostActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        hostActivity.getIntent().putExtra("isFromOptions", false);
                        Cv cvData5 = this.resumeData;
                        navigateIfCurrent(this, new ActionTeltaNiaFragmentToCertificatesFragment(cvData5));
                        UiUtils.pendingCount++;
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardSecondary)) {
                    UiUtils.hasChanged = true;
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_achievements");
                    AppCompatActivity prefsContext = this.activity;
                    if (prefsContext == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // Achievements follow the same gate as personal info, using
                    // achievementsLauncher and ActionToAchievementsFragment.
                    if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                            && !UiUtils.isVisible && UiUtils.pendingCount % 4 == 0) {
                        AppCompatActivity adActivity = this.activity;
                        if (adActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        Intent intent8 = new Intent(adActivity, (Class<?>) AdLoadingActivity.class);
                        AppCompatActivity adIdContext = this.activity;
                        if (adIdContext == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        intent8.putExtra("adId", adIdContext.getString(R.string.interstitial_ad_unit_id_onPress));
                        // achievementsLauncher was paired with MultiCallbackHandler in the
                        // constructor.
                        this.achievementsLauncher.launch(intent8);
                    } else {
                        AppCompatActivity hostActivity = this.activity;
                        if (hostActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        hostActivity.getIntent().putExtra("isFromOptions", false);
                        Cv cvData6 = this.resumeData;
                        navigateIfCurrent(this, new ActionToAchievementsFragment(cvData6));
                        UiUtils.pendingCount++;
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardSenary)) {
                    UiUtils.hasChanged = true;
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_interests");
                    AppCompatActivity prefsContext = this.activity;
                    if (prefsContext == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // Interests: same as personal info, but through interestsLauncher and
                    // ActionTeltaNiaFragmentToInterestsFragment.
                    if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                            && !UiUtils.isVisible && UiUtils.pendingCount % 4 == 0) {
                        AppCompatActivity adActivity = this.activity;
                        if (adActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        Intent intent9 = new Intent(adActivity, (Class<?>) AdLoadingActivity.class);
                        AppCompatActivity adIdContext = this.activity;
                        if (adIdContext == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        intent9.putExtra("adId", adIdContext.getString(R.string.interstitial_ad_unit_id_onPress));
                        this.interestsLauncher.launch(intent9);
                    } else {
                        AppCompatActivity hostActivity = this.activity;
                        if (hostActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        hostActivity.getIntent().putExtra("isFromOptions", false);
                        Cv cvData7 = this.resumeData;
                        navigateIfCurrent(this, new ActionTeltaNiaFragmentToInterestsFragment(cvData7));
                        UiUtils.pendingCount++;
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardSeptenary)) {
                    UiUtils.hasChanged = true;
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_languages");
                    AppCompatActivity prefsContext = this.activity;
                    if (prefsContext == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // Languages: same as personal info, but through languagesLauncher and
                    // ActionTeltaNiaFragmentToLanguagesFragment.
                    if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                            && !UiUtils.isVisible && UiUtils.pendingCount % 4 == 0) {
                        AppCompatActivity adActivity = this.activity;
                        if (adActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        Intent intent10 = new Intent(adActivity, (Class<?>) AdLoadingActivity.class);
                        AppCompatActivity adIdContext = this.activity;
                        if (adIdContext == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        intent10.putExtra("adId", adIdContext.getString(R.string.interstitial_ad_unit_id_onPress));
                        this.languagesLauncher.launch(intent10);
                    } else {
                        AppCompatActivity hostActivity = this.activity;
                        if (hostActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        hostActivity.getIntent().putExtra("isFromOptions", false);
                        Cv cvData8 = this.resumeData;
                        navigateIfCurrent(this, new ActionTeltaNiaFragmentToLanguagesFragment(cvData8));
                        UiUtils.pendingCount++;
                    }
                } else if (Checks.areEqual(view, progressCardBinding.cardQuinary)) {
                    UiUtils.hasChanged = true;
                    App app = App.instance;
                    Analytics.logEvent("TeltaNiaF_hobbies");
                    AppCompatActivity prefsContext = this.activity;
                    if (prefsContext == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    // Hobbies: same as personal info, but through hobbiesLauncher and
                    // ActionTeltaNiaFragmentToHobbiesFragment.
                    if (!prefsContext.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                            && !UiUtils.isVisible && UiUtils.pendingCount % 4 == 0) {
                        AppCompatActivity adActivity = this.activity;
                        if (adActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        Intent intent12 = new Intent(adActivity, (Class<?>) AdLoadingActivity.class);
                        AppCompatActivity adIdContext = this.activity;
                        if (adIdContext == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        intent12.putExtra("adId", adIdContext.getString(R.string.interstitial_ad_unit_id_onPress));
                        this.hobbiesLauncher.launch(intent12);
                    } else {
                        AppCompatActivity hostActivity = this.activity;
                        if (hostActivity == null) {
                            Checks.throwUninitialized("activity");
                            throw null;
                        }
                        hostActivity.getIntent().putExtra("isFromOptions", false);
                        Cv cvData10 = this.resumeData;
                        navigateIfCurrent(this, new ActionTeltaNiaFragmentToHobbiesFragment(cvData10));
                        UiUtils.pendingCount++;
                    }
                }
                // This runs after every branch, including back, the next card and unmatched views.
                // A following section tap therefore sees isVisible false unless it has been set
                // again in between.
                UiUtils.isVisible = false;
            }

    /**
     * Trims both names with StringSplitter.trim and requires each one to pass UiUtils.isNotEmpty.
     * It only reads resumeData, so onClick can call it twice and get the same answer.
     */
    public final boolean isPersonalInfoValid() {
        String stringToBeTrimmed = this.resumeData.getPersonalInfo().getFirstName();
        String trimmedfn = StringSplitter.trim(stringToBeTrimmed).toString();
        String stringToBeTrimmed2 = this.resumeData.getPersonalInfo().getLastName();
        String trimmedln = StringSplitter.trim(stringToBeTrimmed2).toString();
        return UiUtils.isNotEmpty(trimmedfn) && UiUtils.isNotEmpty(trimmedln);
    }

    @Override
    public final void onResume() {
                // Clears the static UiUtils.isReady flag each time the fragment resumes, including
                // on return from a section editor or the ad screen.
                super.onResume();
                int count = UiUtils.pendingCount;
                UiUtils.isReady = false;
            }

    /**
     * Each call returns the value held by viewModelDelegate. It is built on first use and the same
     * value is returned afterwards.
     */
    public final IxdeRixViewModel getViewModel() {
                return (IxdeRixViewModel) this.viewModelDelegate.getValue();
            }

    @Override
    public final void onDestroy() {
                // Cleanup runs in the fragment's final callback, not when the view is destroyed,
                // so it also covers a fragment whose view has already been torn down.
                super.onDestroy();
                App app = App.instance;
                Analytics.logEvent("TeltaNiaF_onDestroy");
                // The toast and the dialog are released only when set, since either may never have
                // been created.
                Toast toast1 = toast;
                if (toast1 != null) {
                    toast1.cancel();
                }
                AlertDialog dialog = dialogSaveDiscard;
                if (dialog != null) {
                    dialog.dismiss();
                }
                int count = UiUtils.pendingCount;
                // Hiding the keyboard needs the activity, so onDestroy throws if the fragment was
                // attached to a context that is not an AppCompatActivity.
                AppCompatActivity hostActivity = this.activity;
                if (hostActivity == null) {
                    Checks.throwUninitialized("activity");
                    throw null;
                }
                UiUtils.hideKeyboard(hostActivity);
                // SessionCleaner.cleanUp takes no arguments and is called as the final step of
                // onDestroy.
                SessionCleaner.cleanUp();
            }

    /**
     * Acts only when focus is lost. The root is made focusable in touch mode before focus is
     * requested, because a view that is not focusable in touch mode cannot take focus on a touch
     * screen. The key listener added after that then receives key events while the root holds
     * focus.
     */
    public static final void handleFocusChange(TeltaNiaFragment fragment1, boolean hasFocus) {
        if (!hasFocus) {
            View view = fragment1.getView();
            if (view != null) {
                view.setFocusableInTouchMode(true);
            }
            View view1 = fragment1.getView();
            if (view1 != null) {
                view1.requestFocus();
            }
            View view2 = fragment1.getView();
            // getView is read again at each step. A null view at this point returns before any key
            // listener is set; the two steps above just skip on null.
            if (view2 == null) {
                return;
            }
            // BackKeyListener receives this fragment and 1 as given. It sits on the fragment's
            // root view, which has just been asked to take focus.
            view2.setOnKeyListener(new BackKeyListener(fragment1, 1));
        }
    }

    // Navigates only while the given fragment is still the current destination.
    public static void navigateIfCurrent(Fragment fragment, NavDirections direction) {
        // findController locates the NavController for the fragment. A match is possible only when
        // the current destination is a fragment or dialog destination; with any other kind, or a
        // null destination, nothing happens.
        NavController navController = NavigationLookup.findController(fragment);
        NavDestination destination = navController.getCurrentDestination();
        boolean targetHostMatches = false;

        // Compares fully qualified class names. The destination's registered class must equal this
        // fragment's runtime class, so a second quick tap, made after the first navigation has
        // moved on, finds another destination current and is ignored.
        if (destination instanceof FragmentNavigator.Destination) {
            Class<?> currentFragmentClass = fragment.getClass();
            String currentFragmentName = currentFragmentClass.getName();
            String registeredFragmentName = ((FragmentNavigator.Destination) destination).getClassName();
            // A fragment destination without a class name throws IllegalStateException. The dialog
            // branch has no such check, and there a null name simply fails the equals test, so no
            // navigation happens.
            if (registeredFragmentName == null) {
                throw new IllegalStateException("Fragment class was not set");
            }
            if (currentFragmentName.equals(registeredFragmentName)) {
                targetHostMatches = true;
            }
        } else if (destination instanceof DialogFragmentNavigator.Destination) {
            Class<?> currentFragmentClass = fragment.getClass();
            String currentFragmentName = currentFragmentClass.getName();
            String registeredFragmentName = ((DialogFragmentNavigator.Destination) destination).getClassName();
            if (currentFragmentName.equals(registeredFragmentName)) {
                targetHostMatches = true;
            }
        }

        // Skipping when not current avoids asking NavController to run an action from the wrong
        // destination. The Navigation library rejects that with an IllegalArgumentException when
        // the action is unknown there.
        if (targetHostMatches) {
            navController.navigate(direction);
        }
    }

}
