/*
 * Fills two ordinal-to-case tables at class initialization. SocialMediaType maps LinkedIn 1,
 * Facebook 2, Twitter 3 and Instagram 4. Gender maps Female 1 and Male 2. A constant not listed
 * reads 0, which sends a switch on it to its default branch.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

// Maps enum ordinals to the case indexes used by enum switches.
public abstract class EnumSwitchMapsSocialGender {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        int[] iArr = new int[SocialMediaType.values().length];
        // NoSuchFieldError from a constant missing at runtime is swallowed, leaving that slot 0.
        try {
            iArr[SocialMediaType.LinkedIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SocialMediaType.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SocialMediaType.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[SocialMediaType.Instagram.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = iArr;
        // Sized by Gender.values().length, so any extra Gender constant has a slot that reads 0.
        int[] iArr2 = new int[Gender.values().length];
        try {
            iArr2[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = iArr2;
    }
}
