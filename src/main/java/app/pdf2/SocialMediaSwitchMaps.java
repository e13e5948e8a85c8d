/*
 * Two lookup arrays, indexed by enum ordinal, give the case number a switch uses for each social
 * media type and gender. A constant with no entry maps to 0, which matches no case. Each array is
 * filled once, in the static initializer, before either field can be read.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class SocialMediaSwitchMaps {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        // The array is sized by the enum's current constant count, so every ordinal is a valid
        // index.
        int[] socialMediaMap = new int[SocialMediaType.values().length];
        try {
            // If a constant named here no longer exists in the enum, NoSuchFieldError is caught,
            // its slot stays 0, and the other entries are still filled.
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
        // The array is published only after all of its entries are set.
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = socialMediaMap;
        int[] genderMap = new int[Gender.values().length];
        try {
            genderMap[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            genderMap[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        // The gender map is built the same way: Female maps to 1, Male maps to 2, and any other
        // constant maps to 0.
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
    }
}
