/*
 * Rebuilds an ActivityTransition from a Parcel by reading tagged fields until the bound returned
 * by ParcelReader.validateHeader. Ids 1 and 2 are kept as ints, and every other id goes to
 * ParcelReader.skipField.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityTransition;

import parcelio.ParcelReader;

public final class ActivityTransitionCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateHeader(parcel);
		int field1 = 0;
		int field2 = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Only the low 16 bits of the header pick the field, so a header of 0x00050002 sets
			// field2; an absent id leaves its value at 0.
			char id = (char) header;
			if (id != 1) {
				if (id != 2) {
					ParcelReader.skipField(parcel, header);
				} else {
					field2 = ParcelReader.readInt(parcel, header);
				}
			} else {
				field1 = ParcelReader.readInt(parcel, header);
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new ActivityTransition(field1, field2);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ActivityTransition[size];
	}
}
