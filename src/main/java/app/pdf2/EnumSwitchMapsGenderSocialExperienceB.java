/*
 * Fills three ordinal-to-case tables once, at class initialization. Gender maps Female 1 and Male
 * 2. SocialMediaType maps LinkedIn 1, Facebook 2, Twitter 3 and Instagram 4. ExperienceType maps
 * PROFESSIONAL 1, FRESHER 2 and LABOR 3. Constants not listed read 0, and a switch treats 0 as its
 * default case.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

// Maps enum ordinals to the case indexes used by enum switches.
public abstract class EnumSwitchMapsGenderSocialExperienceB {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType;

    static {
        // Sized from values(), so every ordinal indexes inside the array, and unlisted constants
        // read 0.
        int[] iArr = new int[Gender.values().length];
        // Each write ignores NoSuchFieldError, so a renamed or removed constant leaves 0 and does
        // not stop class loading.
        try {
            iArr[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = iArr;
        int[] iArr2 = new int[SocialMediaType.values().length];
        try {
            iArr2[SocialMediaType.LinkedIn.ordinal()] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr2[SocialMediaType.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[SocialMediaType.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[SocialMediaType.Instagram.ordinal()] = 4;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = iArr2;
        // Case numbers follow the listed order, not the ordinals, so FRESHER reads 2 whatever its
        // position in the enum.
        int[] iArr3 = new int[ExperienceType.values().length];
        try {
            iArr3[ExperienceType.PROFESSIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr3[ExperienceType.FRESHER.ordinal()] = 2;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr3[ExperienceType.LABOR.ordinal()] = 3;
        } catch (NoSuchFieldError e9) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType = iArr3;
    }
}
