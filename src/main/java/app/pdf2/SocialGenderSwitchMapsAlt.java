/*
 * Builds two tables when the class is initialised: social media type first, then gender. Each maps
 * a constant's ordinal to a fixed case number, so a switch on that number stays right if the
 * constants are reordered.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

// Ordinal lookup tables used by switches over social media type and gender.
public abstract class SocialGenderSwitchMapsAlt {
    /**
     * LinkedIn 1, Facebook 2, Twitter 3, Instagram 4; other slots 0.
     */
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    /**
     * Female 1, Male 2; other slots 0.
     */
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        // values() sets the length, so any ordinal indexes safely and unclaimed slots stay 0.
        int[] socialMediaMap = new int[SocialMediaType.values().length];
        try {
            // Separate try blocks let a constant missing at run time throw NoSuchFieldError and
            // skip only its own slot.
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
        try {
            genderMap[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
    }
}
