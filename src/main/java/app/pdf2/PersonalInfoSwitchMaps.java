/*
 * Builds two lookup tables, one for SocialMediaType and one for Gender, each indexed by ordinal
 * and holding a 1-based case number for every listed constant. Code can then switch on
 * table[value.ordinal()] without relying on the ordinals themselves. Both tables are filled once,
 * in the static initializer, when the class first loads.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class PersonalInfoSwitchMaps {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        // The table is sized by values().length, so every ordinal has a slot and unlisted
        // constants keep 0. The four constants get cases 1 to 4 in the order listed. Each store
        // has its own try, so a constant missing at run time skips only its own entry.
        int[] iArr = new int[SocialMediaType.values().length];
        try {
            iArr[SocialMediaType.LinkedIn.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SocialMediaType.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SocialMediaType.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[SocialMediaType.Instagram.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = iArr;
        int[] iArr2 = new int[Gender.values().length];
        try {
            iArr2[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = iArr2;
    }
}
