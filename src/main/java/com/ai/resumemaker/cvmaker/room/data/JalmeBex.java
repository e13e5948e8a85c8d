/*
 * Immutable Parcelable record of fifteen string fields. The full constructor fixes the field
 * order, and equals, hashCode, toString and writeToParcel all walk the fields in that same order.
 * CREATOR rebuilds instances from a parcel, and the no-argument constructor gives a blank record.
 * Every field is checked for null at construction, so the comparison, hashing and parcel code
 * never meets a null field.
 */
package com.ai.resumemaker.cvmaker.room.data;

import activity.StringBuilders;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.ModelCreator;

import pdf.PdfPageFactory;

public final class JalmeBex implements Parcelable {
    /**
     * ModelCreator(4) is the unmarshaller; it has to read the strings back in the order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<JalmeBex> CREATOR = new ModelCreator(4);

    /**
     * All fields are final, so an instance never changes after the constructor; a record with
     * different values needs a new object.
     */
    public final String academicRecords;
    public final String achievements;
    public final String certificates;
    public final String dateSaved;
    public final String experienceType;
    public final String filePath;
    public final String freshExperience;
    public final String hobbies;
    public final String id;
    public final String interests;
    public final String labourExperience;
    public final String languages;
    public final String personalInfo;
    public final String professionalExperience;
    public final String skills;

    /**
     * Blank record: every field is "", except experienceType, which starts as "PROFESSIONAL". Two
     * blank records are therefore equal under equals.
     */
    public JalmeBex() {
        this("", "", "", "", "", "", "PROFESSIONAL", "", "", "", "", "", "", "", "");
    }

    /**
     * Starts from id.hashCode() * 31 and folds in each field from filePath through
     * professionalExperience with PdfPageFactory.hash, passing 31 each time, then adds
     * skills.hashCode(). It covers the same fifteen fields that equals compares, so a field added
     * to or removed from one of the two methods must be changed in the other as well.
     */
    public int hashCode() {
        return this.skills.hashCode() + PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(PdfPageFactory.hash(this.id.hashCode() * 31, 31, this.filePath), 31, this.academicRecords), 31, this.achievements), 31, this.certificates), 31, this.dateSaved), 31, this.experienceType), 31, this.freshExperience), 31, this.hobbies), 31, this.interests), 31, this.labourExperience), 31, this.languages), 31, this.personalInfo), 31, this.professionalExperience);
    }

    /**
     * Writes "JalmeBex(" and then name=value pairs in constructor order, separated by ", ".
     * StringBuilders.appendAndBuild receives skills and the closing ")" for the end of the text.
     * For a blank record the text so far reads "JalmeBex(id=, filePath=, ..." with
     * experienceType=PROFESSIONAL in the middle.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("JalmeBex(id=");
        sb.append(this.id);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", academicRecords=");
        sb.append(this.academicRecords);
        sb.append(", achievements=");
        sb.append(this.achievements);
        sb.append(", certificates=");
        sb.append(this.certificates);
        sb.append(", dateSaved=");
        sb.append(this.dateSaved);
        sb.append(", experienceType=");
        sb.append(this.experienceType);
        sb.append(", freshExperience=");
        sb.append(this.freshExperience);
        sb.append(", hobbies=");
        sb.append(this.hobbies);
        sb.append(", interests=");
        sb.append(this.interests);
        sb.append(", labourExperience=");
        sb.append(this.labourExperience);
        sb.append(", languages=");
        sb.append(this.languages);
        sb.append(", personalInfo=");
        sb.append(this.personalInfo);
        sb.append(", professionalExperience=");
        sb.append(this.professionalExperience);
        sb.append(", skills=");
        return StringBuilders.appendAndBuild(sb, this.skills, ")");
    }

    /**
     * Every parameter is checked for null before any field is assigned, and a null argument throws
     * with that parameter's name. The parameter order here is the order the other members follow.
     */
    public JalmeBex(String id, String filePath, String academicRecords, String achievements, String certificates, String dateSaved, String experienceType, String freshExperience, String hobbies, String interests, String labourExperience, String languages, String personalInfo, String professionalExperience, String skills) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(academicRecords, "academicRecords");
        Intrinsics.checkNotNullParameter(achievements, "achievements");
        Intrinsics.checkNotNullParameter(certificates, "certificates");
        Intrinsics.checkNotNullParameter(dateSaved, "dateSaved");
        Intrinsics.checkNotNullParameter(experienceType, "experienceType");
        Intrinsics.checkNotNullParameter(freshExperience, "freshExperience");
        Intrinsics.checkNotNullParameter(hobbies, "hobbies");
        Intrinsics.checkNotNullParameter(interests, "interests");
        Intrinsics.checkNotNullParameter(labourExperience, "labourExperience");
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");
        Intrinsics.checkNotNullParameter(professionalExperience, "professionalExperience");
        Intrinsics.checkNotNullParameter(skills, "skills");
        this.id = id;
        this.filePath = filePath;
        this.academicRecords = academicRecords;
        this.achievements = achievements;
        this.certificates = certificates;
        this.dateSaved = dateSaved;
        this.experienceType = experienceType;
        this.freshExperience = freshExperience;
        this.hobbies = hobbies;
        this.interests = interests;
        this.labourExperience = labourExperience;
        this.languages = languages;
        this.personalInfo = personalInfo;
        this.professionalExperience = professionalExperience;
        this.skills = skills;
    }

    /**
     * 0, because the parcel carries only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns false at the first field that differs, and only when all fifteen match does the
     * final skills check return true. Records that differ only in id are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or a non-JalmeBex argument is never equal.
        if (!(obj instanceof JalmeBex)) {
            return false;
        }
        JalmeBex jalmeBex = (JalmeBex) obj;
        String otherId = jalmeBex.id;
        String ownId = this.id;
        // Intrinsics.areEqual would also treat two nulls as equal, but the constructor keeps every
        // field non-null.
        if (!Intrinsics.areEqual(ownId, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, jalmeBex.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.academicRecords, jalmeBex.academicRecords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.achievements, jalmeBex.achievements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certificates, jalmeBex.certificates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateSaved, jalmeBex.dateSaved)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.experienceType, jalmeBex.experienceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freshExperience, jalmeBex.freshExperience)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hobbies, jalmeBex.hobbies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interests, jalmeBex.interests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labourExperience, jalmeBex.labourExperience)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, jalmeBex.languages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalInfo, jalmeBex.personalInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.professionalExperience, jalmeBex.professionalExperience)) {
            return false;
        }
        if (Intrinsics.areEqual(this.skills, jalmeBex.skills)) {
            return true;
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The check reports the parameter as "dest"; a null parcel throws before anything is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // One writeString per field, fifteen in all. Adding, removing or reordering a field
        // changes the parcel layout that CREATOR has to match.
        parcel.writeString(this.id);
        parcel.writeString(this.filePath);
        parcel.writeString(this.academicRecords);
        parcel.writeString(this.achievements);
        parcel.writeString(this.certificates);
        parcel.writeString(this.dateSaved);
        parcel.writeString(this.experienceType);
        parcel.writeString(this.freshExperience);
        parcel.writeString(this.hobbies);
        parcel.writeString(this.interests);
        parcel.writeString(this.labourExperience);
        parcel.writeString(this.languages);
        parcel.writeString(this.personalInfo);
        parcel.writeString(this.professionalExperience);
        parcel.writeString(this.skills);
    }
}
