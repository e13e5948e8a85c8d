/*
 * Builds lookup tables that turn enum ordinals into small case numbers for three enums. Gender
 * maps Female to 1 and Male to 2; SocialMediaType maps LinkedIn, Facebook, Twitter and Instagram
 * to 1 through 4; ExperienceType maps only PROFESSIONAL to 1. A switch reads
 * table[value.ordinal()], so it still works if the constants are reordered.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class SwitchMapsWithExperience {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType;

    static {
        // Sized by the enum's current constant count, so every ordinal has a slot, and constants
        // not listed read as 0.
        int[] genderMap = new int[Gender.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot 0 instead
        // of stopping class setup.
        try {
            genderMap[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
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
        // Only PROFESSIONAL gets a case number, so every other ExperienceType reads 0 and goes to
        // a switch's default branch.
        int[] experienceMap = new int[ExperienceType.values().length];
        try {
            experienceMap[ExperienceType.PROFESSIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType = experienceMap;
    }
}
