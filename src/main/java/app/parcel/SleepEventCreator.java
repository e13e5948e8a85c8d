/*
 * Creator for two parcel types chosen by kind: 0 builds a SleepClassifyEvent from nine tagged
 * fields, and every other kind builds a zzfx from a single string. Both read fields up to the
 * bound from ParcelReader.validateHeader and send unknown ids to ParcelReader.skipField. newArray
 * follows the same kind split.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfx;
import com.google.android.gms.location.SleepClassifyEvent;

import parcelio.ParcelReader;

public final class SleepEventCreator implements Parcelable.Creator {
    public final int kind;

	public SleepEventCreator(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end;
		switch (kind) {
			case 0: {
				end = ParcelReader.validateHeader(parcel);
				int field1 = 0;
				int field2 = 0;
				int field3 = 0;
				int field4 = 0;
				int field5 = 0;
				int field6 = 0;
				int field7 = 0;
				// Id 8 is the only boolean; ids 1 to 7 and 9 are ints. Each defaults to 0 or false
				// when absent.
				boolean field8 = false;
				int field9 = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							field1 = ParcelReader.readInt(parcel, header);
							break;
						case 2:
							field2 = ParcelReader.readInt(parcel, header);
							break;
						case 3:
							field3 = ParcelReader.readInt(parcel, header);
							break;
						case 4:
							field4 = ParcelReader.readInt(parcel, header);
							break;
						case 5:
							field5 = ParcelReader.readInt(parcel, header);
							break;
						case 6:
							field6 = ParcelReader.readInt(parcel, header);
							break;
						case 7:
							field7 = ParcelReader.readInt(parcel, header);
							break;
						// '\b' and '\t' are the char values 8 and 9, matching ids 8 and 9.
						case '\b':
							field8 = ParcelReader.readBoolean(parcel, header);
							break;
						case '\t':
							field9 = ParcelReader.readInt(parcel, header);
							break;
						default:
							ParcelReader.skipField(parcel, header);
							break;
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new SleepClassifyEvent(field1, field2, field3, field4, field5, field6, field7, field8, field9);
			}
			default: {
				end = ParcelReader.validateHeader(parcel);
				String field15 = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					// Only id 15 is kept, so ids 1 to 14 go to skipField like any unknown id, and
					// field15 stays null if 15 never appears.
					if ((char) header != 15) {
						ParcelReader.skipField(parcel, header);
					} else {
						field15 = ParcelReader.readString(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new zzfx(field15);
			}
		}
	}

	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
			case 0:
				return new SleepClassifyEvent[size];
			default:
				return new zzfx[size];
		}
	}
}
