/*
 * Builds two lookup tables from enum ordinals to switch case numbers. Gender maps Female to 1 and
 * Male to 2. SocialMediaType maps LinkedIn 1, Facebook 2, Twitter 3 and Instagram 4. Any other
 * constant keeps 0, so a switch on it takes the default branch.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

// Maps enum ordinals to the case indexes used by enum switches.
public abstract class EnumSwitchMapsGenderSocial {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;

    static {
        int[] iArr = new int[Gender.values().length];
        // Each assignment swallows NoSuchFieldError, so a constant absent at runtime leaves 0
        // rather than failing class initialization.
        try {
            iArr[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = iArr;
        // Sized by values().length so every ordinal has a slot: a fifth SocialMediaType constant
        // would read 0.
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
    }
}
