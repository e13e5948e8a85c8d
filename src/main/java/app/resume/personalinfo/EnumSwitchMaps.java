/*
 * Holds two lookup tables, indexed by enum ordinal, that turn Gender and MaritalStatus constants
 * into small case numbers. Both tables are filled once, when the class is first initialised, so a
 * switch can branch on table[value.ordinal()].
 */
package app.resume.personalinfo;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.MaritalStatus;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender;
    public static final int[] $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$MaritalStatus;

    static {
        // The array is sized from values().length, so every current constant has a slot. Slots not
        // assigned below stay 0, which matches none of the listed cases.
        int[] genderMap = new int[Gender.values().length];
        // Each constant is set in its own try block. If a named constant no longer exists at run
        // time, NoSuchFieldError skips only that entry. Example: if Gender were declared Other,
        // Male, Female, genderMap would be {3, 1, 2}.
        try {
            genderMap[Gender.Male.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            genderMap[Gender.Female.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            genderMap[Gender.Other.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$Gender = genderMap;
        int[] maritalStatusMap = new int[MaritalStatus.values().length];
        try {
            maritalStatusMap[MaritalStatus.Single.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            maritalStatusMap[MaritalStatus.Married.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            maritalStatusMap[MaritalStatus.Widow.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ai$resumemaker$cvmaker$ui$teltania$personalinfo$data$MaritalStatus = maritalStatusMap;
    }
}
