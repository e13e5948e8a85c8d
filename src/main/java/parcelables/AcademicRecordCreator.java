package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;

/** Parcelable.Creator of IxdeRix: five strings, then currentlyStudying as an int. */
public final class AcademicRecordCreator implements Parcelable.Creator<IxdeRix> {
    /** The kind of the merged creator that the callers name; this one makes IxdeRix only. */
    public AcademicRecordCreator(int kind) {
    }

    @Override
    public IxdeRix createFromParcel(Parcel parcel) {
        return new IxdeRix(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public IxdeRix[] newArray(int size) {
        return new IxdeRix[size];
    }
}
