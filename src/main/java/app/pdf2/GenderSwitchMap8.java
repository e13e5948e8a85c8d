/*
 * Fills one table when the class is initialised, mapping each Gender ordinal to a fixed case
 * number. Female maps to 1 and Male to 2, so a gender switch keeps working if the constants are
 * reordered.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;

// Ordinal lookup table used by switches over gender.
public abstract class GenderSwitchMap8 {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;

    static {
        // Slots that no constant claims stay 0; each try below keeps a missing constant from
        // stopping the rest.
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
