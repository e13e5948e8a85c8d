/*
 * Runs the personal-details form of a CV. onViewCreated wires the spinners, click handlers and
 * text watchers onto the form binding, then fills the fields from the Cv held by
 * PersonalInfoViewModel, or starts from a fresh Cv and PersonalInfo. onClick routes the back icon,
 * the two image-picker views and the save button. save() trims each field, puts placeholder text
 * into empty optional ones, and then does one of three things: hands off to an image-load
 * coroutine, detours through an ad activity, or builds a new PersonalInfo, stores it on the Cv and
 * calls saveCv on the repository view model. The activity field is set in onAttach and read by
 * most paths, so those paths need onAttach to have run first.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.personalinfo;

import androidx.navigation.fragment.NavHostFragment;

import app.resume.personalinfo.ViewBindingFactory;
import app.resume.personalinfo.PersonalInfoViewModelFactory;
import app.resume.personalinfo.LayoutInflaterFactory;
import app.resume.personalinfo.DialogFactory;
import app.resume.personalinfo.RemoteConfigListener;
import app.resume.personalinfo.SaveResultCallback;
import app.resume.personalinfo.NegativeClickListener;
import app.resume.personalinfo.FunctionObserverAdapter;
import app.resume.personalinfo.PersonalInfoImageLoadKt;
import app.resume.personalinfo.GenderSelectionListener;
import app.resume.personalinfo.MaritalStatusSelectionListener;
import app.resume.personalinfo.SocialMediaSelectionListener;
import app.resume.personalinfo.PersonalInfoFlagResetCoroutineKt;
import app.resume.personalinfo.FirstNameTextWatcher;
import app.resume.personalinfo.CityTextWatcher;
import app.resume.personalinfo.CountryTextWatcher;
import app.resume.personalinfo.EmailTextWatcher;
import app.resume.personalinfo.ZipTextWatcher;
import app.resume.personalinfo.StateTextWatcher;
import app.resume.personalinfo.PhoneTextWatcher;
import app.resume.personalinfo.NameTextWatcher;
import app.resume.personalinfo.NotesTextWatcher;
import app.resume.personalinfo.ViewModelStoreProvider;
import app.resume.personalinfo.PersonalInfoViewModel;
import app.resume.personalinfo.GlobalLayoutListener;
import app.resume.personalinfo.PositiveClickListener;
import app.resume.personalinfo.PersonalInfoStateFunction;
import app.resume.personalinfo.ImagePickListener;
import app.resume.personalinfo.FragmentKeyListener;
import app.resume.personalinfo.EmailClickListener;
import ads.loading.NoOpAdCallback;

import app.adconfig.AdFlags;

import N6.l_2;

import kotlin.stdlib.obfuscated.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.MaritalStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import androidx.navigation.NavArgsLazy;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.bootstrap.Analytics;

import app.resume.AppUtils;
import app.resume.UiUtils;

import app.resume.experience.FormUtils;

import app.resume.usecase.IxdeRixViewModel;

import app.ads2.AdsManager;

import app.ui.binding.ProfileFormBinding;
import app.ui.binding.TwoButtonPanelBinding;

import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PersonalInfoFragment extends Fragment implements View.OnClickListener {

    /**
     * Set true in onAttach and false in onDetach; the back path in onClick and the direct save
     * path navigate up only while it is true.
     */
    public boolean attached;
    /**
     * Read through getBinding(), which checks that the value is non-null and casts it to
     * ProfileFormBinding.
     */
    public final l_2 binding;
    /**
     * Set when a stored profile image path is loaded. save() writes its absolute path, or the
     * "/empty" sentinel when it is null.
     */
    public File imageFile;
    /**
     * When non-null, save() passes all form values to the image-load coroutine instead of saving
     * directly.
     */
    public Uri imageUri;
    /**
     * Registered in onCreateView rather than the constructor. onClick throws an
     * uninitialized-property exception if a picker view is tapped while this is still null.
     */
    public ActivityResultLauncher imageLauncher;
    /**
     * Resolves to PersonalInfoViewModel; whether its cv is null decides between pre-filling the
     * form and starting empty.
     */
    public final NavArgsLazy viewModel;
    /**
     * Both cv and personalInfo are assigned in onViewCreated on either branch. save() throws if
     * either is still null when it builds and stores the record.
     */
    public Cv cv;
    public PersonalInfo personalInfo;
    /**
     * Read through getCvRepository(). Its state LiveData is observed in onViewCreated and reset in
     * onDestroy, and saveCv is called on it from save().
     */
    public final l_2 cvRepository;
    /**
     * Only assigned in onAttach when the context is an AppCompatActivity. Nearly every path reads
     * it, and most throw if it is null.
     */
    public AppCompatActivity activity;
    /**
     * Defaults used by save() when no spinner selection has replaced them.
     */
    public SocialMediaType socialMediaType;
    public MaritalStatus maritalStatus;
    public Gender gender;
    public boolean socialSpinnerReady;
    public boolean maritalSpinnerReady;
    public boolean genderSpinnerReady;
    /**
     * Both are used by showDiscardDialog; the dialog is also dismissed in onDestroy.
     */
    public final l_2 dialogBinding;
    public final l_2 dialog;
    /**
     * Launched from the back path of onClick; its result goes to RemoteConfigListener.
     */
    public final ActivityResultLauncher adLauncher;
    /**
     * Launched from save() before any record is built; its result goes to SaveResultCallback.
     */
    public final ActivityResultLauncher saveAdLauncher;

    public PersonalInfoFragment() {
        // Passes a layout resource id to Fragment. onCreateView below returns the binding's root
        // instead, so the binding's view is the one shown.
        super(2131558480);

        this.binding = new l_2(new ViewBindingFactory(this));

        this.viewModel = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(PersonalInfoViewModel.class),
                new ViewModelStoreProvider(this)
        );

        this.cvRepository = new l_2(new PersonalInfoViewModelFactory(this));

        this.socialMediaType = SocialMediaType.None;
        this.maritalStatus = MaritalStatus.MaritalStatus;
        this.gender = Gender.Gender;

        this.dialogBinding = new l_2(new LayoutInflaterFactory(this));

        this.dialog = new l_2(new DialogFactory(this));

        // Both result launchers are registered during construction, which meets the Activity
        // Result API rule that registration happens before the fragment is created.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new RemoteConfigListener(this)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.adLauncher = launcher;

        ActivityResultLauncher saveLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SaveResultCallback(this)
        );
        Intrinsics.checkNotNullExpressionValue(saveLauncher, "registerForActivityResult(...)");
        this.saveAdLauncher = saveLauncher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.imageLauncher = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new ImagePickListener(this)
        );
        ProfileFormBinding profileFormBinding = getBinding();
        return profileFormBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Preloads an interstitial only when three things hold: no subscription flag is stored in
        // the preferences, ads are enabled globally, and TeltaNiaActivity reports a created
        // resume. The same three-part test guards the ad-activity launches in onClick and save().
        if (!this.activity.getSharedPreferences("ResumeBuilderProPrefs", Context.MODE_PRIVATE)
                        .getBoolean("subscriptionPurchasedRBP", false) && AdFlags.adsEnabled
                        && TeltaNiaActivity.resumeCreated) {
            AtomicBoolean interstitialShowing = AdsManager.isShowingInterstitial;
            AppCompatActivity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The ad unit id comes from a string resource and is passed to AdsManager together
            // with the host activity.
            String string = activity.getString(2132017357);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AdsManager.loadInterstitial(activity, string, new NoOpAdCallback());
        }

        final ProfileFormBinding binding = getBinding();
        final View view2 = binding.rootLayout;
        // The layout listener stays registered until the root view is detached, so it is not
        // removed by hand.
        UiUtils.addLayoutListenerUntilDetached(view2, new GlobalLayoutListener(this, binding));
        binding.cameraIcon.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.editIcon.setOnClickListener(this);
        // The email input gets its own click listener instead of this fragment's onClick, so
        // onClick never sees that view.
        binding.emailInput.setOnClickListener(new EmailClickListener(this));
        binding.saveButton.setOnClickListener(this);
        // Each spinner is backed by a string-array resource. When the form is restored below, a
        // spinner position corresponds to an enum ordinal, so each array's order has to match its
        // enum's order.
        String[] genderArray = this.activity.getResources().getStringArray(2130903040);
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(
                this.activity,
                2131558494,
                genderArray
        );
        genderAdapter.setDropDownViewResource(2131558498);
        AppCompatSpinner spinner = binding.genderSpinner;
        spinner.setAdapter(genderAdapter);
        spinner.setOnItemSelectedListener(new GenderSelectionListener(this, binding));

        String[] socialMediaTypeArray = this.activity.getResources().getStringArray(2130903042);
        ArrayAdapter<String> maritalStatusAdapter = new ArrayAdapter<String>(
                this.activity,
                2131558494,
                socialMediaTypeArray
        );
        maritalStatusAdapter.setDropDownViewResource(2131558498);
        // binding.countrySpinner carries the marital-status list and binding.stateSpinner carries
        // the social-media list. Go by these assignments, not by the view names.
        AppCompatSpinner spinner2 = binding.countrySpinner;
        spinner2.setAdapter(maritalStatusAdapter);
        spinner2.setOnItemSelectedListener(new MaritalStatusSelectionListener(this, binding));

        String[] socialMediaArray = this.activity.getResources().getStringArray(2130903044);
        ArrayAdapter<String> socialMediaAdapter = new ArrayAdapter<String>(
                this.activity,
                android.R.layout.simple_spinner_item,
                socialMediaArray
        );
        socialMediaAdapter.setDropDownViewResource(2131558498);
        AppCompatSpinner spinner3 = binding.stateSpinner;
        spinner3.setAdapter(socialMediaAdapter);
        spinner3.setOnItemSelectedListener(new SocialMediaSelectionListener(this, binding));

        App app = App.instance;
        Analytics.logEvent("PersonalInfo_onViewCreated");
        // Registers this fragment with AdsManager.excludeFragment before the form is filled.
        AdsManager.excludeFragment(this);

        // Restore path: the view model already holds a Cv, so its PersonalInfo is copied into the
        // fields.
        if (((PersonalInfoViewModel) this.viewModel.getValue()).cv != null) {
            Cv vmCv = ((PersonalInfoViewModel) this.viewModel.getValue()).cv;
            if (vmCv != null) {
                this.cv = vmCv;
                this.personalInfo = vmCv.getPersonalInfo();

                ProfileFormBinding profileBinding = getBinding();

                String profileImage = this.personalInfo.getProfileImage();
                // The stored path is passed through h7.g_2.A and compared with the "/empty"
                // sentinel that save() writes when there is no image file. Only a real path gets
                // loaded.
                String emptyCheck = h7.g_2.A(profileImage).toString();

                if (!Intrinsics.areEqual(emptyCheck, "/empty")) {
                    String imagePath = this.personalInfo.getProfileImage();
                    File imgFile = new File(imagePath);
                    this.imageFile = imgFile;
                    // 8 is View.GONE. The settings icon is hidden once a stored image is shown.
                    profileBinding.settingsIcon.setVisibility(8);
                    // Glide loads the file as a Drawable from a file Uri into the avatar, scoped
                    // to the root layout's lifecycle.
                    RequestManager reqManager = Glide.with(profileBinding.rootLayout);
                    Uri fileUri = Uri.fromFile(imgFile);
                    RequestBuilder reqBuilder = reqManager.as(Drawable.class);
                    RequestBuilder loadedReq = reqBuilder.load(fileUri);
                    RequestBuilder finalReq = loadedReq;
                    finalReq.into(profileBinding.avatarImage);
                }

                // Model fields go into views whose names differ: first name into addressInput,
                // last name into cityInput, profession into countryInput, date of birth into
                // emailInput, nationality into zipInput. save() reads the same views back in the
                // same order.
                String firstName = this.personalInfo.getFirstName();
                profileBinding.addressInput.setText(firstName);

                String lastName = this.personalInfo.getLastName();
                profileBinding.cityInput.setText(lastName);

                String prof = this.personalInfo.getProfession();
                profileBinding.countryInput.setText(prof);

                String dob = this.personalInfo.getDateOfBirth();
                profileBinding.emailInput.setText(dob);

                String nat = this.personalInfo.getNationality();
                profileBinding.zipInput.setText(nat);

                Gender genderVal = this.personalInfo.getGender();
                int genderOrdinal = genderVal.ordinal();
                AppCompatSpinner gSpinner = profileBinding.genderSpinner;

                // Ordinals 1 to 3 select the same spinner position, and any other ordinal,
                // including 0, selects position 0. For example, ordinal 2 selects position 2,
                // while an ordinal of 5 would fall back to 0.
                switch (genderOrdinal) {
                    case 1:
                        gSpinner.setSelection(1);
                        break;
                    case 2:
                        gSpinner.setSelection(2);
                        break;
                    case 3:
                        gSpinner.setSelection(3);
                        break;
                    default:
                        gSpinner.setSelection(0);
                        break;
                }

                MaritalStatus maritalVal = this.personalInfo.getMaritalStatus();
                int maritalOrdinal = maritalVal.ordinal();
                AppCompatSpinner mSpinner = profileBinding.countrySpinner;

                // Marital status follows the same mapping: ordinals 1 to 3 select the matching
                // position, and everything else selects 0.
                switch (maritalOrdinal) {
                    case 1:
                        mSpinner.setSelection(1);
                        break;
                    case 2:
                        mSpinner.setSelection(2);
                        break;
                    case 3:
                        mSpinner.setSelection(3);
                        break;
                    default:
                        mSpinner.setSelection(0);
                        break;
                }

                // Phone goes into stateInput, email into phoneInput and address into nameInput;
                // save() reads them back into its state, phone and name variables.
                String phone = this.personalInfo.getPhone();
                profileBinding.stateInput.setText(phone);

                String email = this.personalInfo.getEmail();
                profileBinding.phoneInput.setText(email);

                String address = this.personalInfo.getAddress();
                profileBinding.nameInput.setText(address);

                // Unlike gender and marital status, the social-media ordinal is used as the
                // position with no fallback, so the enum and the array resource must have matching
                // lengths and order.
                int socialOrdinal = this.personalInfo.getSocialMediaType().ordinal();
                profileBinding.stateSpinner.setSelection(socialOrdinal);

                String socialLink = this.personalInfo.getSocialMediaLink();
                profileBinding.notesInput.setText(socialLink);

                // Starts PersonalInfoFlagResetCoroutine in this fragment's lifecycle scope. This
                // happens only on the restore path.
                F6.b_2.i(AppUtils.getLifecycleScope(this), null, (s, c) -> PersonalInfoFlagResetCoroutineKt.PersonalInfoFlagResetCoroutine((kotlin.coroutines.Continuation) c), 3);
            }
        } else {
            // With no Cv in the view model, fresh objects are created so that save() finds cv and
            // personalInfo non-null.
            Cv cv = new Cv(null, null, 32767);
            this.cv = cv;
            this.personalInfo = new PersonalInfo(0);
        }

        IxdeRixViewModel repo = getCvRepository();

        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed,
        // even if the fragment itself lives on.
        MutableLiveData stateLiveData = repo.state;
        LifecycleOwner owner = getViewLifecycleOwner();
        PersonalInfoStateFunction stateFn = new PersonalInfoStateFunction(this);
        stateLiveData.observe(owner, new FunctionObserverAdapter(stateFn));

        ProfileFormBinding profileBinding = getBinding();

        // Watchers are attached only after the restore block has called setText, so pre-filling
        // the form does not fire them.
        FirstNameTextWatcher firstNameWatcher = new FirstNameTextWatcher(profileBinding);
        profileBinding.addressInput.addTextChangedListener(firstNameWatcher);

        CityTextWatcher cityWatcher = new CityTextWatcher(profileBinding);
        profileBinding.cityInput.addTextChangedListener(cityWatcher);

        CountryTextWatcher countryWatcher = new CountryTextWatcher(profileBinding);
        profileBinding.countryInput.addTextChangedListener(countryWatcher);

        EmailTextWatcher emailWatcher = new EmailTextWatcher(profileBinding);
        profileBinding.emailInput.addTextChangedListener(emailWatcher);

        ZipTextWatcher zipWatcher = new ZipTextWatcher(profileBinding);
        profileBinding.zipInput.addTextChangedListener(zipWatcher);

        StateTextWatcher stateWatcher = new StateTextWatcher(profileBinding);
        profileBinding.stateInput.addTextChangedListener(stateWatcher);

        PhoneTextWatcher phoneWatcher = new PhoneTextWatcher(profileBinding);
        profileBinding.phoneInput.addTextChangedListener(phoneWatcher);

        NameTextWatcher nameWatcher = new NameTextWatcher(profileBinding);
        profileBinding.nameInput.addTextChangedListener(nameWatcher);

        // The notes watcher is the only one built without the binding.
        NotesTextWatcher notesWatcher = new NotesTextWatcher();
        profileBinding.notesInput.addTextChangedListener(notesWatcher);
    }

    /**
     * Shows the save/discard dialog; onClick calls it when the back icon is tapped while
     * UiUtils.isReady is set.
     */
    public final void showDiscardDialog() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is a fully transparent color, so only the dialog's own layout is
            // visible behind its buttons.
            ColorDrawable transparent = new ColorDrawable(0);
            window.setBackgroundDrawable(transparent);
        }

        Object bindObj = this.dialogBinding.getValue();
        Intrinsics.checkNotNullExpressionValue(bindObj, "getValue(...)");
        TwoButtonPanelBinding dialogBinding = (TwoButtonPanelBinding) bindObj;
        // setOnClickListener replaces any earlier listener, so calling this method again does not
        // stack handlers.
        dialogBinding.noButton.setOnClickListener(new NegativeClickListener(this));
        dialogBinding.yesButton.setOnClickListener(new PositiveClickListener(this));

        App app = App.instance;
        Analytics.logEvent("PersonalInfo_saveDiscard");

        getDialog().show();
    }

    @Override
    public void onClick(View view) {
        ProfileFormBinding profileBinding = getBinding();
        // The camera icon acts as the back control. If UiUtils.isReady is set, the discard dialog
        // is shown. Otherwise, while the fragment is attached, it either goes through an ad or
        // navigates up.
        if (Intrinsics.areEqual(view, profileBinding.cameraIcon)) {
            App app = App.instance;
            Analytics.logEvent("PersonalInfo_back");
            if (UiUtils.isReady) {
                showDiscardDialog();
                return;
            }

            if (this.attached != false) {
                Context act = this.activity;
                if (act == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                boolean purchased = act
                        .getSharedPreferences("ResumeBuilderProPrefs", Context.MODE_PRIVATE)
                        .getBoolean("subscriptionPurchasedRBP", false);

                // When an ad is due, navigation is left to the adLauncher result handler, and
                // navigateUp is called only on the ad-free branch.
                if (!purchased && AdFlags.adsEnabled && TeltaNiaActivity.resumeCreated) {
                    AppCompatActivity host = this.activity;
                    if (host == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intent adIntent = new Intent(host, AdLoadingActivity.class);
                    Context adCtx = this.activity;
                    if (adCtx == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The ad activity receives its ad unit id as the "adId" extra, taken from a
                    // string resource.
                    adIntent.putExtra("adId", adCtx.getString(2132017356));
                    this.adLauncher.launch(adIntent);
                } else {
                    NavHostFragment.findNavController(this).navigateUp();
                }
            }
        } else if (Intrinsics.areEqual(view, profileBinding.avatarImage)) {
            // The avatar and the edit icon both open the same image picker, filtered to image MIME
            // types.
            ActivityResultLauncher launcher = this.imageLauncher;
            if (launcher != null) {
                launcher.launch("image/*");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageLauncher");
                throw null;
            }
        } else if (Intrinsics.areEqual(view, profileBinding.editIcon)) {
            ActivityResultLauncher launcher = this.imageLauncher;
            if (launcher != null) {
                launcher.launch("image/*");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageLauncher");
                throw null;
            }
        } else if (Intrinsics.areEqual(view, profileBinding.saveButton)) {
            // The save button goes straight to save(), which checks the required fields itself.
            save();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // If the context is not an AppCompatActivity, activity keeps its previous value, and paths
        // that read it may throw.
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
        this.attached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the flag stops onClick and save() from calling navigateUp after detach.
        this.attached = false;
    }

    @Override
    public void onPause() {
        int pending = UiUtils.pendingCount;
        AppCompatActivity host = this.activity;
        if (host != null) {
            // Hides the soft keyboard before calling super.onPause(). If activity was never set,
            // it throws instead, and super is not reached.
            UiUtils.hideKeyboard(host);
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        Analytics.logEvent("PersonalInfo_onDestroy");
        // Resets the repository state to null, so any observer registered later receives null
        // instead of this fragment's last state.
        getCvRepository().state.setValue(null);
        getDialog().dismiss();
        // A shared date-picker dialog held in UiUtils is dismissed only if one exists.
        Dialog alert = UiUtils.datePickerDialog;
        if (alert != null) {
            alert.dismiss();
        }
    }

    /**
     * The non-null check means that a binding that cannot be produced fails here rather than at a
     * later field access.
     */
    public final ProfileFormBinding getBinding() {
        Object bindObj = this.binding.getValue();
        Intrinsics.checkNotNullExpressionValue(bindObj, "getValue(...)");
        return (ProfileFormBinding) bindObj;
    }

    public final Dialog getDialog() {
        Object dialogObj = this.dialog.getValue();
        Intrinsics.checkNotNullExpressionValue(dialogObj, "getValue(...)");
        return (Dialog) dialogObj;
    }

    /**
     * The value is cast without a null check, unlike getBinding and getDialog.
     */
    public final IxdeRixViewModel getCvRepository() {
        return (IxdeRixViewModel) this.cvRepository.getValue();
    }

    public final void save() {
        App app = App.instance;
        Analytics.logEvent("PersonalInfo_save");
        ProfileFormBinding binding = getBinding();

        File imgFile = this.imageFile;
        // The "/empty" sentinel is the same value onViewCreated checks before loading an image, so
        // saving without an image round-trips cleanly.
        String imagePath = (imgFile != null) ? imgFile.getAbsolutePath() : "/empty";

        // addressInput and cityInput, which hold first and last name, are required and keep their
        // trimmed text even when empty. The other fields get placeholders.
        String address = FormUtils.getTrimmedText(binding.addressInput);
        String city = FormUtils.getTrimmedText(binding.cityInput);

        String country = FormUtils.getTrimmedText(binding.countryInput);
        // Empty optional fields get fixed placeholders. For example, a blank zipInput is saved as
        // "Not mentioned" and a blank stateInput as "NA".
        if (country.length() == 0) country = "Not mentioned";

        String email = FormUtils.getTrimmedText(binding.emailInput);
        if (email.length() == 0) email = "NA";

        String zip = FormUtils.getTrimmedText(binding.zipInput);
        if (zip.length() == 0) zip = "Not mentioned";

        String state = FormUtils.getTrimmedText(binding.stateInput);
        if (state.length() == 0) state = "NA";

        String phone = FormUtils.getTrimmedText(binding.phoneInput);
        if (phone.length() == 0) phone = "Not mentioned";

        String name = FormUtils.getTrimmedText(binding.nameInput);
        if (name.length() == 0) name = "Not mentioned";

        String notes = FormUtils.getTrimmedText(binding.notesInput);
        if (notes.length() == 0) notes = "Not mentioned";

        // 0 is View.VISIBLE. Each missing required field makes its own indicator icon visible, and
        // both can appear at once.
        if (address.length() == 0) {
            binding.searchIcon.setVisibility(0);
        }
        if (city.length() == 0) {
            binding.menuIcon.setVisibility(0);
        }

        // Both required values must pass UiUtils.isNotEmpty; otherwise the else branch scrolls to
        // the top and shows a toast.
        if (UiUtils.isNotEmpty(address) && UiUtils.isNotEmpty(city)) {
            if (this.imageUri != null) {
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // When an image Uri was picked, every prepared value is handed to
                // launchPersonalInfoImageLoad on the main dispatcher and save() returns
                // immediately. Building and storing the record is then left to that coroutine.
                PersonalInfoImageLoadKt.launchPersonalInfoImageLoad(G.i.a(Dispatchers.getMain()), this, imagePath, address, city, country, email, zip, state, phone, name, notes);
                return;
            }

            Context act = this.activity;
            if (act == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            boolean purchased = act.getSharedPreferences("ResumeBuilderProPrefs", Context.MODE_PRIVATE)
                    .getBoolean("subscriptionPurchasedRBP", false);

            // The ad branch returns before any record is built, so saving continues only through
            // the SaveResultCallback result handler.
            if (!purchased && AdFlags.adsEnabled && TeltaNiaActivity.resumeCreated) {
                AppCompatActivity host = this.activity;
                if (host == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intent adIntent = new Intent(host, AdLoadingActivity.class);
                Context adCtx = this.activity;
                if (adCtx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                adIntent.putExtra("adId", adCtx.getString(2132017356));
                this.saveAdLauncher.launch(adIntent);
                return;
            }

            Gender genderVal = this.gender;
            MaritalStatus marital = this.maritalStatus;
            SocialMediaType social = this.socialMediaType;

            // The argument order matches the views read above; the spinner-backed enums come from
            // the fragment's fields, and the final argument is true.
            this.personalInfo = new PersonalInfo(
                    imagePath,
                    address,
                    city,
                    country,
                    email,
                    zip,
                    genderVal,
                    marital,
                    state,
                    phone,
                    name,
                    social,
                    notes,
                    true
            );

            IxdeRixViewModel cvRepo = getCvRepository();
            // The repository is marked modified before the Cv is saved.
            cvRepo.setModified(true);

            Cv currentCv = this.cv;
            if (currentCv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cv");
                throw null;
            }
            PersonalInfo infoToSave = this.personalInfo;
            if (infoToSave == null) {
                Intrinsics.throwUninitializedPropertyAccessException("personalInfo");
                throw null;
            }
            // The new PersonalInfo replaces the one on the current Cv, and the whole Cv is passed
            // to saveCv.
            currentCv.setPersonalInfo(infoToSave);
            IxdeRixViewModel repoCtrl = getCvRepository();
            Cv cvToSave = this.cv;
            if (cvToSave == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cv");
                throw null;
            }
            repoCtrl.saveCv(cvToSave);

            // Navigation happens only while attached. UiUtils.pendingCount is incremented either
            // way.
            if (this.attached) {
                NavHostFragment.findNavController(this).navigateUp();
            }
            UiUtils.pendingCount++;
        } else {
            NestedScrollView sv = binding.scrollView;
            // The deltas are the negatives of the current offsets, so the scroll ends at the
            // origin. For example, at scrollY 840 this calls smoothScrollBy(0, -840) when scrollX
            // is 0.
            int dx = 0 - sv.getScrollX();
            int dy = 0 - sv.getScrollY();
            sv.smoothScrollBy(dx, dy);
            Context act = this.activity;
            if (act == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The toast text comes from a string resource and is shown for the short duration.
            Toast.makeText(act, 2132017539, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing when flag is true. When it is false, the root view is made focusable in touch
     * mode, given focus, and handed a FragmentKeyListener, so that key events reach the fragment.
     * getView() is re-read and null-checked before each step.
     */
    public static final void handleFocusChange(PersonalInfoFragment fragment, boolean flag) {
        if (!flag) {
            View root = fragment.getView();
            if (root != null) {
                root.setFocusableInTouchMode(true);
            }
            root = fragment.getView();
            if (root != null) {
                root.requestFocus();
            }
            root = fragment.getView();
            if (root != null) {
                root.setOnKeyListener(new FragmentKeyListener(fragment));
            }
        }
    }
}
