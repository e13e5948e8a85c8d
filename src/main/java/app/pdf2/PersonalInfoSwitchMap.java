/*
 * Builds two int tables when the class loads, for SocialMediaType and then Gender, each indexed by
 * a constant's ordinal. They hold the same numbers as the matching tables in CvEnumSwitchMaps:
 * LinkedIn 1, Facebook 2, Twitter 3, Instagram 4, Female 1 and Male 2. Any other constant reads 0.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

// Ordinal lookup tables used by switches over the personal info enums.
public abstract class PersonalInfoSwitchMap {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        // Sized from values(), so every ordinal has a slot and no write below runs past the end.
        int[] socialMediaTypes = new int[SocialMediaType.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is caught so that only
            // its own slot stays 0.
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
        int[] genders = new int[Gender.values().length];
        try {
            genders[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            genders[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genders;
    }
}
