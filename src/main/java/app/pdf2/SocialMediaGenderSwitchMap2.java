/*
 * Builds two static tables, once, on class load. They map a SocialMediaType or Gender constant's
 * ordinal to a case number for an int switch. The numbering is the same as ExperienceSwitchMap's
 * matching tables, but this class has no ExperienceType table.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class SocialMediaGenderSwitchMap2 {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        // The array has one slot per constant, so every ordinal is a valid index. Unlisted
        // constants read 0.
        int[] socialMediaMap = new int[SocialMediaType.values().length];
        try {
            // LinkedIn, Facebook, Twitter and Instagram get 1 to 4 in that order, so a switch
            // reading Twitter's slot sees 3.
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
        int[] genderMap = new int[Gender.values().length];
        // Female is 1 and Male is 2. A NoSuchFieldError for a constant missing at run time is
        // swallowed, and only that slot stays 0.
        try {
            genderMap[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
    }
}
