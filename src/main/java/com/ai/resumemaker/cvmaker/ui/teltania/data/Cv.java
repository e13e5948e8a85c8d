/*
 * Gathers all the data of one Cv and moves it between Android components as a Parcelable: an id, a
 * save date, an experience type with its records, personal info, academic records, six lists of
 * AdditionalField text entries and a file path. writeToParcel and Creator.createFromParcel form a
 * pair. Fields go out and come back in one fixed order, with each list preceded by its int size,
 * so the two methods must always change together. Setters store, and getters return, the list
 * objects themselves, so editing a returned list edits the Cv. equals and hashCode both cover
 * every field.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.data;

import kotlin.stdlib.obfuscated.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.K_2;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.FreshExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.LaborExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo;

import ui.activity.LayoutHeightMeasurer;

import java.util.ArrayList;

import pdf.PdfPageFactory;

public final class Cv implements Parcelable {
    /**
     * The platform calls this creator to rebuild a Cv from a parcel.
     */
    public static final Parcelable.Creator<Cv> CREATOR = new Cv.Creator();

    /**
     * Reads a Cv in exactly the order writeToParcel writes it. If one field is read out of turn,
     * every later read lands on the wrong data.
     */
    public static final class Creator implements Parcelable.Creator<Cv> {
        @Override
        public final Cv createFromParcel(Parcel parcel) {
            k_2.e(parcel, "parcel");
            String id = parcel.readString();
            String dateSaved = parcel.readString();
            ExperienceType experienceType = ExperienceType.CREATOR.createFromParcel(parcel);
            // Each list arrives as an int count followed by that many records. A count of 0 gives
            // an empty list, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException before the loop starts.
            int professionalCount = parcel.readInt();
            ArrayList<ProfessionalExperience> professionalExperiences = new ArrayList<>(professionalCount);
            for (int i = 0; i != professionalCount; ++i) {
                professionalExperiences.add(ProfessionalExperience.CREATOR.createFromParcel(parcel));
            }
            // The fresh, labour and personal records are single objects with no count. They sit
            // between the professional list and the academic list, matching the write order.
            FreshExperience freshExperience = FreshExperience.CREATOR.createFromParcel(parcel);
            LaborExperience labourExperience = LaborExperience.CREATOR.createFromParcel(parcel);
            PersonalInfo personalInfo = PersonalInfo.CREATOR.createFromParcel(parcel);
            int academicCount = parcel.readInt();
            ArrayList<IxdeRix> academicRecords = new ArrayList<>(academicCount);
            for (int j = 0; j != academicCount; ++j) {
                academicRecords.add(IxdeRix.CREATOR.createFromParcel(parcel));
            }
            int skillCount = parcel.readInt();
            // The six AdditionalField lists follow in a fixed order: skills, certificates,
            // achievements, interests, languages, hobbies. They all share one type, so swapping
            // two reads would not fail. Entries would instead land in the wrong list without any
            // error.
            ArrayList<AdditionalField> skills = new ArrayList<>(skillCount);
            for (int k = 0; k != skillCount; ++k) {
                skills.add(AdditionalField.CREATOR.createFromParcel(parcel));
            }
            int certificateCount = parcel.readInt();
            ArrayList<AdditionalField> certificates = new ArrayList<>(certificateCount);
            for (int l = 0; l != certificateCount; ++l) {
                certificates.add(AdditionalField.CREATOR.createFromParcel(parcel));
            }
            int achievementCount = parcel.readInt();
            ArrayList<AdditionalField> achievements = new ArrayList<>(achievementCount);
            for (int i = 0; i != achievementCount; ++i) {
                achievements.add(AdditionalField.CREATOR.createFromParcel(parcel));
            }
            int interestCount = parcel.readInt();
            ArrayList<AdditionalField> interests = new ArrayList<>(interestCount);
            for (int i = 0; i != interestCount; ++i) {
                interests.add(AdditionalField.CREATOR.createFromParcel(parcel));
            }
            int languageCount = parcel.readInt();
            ArrayList<AdditionalField> languages = new ArrayList<>(languageCount);
            for (int i = 0; i != languageCount; ++i) {
                languages.add(AdditionalField.CREATOR.createFromParcel(parcel));
            }
            int hobbyCount = parcel.readInt();
            ArrayList<AdditionalField> hobbies = new ArrayList<>(hobbyCount);
            for (int i = 0; i != hobbyCount; ++i) {
                hobbies.add(AdditionalField.CREATOR.createFromParcel(parcel));
            }
            // filePath is the last value written, so it must be read last, after all six lists.
            String filePath = parcel.readString();
            return new Cv(id, dateSaved, experienceType, professionalExperiences, freshExperience, labourExperience, personalInfo, academicRecords, skills, certificates, achievements, interests, languages, hobbies, filePath);
        }

        /**
         * The platform uses this to build typed arrays of Cv, and every slot starts as null.
         */
        @Override
        public final Cv[] newArray(int size) {
            return new Cv[size];
        }
    }

    /**
     * Holds an empty string when built through the no-argument constructor.
     */
    private String id;

    private String dateSaved;

    private ExperienceType experienceType;

    /**
     * A live list: the setter stores the caller's object and the getter returns this same object,
     * with no copy made.
     */
    private ArrayList<ProfessionalExperience> professionalExperiences;

    private FreshExperience freshExperience;

    private LaborExperience labourExperience;

    private PersonalInfo personalInfo;

    /**
     * Written and read as a counted list between personalInfo and skills.
     */
    private ArrayList<IxdeRix> academicRecords;

    /**
     * The first of six AdditionalField lists. Their declaration order here matches their order in
     * the parcel.
     */
    private ArrayList<AdditionalField> skills;

    private ArrayList<AdditionalField> certificates;

    private ArrayList<AdditionalField> achievements;

    private ArrayList<AdditionalField> interests;

    private ArrayList<AdditionalField> languages;

    private ArrayList<AdditionalField> hobbies;

    /**
     * The last field in the parcel and in the hash chain. It is an empty string in a default Cv.
     */
    private String filePath;

    /**
     * 32767 has both of its two lowest bits set. The mask constructor therefore replaces both null
     * arguments with empty strings and fills every other field with defaults.
     */
    public Cv() {
        this(null, null, 32767);  // Default parameters
    }

    public final void setDateSaved(String dateSaved) {
        k_2.e(dateSaved, "<set-?>");
        this.dateSaved = dateSaved;
    }

    public final void setExperienceType(ExperienceType experienceType) {
        k_2.e(experienceType, "<set-?>");
        this.experienceType = experienceType;
    }

    public final void setFilePath(String filePath) {
        k_2.e(filePath, "<set-?>");
        this.filePath = filePath;
    }

    public final void setFreshExperience(FreshExperience freshExperience) {
        this.freshExperience = freshExperience;
    }

    public final void setHobbies(ArrayList<AdditionalField> hobbies) {
        k_2.e(hobbies, "<set-?>");
        this.hobbies = hobbies;
    }

    public final void setInterests(ArrayList<AdditionalField> interests) {
        k_2.e(interests, "<set-?>");
        this.interests = interests;
    }

    public final void setLanguages(ArrayList<AdditionalField> languages) {
        k_2.e(languages, "<set-?>");
        this.languages = languages;
    }

    public final void setPersonalInfo(PersonalInfo personalInfo) {
        k_2.e(personalInfo, "<set-?>");
        this.personalInfo = personalInfo;
    }

    public final void setProfessionalExperiences(ArrayList<ProfessionalExperience> professionalExperiences) {
        k_2.e(professionalExperiences, "<set-?>");
        this.professionalExperiences = professionalExperiences;
    }

    public final void setSkills(ArrayList<AdditionalField> skills) {
        k_2.e(skills, "<set-?>");
        this.skills = skills;
    }

    public final ArrayList<IxdeRix> getAcademicRecords() {
        return this.academicRecords;
    }

    public final ArrayList<AdditionalField> getAchievements() {
        return this.achievements;
    }

    public final ArrayList<AdditionalField> getCertificates() {
        return this.certificates;
    }

    public final String getDateSaved() {
        return this.dateSaved;
    }

    public final ExperienceType getExperienceType() {
        return this.experienceType;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final FreshExperience getFreshExperience() {
        return this.freshExperience;
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 after each, in
     * the same pattern as List.hashCode. The filePath hash is added last without a further
     * multiply. Lists add their element-based hashes, so changing a list held by a Cv that is
     * already stored as a map key or set element changes that Cv's hash.
     */
    @Override
    public final int hashCode() {
        // combineHash receives the id hash already multiplied by 31, the factor 31 and dateSaved.
        // Every following line builds on its return value.
        int result = PdfPageFactory.combineHash(this.id.hashCode() * 31, 31, this.dateSaved);
        result = (this.experienceType.hashCode() + result) * 31;
        result = (this.professionalExperiences.hashCode() + result) * 31;
        result = (this.freshExperience.hashCode() + result) * 31;
        result = (this.labourExperience.hashCode() + result) * 31;
        result = (this.personalInfo.hashCode() + result) * 31;
        result = (this.academicRecords.hashCode() + result) * 31;
        result = (this.skills.hashCode() + result) * 31;
        result = (this.certificates.hashCode() + result) * 31;
        result = (this.achievements.hashCode() + result) * 31;
        result = (this.interests.hashCode() + result) * 31;
        result = (this.languages.hashCode() + result) * 31;
        result = (this.hobbies.hashCode() + result) * 31;
        return this.filePath.hashCode() + result;
    }

    public final ArrayList<AdditionalField> getHobbies() {
        return this.hobbies;
    }

    public final String getId() {
        return this.id;
    }

    public final ArrayList<AdditionalField> getInterests() {
        return this.interests;
    }

    public final LaborExperience getLabourExperience() {
        return this.labourExperience;
    }

    public final ArrayList<AdditionalField> getLanguages() {
        return this.languages;
    }

    public final PersonalInfo getPersonalInfo() {
        return this.personalInfo;
    }

    public final ArrayList<ProfessionalExperience> getProfessionalExperiences() {
        return this.professionalExperiences;
    }

    public final ArrayList<AdditionalField> getSkills() {
        return this.skills;
    }

    /**
     * Prints the fields in declaration order. Each list and record shows through its own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = K_2.d("Cv(id=", this.id, ", dateSaved=", this.dateSaved, ", experienceType=");
        builder.append(this.experienceType);
        builder.append(", professionalExperiences=");
        builder.append(this.professionalExperiences);
        builder.append(", freshExperience=");
        builder.append(this.freshExperience);
        builder.append(", labourExperience=");
        builder.append(this.labourExperience);
        builder.append(", personalInfo=");
        builder.append(this.personalInfo);
        builder.append(", academicRecords=");
        builder.append(this.academicRecords);
        builder.append(", skills=");
        builder.append(this.skills);
        builder.append(", certificates=");
        builder.append(this.certificates);
        builder.append(", achievements=");
        builder.append(this.achievements);
        builder.append(", interests=");
        builder.append(this.interests);
        builder.append(", languages=");
        builder.append(this.languages);
        builder.append(", hobbies=");
        builder.append(this.hobbies);
        builder.append(", filePath=");
        return LayoutHeightMeasurer.appendAndBuild(builder, this.filePath, ")");
    }

    public final void setAcademicRecords(ArrayList<IxdeRix> academicRecords) {
        k_2.e(academicRecords, "<set-?>");
        this.academicRecords = academicRecords;
    }

    public final void setAchievements(ArrayList<AdditionalField> achievements) {
        k_2.e(achievements, "<set-?>");
        this.achievements = achievements;
    }

    public final void setCertificates(ArrayList<AdditionalField> certificates) {
        k_2.e(certificates, "<set-?>");
        this.certificates = certificates;
    }

    /**
     * Reads only the two lowest mask bits. Bit value 1 swaps id for an empty string and bit value
     * 2 swaps dateSaved, so mask 3 ignores both arguments and mask 0 keeps both. Every other field
     * gets a new default: the PROFESSIONAL type, empty lists, records built with argument 0, and
     * an empty file path. Each call allocates its own lists, so two default Cvs never share one.
     */
    public Cv(String id, String dateSaved, int mask) {
        this(
                (mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : dateSaved,
                ExperienceType.PROFESSIONAL,
                new ArrayList<>(),
                new FreshExperience(0),
                new LaborExperience(0),
                new PersonalInfo(0),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                ""
        );
    }

    /**
     * Stores every argument by reference, lists included. Lists the caller keeps using afterwards
     * therefore remain the Cv's live state.
     */
    public Cv(String id, String dateSaved, ExperienceType experienceType, ArrayList<ProfessionalExperience> professionalExperiences, FreshExperience freshExperience, LaborExperience labourExperience, PersonalInfo personalInfo, ArrayList<IxdeRix> academicRecords, ArrayList<AdditionalField> skills, ArrayList<AdditionalField> certificates, ArrayList<AdditionalField> achievements, ArrayList<AdditionalField> interests, ArrayList<AdditionalField> languages, ArrayList<AdditionalField> hobbies, String filePath) {
        k_2.e(id, "id");
        k_2.e(dateSaved, "dateSaved");
        k_2.e(experienceType, "experienceType");
        k_2.e(freshExperience, "freshExperience");
        k_2.e(labourExperience, "labourExperience");
        k_2.e(personalInfo, "personalInfo");
        k_2.e(filePath, "filePath");
        this.id = id;
        this.dateSaved = dateSaved;
        this.experienceType = experienceType;
        this.professionalExperiences = professionalExperiences;
        this.freshExperience = freshExperience;
        this.labourExperience = labourExperience;
        this.personalInfo = personalInfo;
        this.academicRecords = academicRecords;
        this.skills = skills;
        this.certificates = certificates;
        this.achievements = achievements;
        this.interests = interests;
        this.languages = languages;
        this.hobbies = hobbies;
        this.filePath = filePath;
    }

    /**
     * Writes the fields in the fixed order that createFromParcel reads them. For example, a Cv
     * with two skills and no certificates writes the int 2, then two AdditionalField records, then
     * the int 0, then the achievements count.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        k_2.e(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.dateSaved);
        this.experienceType.writeToParcel(parcel, flags);
        ArrayList<ProfessionalExperience> professionalExperiences = this.professionalExperiences;
        // The size goes first so the reader knows how many records to take before it moves on to
        // freshExperience.
        parcel.writeInt(professionalExperiences.size());
        for (ProfessionalExperience professionalExperience : professionalExperiences) {
            professionalExperience.writeToParcel(parcel, flags);
        }
        this.freshExperience.writeToParcel(parcel, flags);
        this.labourExperience.writeToParcel(parcel, flags);
        this.personalInfo.writeToParcel(parcel, flags);
        // Academic records go after personalInfo, matching the reader's position for
        // academicCount.
        ArrayList<IxdeRix> academicRecords = this.academicRecords;
        parcel.writeInt(academicRecords.size());
        for (IxdeRix ixdeRix : academicRecords) {
            ixdeRix.writeToParcel(parcel, flags);
        }
        // From here on, the six AdditionalField lists follow the same count-then-records pattern
        // in the same order the reader expects.
        ArrayList<AdditionalField> skills = this.skills;
        parcel.writeInt(skills.size());
        for (AdditionalField skill : skills) {
            skill.writeToParcel(parcel, flags);
        }
        ArrayList<AdditionalField> certificates = this.certificates;
        parcel.writeInt(certificates.size());
        for (AdditionalField certificate : certificates) {
            certificate.writeToParcel(parcel, flags);
        }
        ArrayList<AdditionalField> achievements = this.achievements;
        parcel.writeInt(achievements.size());
        for (AdditionalField achievement : achievements) {
            achievement.writeToParcel(parcel, flags);
        }
        ArrayList<AdditionalField> interests = this.interests;
        parcel.writeInt(interests.size());
        for (AdditionalField interest : interests) {
            interest.writeToParcel(parcel, flags);
        }
        ArrayList<AdditionalField> languages = this.languages;
        parcel.writeInt(languages.size());
        for (AdditionalField language : languages) {
            language.writeToParcel(parcel, flags);
        }
        ArrayList<AdditionalField> hobbies = this.hobbies;
        parcel.writeInt(hobbies.size());
        for (AdditionalField hobby : hobbies) {
            hobby.writeToParcel(parcel, flags);
        }
        // Written last, which matches the final readString in createFromParcel.
        parcel.writeString(this.filePath);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. It covers
     * the same fields as hashCode, which keeps the two consistent for use in hash-based
     * collections.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cv)) {
            return false;
        }
        Cv cv = (Cv) other;
        if (!k_2.a(this.id, cv.id)) {
            return false;
        }
        if (!k_2.a(this.dateSaved, cv.dateSaved)) {
            return false;
        }
        // experienceType is compared by identity with !=, unlike the other fields, which go
        // through the helper call.
        if (this.experienceType != cv.experienceType) {
            return false;
        }
        if (!k_2.a(this.professionalExperiences, cv.professionalExperiences)) {
            return false;
        }
        if (!k_2.a(this.freshExperience, cv.freshExperience)) {
            return false;
        }
        if (!k_2.a(this.labourExperience, cv.labourExperience)) {
            return false;
        }
        if (!k_2.a(this.personalInfo, cv.personalInfo)) {
            return false;
        }
        if (!k_2.a(this.academicRecords, cv.academicRecords)) {
            return false;
        }
        if (!k_2.a(this.skills, cv.skills)) {
            return false;
        }
        if (!k_2.a(this.certificates, cv.certificates)) {
            return false;
        }
        if (!k_2.a(this.achievements, cv.achievements)) {
            return false;
        }
        if (!k_2.a(this.interests, cv.interests)) {
            return false;
        }
        if (!k_2.a(this.languages, cv.languages)) {
            return false;
        }
        if (!k_2.a(this.hobbies, cv.hobbies)) {
            return false;
        }
        if (!k_2.a(this.filePath, cv.filePath)) {
            return false;
        }
        return true;
    }
}
