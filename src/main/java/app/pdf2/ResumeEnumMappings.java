/*
 * Builds three int tables, once when the class is initialized. They map the ordinal of a Gender,
 * SocialMediaType or ExperienceType constant to a case number that starts at 1 for the first
 * listed constant.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class ResumeEnumMappings {
    /**
     * Each table has one slot per enum constant, so any constant not listed below reads 0.
     */
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType;

    static {
        int[] genderMap = new int[Gender.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0. The remaining stores still run.
        try {
            // Numbers follow the order listed here, not declaration order. If Gender declared Male
            // before Female, this table would read [2, 1].
            genderMap[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            genderMap[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
        int[] socialMediaMap = new int[SocialMediaType.values().length];
        try {
            socialMediaMap[SocialMediaType.LinkedIn.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            socialMediaMap[SocialMediaType.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            socialMediaMap[SocialMediaType.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            socialMediaMap[SocialMediaType.Instagram.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = socialMediaMap;
        // PROFESSIONAL, FRESHER and LABOR get 1, 2 and 3 in their ordinal slots.
        int[] experienceMap = new int[ExperienceType.values().length];
        try {
            experienceMap[ExperienceType.PROFESSIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            experienceMap[ExperienceType.FRESHER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            experienceMap[ExperienceType.LABOR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType = experienceMap;
    }
}
