/*
 * Rebuilds a zzj from a Parcel by reading field headers until the end offset returned by
 * readHeader. Field 1 is a zzs, field 2 a typed list of ClientIdentity and field 3 a String; other
 * ids are skipped. Absent fields keep the defaults zzj.B, zzj.A and null.
 */
package util.collect;

import parcelio.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.zzs;

import java.util.List;

public final class LocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        List list = zzj.A;
        String str = null;
        zzs zzsVar = zzj.B;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; the full header
            // still goes to each ParcelReader call.
            char c = (char) readInt;
            if (c == 1) {
                zzsVar = (zzs) ParcelReader.readParcelable(parcel, readInt, zzs.CREATOR);
            } else if (c != 2) {
                if (c != 3) {
                    ParcelReader.skipField(parcel, readInt);
                } else {
                    str = ParcelReader.readString(parcel, readInt);
                }
            } else {
                list = ParcelReader.readTypedList(parcel, readInt, ClientIdentity.CREATOR);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new zzj(zzsVar, list, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
