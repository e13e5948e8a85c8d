/*
 * Builds three int tables when the class loads, one each for Gender, SocialMediaType and
 * ExperienceType. Each table is indexed by a constant's ordinal and holds a case number counted
 * from 1. A switch can then work from these fixed numbers instead of the ordinals, and any
 * constant not listed reads 0.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

// Ordinal lookup tables used by switches over the CV enums.
public abstract class CvEnumSwitchMaps {
    /**
     * Female maps to 1 and Male to 2.
     */
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;
    /**
     * LinkedIn 1, Facebook 2, Twitter 3, Instagram 4.
     */
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    /**
     * PROFESSIONAL 1, FRESHER 2, LABOR 3.
     */
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType;

    static {
        // The length comes from values(), so each ordinal has a slot and the writes below never
        // index past the end.
        int[] genders = new int[Gender.values().length];
        try {
            // If the constant no longer exists at run time, reading it throws NoSuchFieldError.
            // Catching that per entry leaves only that slot at 0 and lets the remaining entries
            // fill.
            genders[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            genders[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genders;
        int[] socialMediaTypes = new int[SocialMediaType.values().length];
        try {
            socialMediaTypes[SocialMediaType.LinkedIn.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            socialMediaTypes[SocialMediaType.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            socialMediaTypes[SocialMediaType.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            socialMediaTypes[SocialMediaType.Instagram.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = socialMediaTypes;
        int[] experienceTypes = new int[ExperienceType.values().length];
        try {
            experienceTypes[ExperienceType.PROFESSIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            experienceTypes[ExperienceType.FRESHER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            experienceTypes[ExperienceType.LABOR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType = experienceTypes;
    }
}
