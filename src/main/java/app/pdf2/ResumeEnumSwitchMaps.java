/*
 * Fills three lookup tables, for ExperienceType, Gender and SocialMediaType, each indexed by
 * ordinal and holding a 1-based case number for every listed constant. Code can then switch on
 * table[value.ordinal()] without depending on the ordinals themselves. All three are built once,
 * in the static initializer, when the class first loads.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public abstract class ResumeEnumSwitchMaps {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType;

    static {
        // Sized by values().length so every ordinal has a slot, and unlisted constants keep 0.
        // PROFESSIONAL maps to 1, FRESHER to 2 and LABOR to 3, whatever their ordinals are: if
        // LABOR had ordinal 0, slot 0 would hold 3.
        int[] iArr = new int[ExperienceType.values().length];
        // Each store has its own try, so a constant that no longer exists throws NoSuchFieldError
        // for that store alone and the rest still fill.
        try {
            iArr[ExperienceType.PROFESSIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ExperienceType.FRESHER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ExperienceType.LABOR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType = iArr;
        int[] iArr2 = new int[Gender.values().length];
        try {
            iArr2[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = iArr2;
        int[] iArr3 = new int[SocialMediaType.values().length];
        try {
            iArr3[SocialMediaType.LinkedIn.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr3[SocialMediaType.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[SocialMediaType.Twitter.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[SocialMediaType.Instagram.ordinal()] = 4;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$SocialMediaType = iArr3;
    }
}
