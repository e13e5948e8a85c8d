/*
 * Builds a table indexed by Gender ordinal that holds case 1 for Female and 2 for Male. A constant
 * missing at run time raises NoSuchFieldError, which is caught, and its slot stays 0.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;

public abstract  class GenderSwitchMap6 {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        int[] iArr = new int[Gender.values().length];
        try {
            iArr[Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = iArr;
    }
}
