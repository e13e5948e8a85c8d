package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;

/** Parcelable.Creator of AdditionalField: reads back the one string that writeToParcel writes. */
public final class AchievementIterators implements Parcelable.Creator<AdditionalField> {
    /** The kind of the merged creator that the callers name; this one makes AdditionalField only. */
    public AchievementIterators(int kind) {
    }

    @Override
    public AdditionalField createFromParcel(Parcel parcel) {
        return new AdditionalField(parcel.readString());
    }

    @Override
    public AdditionalField[] newArray(int size) {
        return new AdditionalField[size];
    }
}
