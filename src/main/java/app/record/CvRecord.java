/*
 * An immutable holder: every field is final and set once by the constructor, and withId builds a
 * changed copy instead of editing the record. equals and hashCode both compare all fourteen values
 * through one shared array.
 */
package app.record;

import java.util.Arrays;

/**
 * One row of draft_resume_table: a draft CV as fourteen non-null strings, each section held as the
 * Gson JSON that CvSerializer writes. The same row under every name the files give it.
 */
public final class CvRecord {
    public final String id;
    public final String academicRecords;
    public final String achievements;
    public final String certificates;
    public final String dateSaved;
    public final String experienceType;
    public final String freshExperience;
    public final String hobbies;
    public final String interests;
    public final String labourExperience;
    public final String languages;
    public final String personalInfo;
    public final String professionalExperience;
    public final String skills;

    /**
     * Stores each argument as given, in the same order as the fields, with no conversion or check.
     */
    public CvRecord(String id, String academicRecords, String achievements, String certificates, String dateSaved, String experienceType, String freshExperience, String hobbies, String interests, String labourExperience, String languages, String personalInfo, String professionalExperience, String skills) {
        this.id = id;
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

    /** A copy of record under another id, every section kept. */
    public static CvRecord withId(CvRecord record, String id) {
        // Only the id changes. The other thirteen string references are passed on, which cannot
        // cause sharing problems because strings cannot be altered.
        return new CvRecord(id, record.academicRecords, record.achievements, record.certificates, record.dateSaved, record.experienceType, record.freshExperience, record.hobbies, record.interests, record.labourExperience, record.languages, record.personalInfo, record.professionalExperience, record.skills);
    }

    /**
     * Gives the same result as withId, to which it hands the call.
     */
    public static CvRecord copyWithId(CvRecord record, String id) {
        return withId(record, id);
    }

    /**
     * Both equals and hashCode read this array, so a field left out of it would not count toward
     * equality or the hash.
     */
    private String[] values() {
        return new String[]{id, academicRecords, achievements, certificates, dateSaved, experienceType, freshExperience, hobbies, interests, labourExperience, languages, personalInfo, professionalExperience, skills};
    }

    @Override
    public boolean equals(Object other) {
        // Returns false for null or any other type. For example, two records alike except for
        // dateSaved are unequal, because Arrays.equals compares every slot.
        return other instanceof CvRecord && Arrays.equals(values(), ((CvRecord) other).values());
    }

    @Override
    public int hashCode() {
        // Built from the same array as equals, so equal records always have the same hash.
        return Arrays.hashCode(values());
    }
}
