/*
 * Builds three lookup tables that turn an enum constant's ordinal into a fixed case number, so a
 * switch can branch on Gender, SocialMediaType and ExperienceType by number. Each table is sized
 * from values(), so a constant that is not listed keeps 0, which matches no numbered case. Every
 * assignment sits in its own try that swallows NoSuchFieldError, so a constant absent at run time
 * leaves its slot at 0 instead of failing class loading.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class GenderSocialExperienceSwitchMap2 {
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
        // PROFESSIONAL maps to 1, FRESHER to 2 and LABOR to 3; any other ExperienceType ordinal
        // reads 0.
        int[] experienceMap = new int[ExperienceType.values().length];
        try {
            experienceMap[ExperienceType.PROFESSIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            experienceMap[ExperienceType.FRESHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            experienceMap[ExperienceType.LABOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType = experienceMap;
    }
}
