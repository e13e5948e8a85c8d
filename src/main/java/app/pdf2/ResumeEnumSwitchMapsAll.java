/*
 * Builds lookup tables for Gender, ExperienceType and SocialMediaType once, when the class is
 * initialised. Each table turns a constant's ordinal into a fixed case number starting at 1. A
 * switch can then branch on that number instead of the raw ordinal, so reordering an enum's
 * constants does not shift its cases.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

// Ordinal lookup tables used by switches over the resume enums.
public abstract class ResumeEnumSwitchMapsAll {
    /**
     * Gender ordinal to case: Female 1, Male 2, and 0 for any other slot.
     */
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;
    /**
     * ExperienceType ordinal to case: PROFESSIONAL 1, FRESHER 2, LABOR 3.
     */
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType;
    /**
     * SocialMediaType ordinal to case: LinkedIn 1, Facebook 2, Twitter 3, Instagram 4.
     */
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;

    static {
        // The length comes from values(), so every ordinal fits; unassigned slots keep 0, which no
        // case uses.
        int[] genderMap = new int[Gender.values().length];
        try {
            // Each assignment has its own try, so a constant absent at run time throws
            // NoSuchFieldError and skips only that one entry.
            genderMap[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
        int[] experienceTypeMap = new int[ExperienceType.values().length];
        try {
            experienceTypeMap[ExperienceType.PROFESSIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            experienceTypeMap[ExperienceType.FRESHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            experienceTypeMap[ExperienceType.LABOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType = experienceTypeMap;
        int[] socialMediaMap = new int[SocialMediaType.values().length];
        try {
            socialMediaMap[SocialMediaType.LinkedIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            socialMediaMap[SocialMediaType.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            socialMediaMap[SocialMediaType.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            socialMediaMap[SocialMediaType.Instagram.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = socialMediaMap;
    }
}
