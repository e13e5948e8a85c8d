/*
 * Rebuilds a LocationSettingsResult from a Parcel. Ids 1 and 2 are nested parcelables read with
 * the CREATOR of Status and of LocationSettingsStates, other ids go to ParcelReader.skipField, and
 * the loop stops at the bound from ParcelReader.validateHeader.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import parcelio.ParcelReader;

public final class LocationSettingsResultCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateHeader(parcel);
		// Either part stays null when its id never appears, and the constructor receives that
		// null.
		Status status = null;
		LocationSettingsStates locationSettingsStates = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case 1:
					status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
					break;
				case 2:
					locationSettingsStates = (LocationSettingsStates) ParcelReader.readParcelable(parcel, header, LocationSettingsStates.CREATOR);
					break;
				default:
					ParcelReader.skipField(parcel, header);
					break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new LocationSettingsResult(status, locationSettingsStates);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationSettingsResult[size];
	}
}
