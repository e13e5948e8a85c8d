/*
 * A single Parcelable.Creator serves three parcel types, picked by the kind fixed at construction:
 * 0 builds zzbo, 1 builds zzft, and any other value builds zzbb. Each branch walks tagged fields
 * up to the bound from ParcelReader.validateHeader, keyed by the low 16 bits of each header, and
 * passes unknown ids to ParcelReader.skipField. newArray switches on kind with the same mapping,
 * so each creator makes arrays of the type it parses.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.location.zzbo;

import parcelio.ParcelReader;

public final class MultiTypeCreator implements Parcelable.Creator {
    public final int kind;

	public MultiTypeCreator(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end;
		switch (kind) {
			case 0: {
				end = ParcelReader.validateHeader(parcel);
				// Absent fields keep these defaults, which are 1 for the ints and -1 for the longs
				// rather than 0.
				int field1 = 1;
				int field2 = 1;
				long field3 = -1;
				long field4 = -1;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char id = (char) header;
					if (id != 1) {
						if (id != 2) {
							if (id != 3) {
								if (id != 4) {
									ParcelReader.skipField(parcel, header);
								} else {
									field4 = ParcelReader.readLong(parcel, header);
								}
							} else {
								field3 = ParcelReader.readLong(parcel, header);
							}
						} else {
							field2 = ParcelReader.readInt(parcel, header);
						}
					} else {
						field1 = ParcelReader.readInt(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new zzbo(field1, field2, field3, field4);
			}
			case 1: {
				end = ParcelReader.validateHeader(parcel);
				// Field ids map in order: 1 is a string, 2 an int, 3 a zzm read with zzm.CREATOR
				// and 4 an int. The constructor takes them in id order, even though field2 is
				// declared first here.
				int field2 = 0;
				String field1 = null;
				zzm field3 = null;
				int field4 = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char id = (char) header;
					if (id != 1) {
						if (id != 2) {
							if (id != 3) {
								if (id != 4) {
									ParcelReader.skipField(parcel, header);
								} else {
									field4 = ParcelReader.readInt(parcel, header);
								}
							} else {
								field3 = (zzm) ParcelReader.readParcelable(parcel, header, zzm.CREATOR);
							}
						} else {
							field2 = ParcelReader.readInt(parcel, header);
						}
					} else {
						field1 = ParcelReader.readString(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new zzft(field1, field2, field3, field4);
			}
			// Any kind other than 0 or 1 lands here, so a kind of 7 also yields zzbb.
			default: {
				end = ParcelReader.validateHeader(parcel);
				String field1 = null;
				int field2 = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char id = (char) header;
					if (id != 1) {
						if (id != 2) {
							ParcelReader.skipField(parcel, header);
						} else {
							field2 = ParcelReader.readInt(parcel, header);
						}
					} else {
						field1 = ParcelReader.readString(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new zzbb(field1, field2);
			}
		}
	}

	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
			case 0:
				return new zzbo[size];
			case 1:
				return new zzft[size];
			default:
				return new zzbb[size];
		}
	}
}
