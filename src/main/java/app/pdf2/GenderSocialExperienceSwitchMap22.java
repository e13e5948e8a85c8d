/*
 * Builds lookup tables from enum ordinals to fixed case numbers for switches over Gender,
 * SocialMediaType and ExperienceType. Each table is sized from values(), so unlisted constants
 * read 0. Each assignment catches NoSuchFieldError on its own, so a constant missing at run time
 * only leaves its slot at 0 and does not stop class loading.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class GenderSocialExperienceSwitchMap22 {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType;

    static {
        int[] genderMap = new int[Gender.values().length];
        try {
            genderMap[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
        int[] socialMap = new int[SocialMediaType.values().length];
        try {
            socialMap[SocialMediaType.LinkedIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            socialMap[SocialMediaType.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            socialMap[SocialMediaType.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            socialMap[SocialMediaType.Instagram.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = socialMap;
        // Only PROFESSIONAL is mapped, to 1. Every other constant, FRESHER and LABOR included,
        // reads 0 here and so matches no numbered case in a switch over this table.
        int[] experienceMap = new int[ExperienceType.values().length];
        try {
            experienceMap[ExperienceType.PROFESSIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType = experienceMap;
    }
}
