/*
 * Serves as the Parcelable.Creator for two types chosen by kind: 0 builds a zzl, and any other
 * value builds a VersionInfoParcel. newArray follows the same switch. Each branch reads field
 * headers up to the end offset from readHeader, keeps defaults for absent fields and skips unknown
 * ids.
 */
package util.collect;

import parcelio.ParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;

public final class SwitchingCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; only 0 is singled out, and every other value takes the default
     * branch.
     */
    public final int kind;

    public SwitchingCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                int end = ParcelReader.readHeader(parcel);
                // Defaults to 1 when field 1 is absent; the other zzl fields default to null.
                int intField = 1;
                zzj zzjVar = null;
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // Field ids 1 to 4 map to the int, the zzj and the two binders, in that order.
                    if (c == 1) {
                        intField = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        zzjVar = (zzj) ParcelReader.readParcelable(parcel, readInt, zzj.CREATOR);
                    } else if (c == 3) {
                        iBinder = ParcelReader.readBinder(parcel, readInt);
                    } else if (c != 4) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        iBinder2 = ParcelReader.readBinder(parcel, readInt);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new zzl(intField, zzjVar, iBinder, iBinder2);
            default:
                int endPosition = ParcelReader.readHeader(parcel);
                boolean firstFlag = false;
                String str = null;
                boolean secondFlag = false;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < endPosition) {
                    int readInt2 = parcel.readInt();
                    char c2 = (char) readInt2;
                    // Ids 2 to 6 fill the string, two ints and two booleans; id 1 has no case and
                    // is skipped like any unknown id.
                    if (c2 == 2) {
                        str = ParcelReader.readString(parcel, readInt2);
                    } else if (c2 == 3) {
                        firstInt = ParcelReader.readInt(parcel, readInt2);
                    } else if (c2 == 4) {
                        secondInt = ParcelReader.readInt(parcel, readInt2);
                    } else if (c2 == 5) {
                        firstFlag = ParcelReader.readBoolean(parcel, readInt2);
                    } else if (c2 != 6) {
                        ParcelReader.skipField(parcel, readInt2);
                    } else {
                        secondFlag = ParcelReader.readBoolean(parcel, readInt2);
                    }
                }
                ParcelReader.checkEnd(parcel, endPosition);
                // Arguments follow field id order 2 through 6; missing fields stay null, 0 or
                // false.
                return new VersionInfoParcel(str, firstInt, secondInt, firstFlag, secondFlag);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array type matches what createFromParcel builds for the same kind.
        switch (kind) {
            case 0:
                return new zzl[size];
            default:
                return new VersionInfoParcel[size];
        }
    }
}
