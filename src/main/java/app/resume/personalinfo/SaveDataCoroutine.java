/*
 * Coroutine body that finishes the save for the personal-info form. It takes the ad path when
 * three conditions hold: no subscription has been purchased, AdFlags.adEnabled is true and
 * TeltaNiaActivity.resumeCreated is true. On that path it only launches AdLoadingActivity through
 * the fragment's saveAdLauncher. Otherwise it builds a PersonalInfo from the captured strings and
 * the fragment's current choices. It stores that object on the fragment and its Cv, saves the Cv,
 * navigates up when attached and increases UiUtils.pendingCount.
 */
package app.resume.personalinfo;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdFlags;
import app.resume.UiUtils;
import app.resume.usecase.IxdeRixViewModel;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.MaritalStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;
import com.app.glow.ui.adLoading.AdLoadingActivity;

import androidx.navigation.fragment.NavHostFragment;

public final class SaveDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The form values are captured when the coroutine is created, and create copies them into each
     * new instance. They are stored exactly as given, with no trimming or defaults applied in this
     * class.
     */
    public final String address;
    public final String city;
    public final String country;
    public final PersonalInfoFragment fragment;
    public final String imagePath;
    public final String name;
    public final String notes;
    public final String phone;
    public final String state;
    public final String email;
    public final String zipCode;

    /**
     * The parameter order differs from the field order, with email before zipCode and state.
     * create passes the values back in this same order, so both must change together.
     */
    public SaveDataCoroutine(PersonalInfoFragment personalInfoFragment, String imagePath, String address, String city, String country, String email, String zipCode, String state, String phone, String name, String notes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = personalInfoFragment;
        this.imagePath = imagePath;
        this.address = address;
        this.city = city;
        this.country = country;
        this.email = email;
        this.zipCode = zipCode;
        this.state = state;
        this.phone = phone;
        this.name = name;
        this.notes = notes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // Runs a fresh copy with Unit as the resume value. The body never suspends, so its result
        // comes back directly.
        return ((SaveDataCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PersonalInfoFragment personalInfoFragment = fragment;
        return new SaveDataCoroutine(personalInfoFragment, imagePath, address, city, country, email, zipCode, state, phone, name, notes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any preference or field is read.
        kotlin.ResultKt.throwOnFailure(obj);
        PersonalInfoFragment personalInfoFragment = fragment;
        Context context = personalInfoFragment.activity;
        Object valueOf = null;
        if (context == null) {
            a7.k_2.j("activity");
            throw null;
        }

        // The ad path needs all three conditions at once: "subscriptionPurchasedRBP" is false or
        // absent, AdFlags.adEnabled is true and resumeCreated is true. Example: a stored true for
        // the preference always leads to the save path, whatever the two flags say.
        if (!context.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                && AdFlags.adEnabled && TeltaNiaActivity.resumeCreated) {
            AppCompatActivity hostActivity = personalInfoFragment.activity;
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, (Class<?>) AdLoadingActivity.class);
                Context stringContext = personalInfoFragment.activity;
                if (stringContext != null) {
                    // A string resource is passed to AdLoadingActivity as the "adId" extra.
                    intent.putExtra("adId", stringContext.getString(2132017356));
                    // On this path nothing is saved and pendingCount is left unchanged. The method
                    // returns Unit.
                    personalInfoFragment.saveAdLauncher.launch(intent);
                    valueOf = kotlin.Unit.INSTANCE;
                } else {
                    a7.k_2.j("activity");
                    throw null;
                }
            } else {
                a7.k_2.j("activity");
                throw null;
            }
        } else {
            // Save path: the captured strings go into PersonalInfo unchanged. state is read
            // directly from the field.
            String path = imagePath;
            String address = this.address;
            String city = this.city;
            String country = this.country;
            String email = this.email;
            String zipCode = this.zipCode;
            String phoneNo = this.phone;
            String name = this.name;
            String notes = this.notes;
            a7.k_2.b(path);
            // Gender, marital status and social media type are read from the fragment when the
            // body runs, not captured at creation. Changes made after launch are therefore
            // included.
            Gender gender = personalInfoFragment.gender;
            MaritalStatus maritalStatus = personalInfoFragment.maritalStatus;
            SocialMediaType socialMediaType = personalInfoFragment.socialMediaType;
            PersonalInfo pi = new PersonalInfo(path, address, city, country, email, zipCode, gender, maritalStatus, state, phoneNo, name, socialMediaType, notes, true);
            // The fragment keeps a reference to the same PersonalInfo object that is handed to its
            // Cv.
            personalInfoFragment.personalInfo = pi;
            Cv cv = personalInfoFragment.cv;
            // A null cv ends in an exception before setPersonalInfo, so neither the Cv nor the
            // view model receives anything.
            if (cv != null) {
                cv.setPersonalInfo(pi);
                IxdeRixViewModel vm = personalInfoFragment.getCvRepository();
                Cv cv2 = personalInfoFragment.cv;
                if (cv2 != null) {
                    vm.saveCv(cv2);
                    // Navigation happens only while the fragment is attached, but pendingCount is
                    // increased in either case.
                    if (personalInfoFragment.attached) {
                        NavHostFragment.findNavController(personalInfoFragment).navigateUp();
                    }
                    // This is a post-increment, so the returned Integer holds the value before the
                    // increase. Example: a pendingCount of 2 returns 2 and leaves 3. After
                    // SaveResultCallback resets it to -3, the next save returns -3 and leaves -2.
                    int previousCount = UiUtils.pendingCount++;
                    valueOf = new Integer(previousCount);
                } else {
                    a7.k_2.j("cv");
                    throw null;
                }

            } else {
                a7.k_2.j("cv");
                throw null;
            }


        }
        // Returns Unit from the ad path or the earlier count from the save path. Every other
        // branch throws, so a null is never returned.
        return valueOf;
    }
}
