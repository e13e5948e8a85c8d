/*
 * Opens a saved JalmeBex card for viewing by rebuilding a Cv from the item's JSON string fields
 * and storing it on the activity. It then either launches the ad screen or opens
 * TemplateCreationActivity with the Cv. The choice depends on the shared UiUtils.lastTimestamp
 * counter, which share, delete and view taps all raise, and on a subscription flag in shared
 * preferences. After either branch, the BitmapLoader from the activity's adapter$delegate has its
 * activity cleared.
 */
package app.jalmebex.ui;

import app.resume.UiUtils;

import kotlin.stdlib.obfuscated.k_2;

import android.content.Intent;
import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.room.data.JalmeBex;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.FreshExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.LaborExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JalmeBexViewClickListener implements View.OnClickListener {
    public final JalmeBexViewHolder holder;
    public final BitmapLoader adapter;

    public JalmeBexViewClickListener(JalmeBexViewHolder jalmeBexViewHolder, BitmapLoader bitmapLoader) {
        this.holder = jalmeBexViewHolder;
        this.adapter = bitmapLoader;
    }

    @Override
    public final void onClick(View view) {
        JalmeBexViewHolder jalmeBexViewHolder = this.holder;
        k_2.e(jalmeBexViewHolder, "this$0");
        BitmapLoader bitmapLoader = this.adapter;
        k_2.e(bitmapLoader, "this$1");
        int position = jalmeBexViewHolder.getBindingAdapterPosition();
        // Skips when the holder has no adapter position (-1) or the adapter has no activity, which
        // is the state the last step sets on the activity's adapter.
        if (position != -1) {
            JalmeBexActivity jalmeBexActivity = bitmapLoader.activity;
            if (jalmeBexActivity != null) {
                JalmeBex item = (JalmeBex) bitmapLoader.m(position);
                k_2.d(item, "access$getItem(...)");
                App app = App.instance;
                Analytics.logEvent("JalmeBex_view");
                // Each field is a JSON string; list fields are read with a type from
                // y6.a_2.a(...).b and cast to ArrayList, and the single objects with a type from
                // t6.d_2.a.
                Gson gson = new Gson();
                y6.a_2 academicRecordsType = y6.a_2.a(IxdeRix.class);
                // Gson.fromJson returns null for a null or empty string rather than an empty list.
                Object academicRecordsValue = gson.fromJson(item.academicRecords, academicRecordsType.b);
                k_2.d(academicRecordsValue, "fromJson(...)");
                ArrayList academicRecords = (ArrayList) academicRecordsValue;
                y6.a_2 firstAdditionalFieldsType = y6.a_2.a(AdditionalField.class);
                // The achievements, certificates, hobbies, interests, languages and skills fields
                // all decode to AdditionalField lists; the variable names number them by parse
                // order, not by what each field holds.
                Object firstAdditionalFieldsValue = gson.fromJson(item.achievements, firstAdditionalFieldsType.b);
                k_2.d(firstAdditionalFieldsValue, "fromJson(...)");
                ArrayList firstAdditionalFields = (ArrayList) firstAdditionalFieldsValue;
                y6.a_2 secondAdditionalFieldsType = y6.a_2.a(AdditionalField.class);
                Object secondAdditionalFieldsValue = gson.fromJson(item.certificates, secondAdditionalFieldsType.b);
                k_2.d(secondAdditionalFieldsValue, "fromJson(...)");
                ArrayList secondAdditionalFields = (ArrayList) secondAdditionalFieldsValue;
                Type freshExperienceType = t6.d_2.a(FreshExperience.class);
                t6.d_2.e(freshExperienceType);
                freshExperienceType.hashCode();
                Object freshExperienceValue = gson.fromJson(item.freshExperience, freshExperienceType);
                k_2.d(freshExperienceValue, "fromJson(...)");
                FreshExperience freshExperience = (FreshExperience) freshExperienceValue;
                y6.a_2 thirdAdditionalFieldsType = y6.a_2.a(AdditionalField.class);
                Object thirdAdditionalFieldsValue = gson.fromJson(item.hobbies, thirdAdditionalFieldsType.b);
                k_2.d(thirdAdditionalFieldsValue, "fromJson(...)");
                ArrayList thirdAdditionalFields = (ArrayList) thirdAdditionalFieldsValue;
                y6.a_2 fourthAdditionalFieldsType = y6.a_2.a(AdditionalField.class);
                Object fourthAdditionalFieldsValue = gson.fromJson(item.interests, fourthAdditionalFieldsType.b);
                k_2.d(fourthAdditionalFieldsValue, "fromJson(...)");
                ArrayList fourthAdditionalFields = (ArrayList) fourthAdditionalFieldsValue;
                Type laborExperienceType = t6.d_2.a(LaborExperience.class);
                t6.d_2.e(laborExperienceType);
                laborExperienceType.hashCode();
                Object laborExperienceValue = gson.fromJson(item.labourExperience, laborExperienceType);
                k_2.d(laborExperienceValue, "fromJson(...)");
                LaborExperience laborExperience = (LaborExperience) laborExperienceValue;
                y6.a_2 fifthAdditionalFieldsType = y6.a_2.a(AdditionalField.class);
                Object fifthAdditionalFieldsValue = gson.fromJson(item.languages, fifthAdditionalFieldsType.b);
                k_2.d(fifthAdditionalFieldsValue, "fromJson(...)");
                ArrayList fifthAdditionalFields = (ArrayList) fifthAdditionalFieldsValue;
                Type personalInfoType = t6.d_2.a(PersonalInfo.class);
                t6.d_2.e(personalInfoType);
                personalInfoType.hashCode();
                Object personalInfoValue = gson.fromJson(item.personalInfo, personalInfoType);
                k_2.d(personalInfoValue, "fromJson(...)");
                PersonalInfo personalInfo = (PersonalInfo) personalInfoValue;
                y6.a_2 sixthAdditionalFieldsType = y6.a_2.a(AdditionalField.class);
                Object sixthAdditionalFieldsValue = gson.fromJson(item.skills, sixthAdditionalFieldsType.b);
                k_2.d(sixthAdditionalFieldsValue, "fromJson(...)");
                ArrayList sixthAdditionalFields = (ArrayList) sixthAdditionalFieldsValue;
                y6.a_2 professionalExperiencesType = y6.a_2.a(ProfessionalExperience.class);
                Object professionalExperiencesValue = gson.fromJson(item.professionalExperience, professionalExperiencesType.b);
                k_2.d(professionalExperiencesValue, "fromJson(...)");
                ArrayList professionalExperiences = (ArrayList) professionalExperiencesValue;
                // Enum.valueOf throws IllegalArgumentException if the stored name matches no
                // ExperienceType constant, and NullPointerException if it is null.
                ExperienceType experienceType = ExperienceType.valueOf(item.experienceType);
                String filePath = item.filePath;
                String id = item.id;
                // The value named summary is the item's dateSaved field, and it goes into Cv's
                // second position.
                String summary = item.dateSaved;
                // The Cv is kept on the activity, since the ad branch's intent carries only adId.
                // The six AdditionalField lists go in as skills, certificates, achievements,
                // interests, languages, hobbies, which is not their parse order, so a new field
                // must match Cv's parameter positions.
                jalmeBexActivity.cv = new Cv(id, summary, experienceType, professionalExperiences, freshExperience,
                        laborExperience, personalInfo, academicRecords, sixthAdditionalFields, secondAdditionalFields,
                        firstAdditionalFields, fourthAdditionalFields, fifthAdditionalFields, thirdAdditionalFields, filePath);
                // Example: starting from 0 with only view taps, the first three taps open the
                // template and raise the counter to 3. The fourth tap finds 3 > 2 with no
                // subscription, resets the counter to 0 and shows the ad instead. Share and delete
                // taps also raise the counter and bring the ad sooner, and with the subscription
                // flag set this branch is never taken.
                if (UiUtils.lastTimestamp > 2L && !jalmeBexActivity.getSharedPreferences("ResumeBuilderProPrefs", 0)
                        .getBoolean("subscriptionPurchasedRBP", false)) {
                    UiUtils.lastTimestamp = 0L;
                    Intent intent = new Intent(jalmeBexActivity, AdLoadingActivity.class);
                    intent.putExtra("adId", jalmeBexActivity.getString(R.string.ad_mob_app_interstitial_output_resume));
                    // This branch goes through activityResultLauncher and neither starts
                    // TemplateCreationActivity nor raises the counter.
                    jalmeBexActivity.activityResultLauncher.launch(intent);
                } else {
                    Intent intent2 = new Intent(jalmeBexActivity, TemplateCreationActivity.class);
                    intent2.putExtra("cv", jalmeBexActivity.cv);
                    intent2.putExtra("hideSave", true);
                    jalmeBexActivity.startActivity(intent2);
                    UiUtils.lastTimestamp += 1L;
                }
                ((BitmapLoader) jalmeBexActivity.adapter$delegate.getValue()).activity = null;
            }
        }
    }
}
