/*
 * Fills two ordinal-indexed int tables for SocialMediaType and Gender when the class is
 * initialized. LinkedIn, Facebook, Twitter and Instagram get 1 to 4, and Female and Male get 1 and
 * 2, the same numbers ResumeEnumMappings assigns.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class SocialGenderEnumMappings {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        // A slot stays 0 for any constant not listed here. It also stays 0 for one whose field is
        // missing at run time, since each NoSuchFieldError is caught per store.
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
        int[] genderMap = new int[Gender.values().length];
        try {
            genderMap[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            genderMap[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
    }
}
