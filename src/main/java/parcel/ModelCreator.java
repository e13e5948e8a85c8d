package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

/** Parcelable.Creator of JalmeBex: reads the fifteen strings in the order writeToParcel writes them. */
public final class ModelCreator implements Parcelable.Creator<JalmeBex> {
    /** The kind of the merged creator that the callers name; this one makes JalmeBex only. */
    public ModelCreator(int kind) {
    }

    @Override
    public JalmeBex createFromParcel(Parcel parcel) {
        return new JalmeBex(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public JalmeBex[] newArray(int size) {
        return new JalmeBex[size];
    }
}
