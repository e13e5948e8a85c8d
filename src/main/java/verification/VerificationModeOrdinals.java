/*
 * Builds a lookup array from each VerificationMode ordinal to a case number (STRICT 1, LOG 2,
 * QUIET 3) for switch statements over that enum; any other constant keeps 0.
 */
package verification;

import androidx.window.core.SpecificationComputer$VerificationMode;

public /* synthetic */ abstract class VerificationModeOrdinals {
    public static final int[] $SwitchMap$androidx$window$core$SpecificationComputer$VerificationMode;

    static {
        int[] ordinals = new int[SpecificationComputer$VerificationMode.values().length];
        ordinals[SpecificationComputer$VerificationMode.STRICT.ordinal()] = 1;
        ordinals[SpecificationComputer$VerificationMode.LOG.ordinal()] = 2;
        ordinals[SpecificationComputer$VerificationMode.QUIET.ordinal()] = 3;
        $SwitchMap$androidx$window$core$SpecificationComputer$VerificationMode = ordinals;
    }
}
