/*
 * Builds a lookup array from each ExperienceType ordinal to a small case number (PROFESSIONAL to
 * 1, FRESHER to 2) for switch statements over that enum.
 */
package template;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;

public /* synthetic */ abstract class ExperienceTypeOrdinals {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType;

    static {
        int[] ordinals = new int[ExperienceType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time leaves its slot
        // at 0 and does not fail class initialization.
        try {
            ordinals[ExperienceType.PROFESSIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExperienceType.FRESHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$experience$data$ExperienceType = ordinals;
    }
}
