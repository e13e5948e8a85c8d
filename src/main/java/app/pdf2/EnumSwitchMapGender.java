/*
 * Maps each Gender ordinal to a switch case number: Female to 1, Male to 2, and any other constant
 * to 0, which falls through to a switch's default branch.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;

// Maps enum ordinals to the case indexes used by enum switches.
public abstract class EnumSwitchMapGender {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        int[] iArr = new int[Gender.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is ignored, so its slot
        // stays 0.
        try {
            iArr[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = iArr;
    }
}
