/*
 * Rebuilds a GeofencingRequest from a Parcel by scanning tagged fields up to the bound from
 * ParcelReader.validateHeader. Id 1 is a typed list of zzbe built with zzbe.CREATOR, id 2 is an
 * int, and ids 3 and 4 are strings. Other ids go to ParcelReader.skipField.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

import parcelio.ParcelReader;

public final class GeofencingRequestCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateHeader(parcel);
		ArrayList list = null;
		// Missing fields keep these defaults: field3 starts as an empty string, while list and
		// field4 start as null and field2 as 0.
		String field3 = "";
		String field4 = null;
		int field2 = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case 1:
					list = ParcelReader.readTypedList(parcel, header, zzbe.CREATOR);
					break;
				case 2:
					field2 = ParcelReader.readInt(parcel, header);
					break;
				case 3:
					field3 = ParcelReader.readString(parcel, header);
					break;
				case 4:
					field4 = ParcelReader.readString(parcel, header);
					break;
				default:
					ParcelReader.skipField(parcel, header);
					break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new GeofencingRequest(list, field2, field3, field4);
	}

	@Override
	public final Object[] newArray(int size) {
		return new GeofencingRequest[size];
	}
}
