/*
 * Lists the three experience kinds and makes them Parcelable by writing the constant's name as a
 * single string.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.experience.data;

import kotlin.enums.EnumEntries;

import kotlin.stdlib.obfuscated.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

public enum ExperienceType implements Parcelable {
    PROFESSIONAL,
    FRESHER,
    LABOR;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries<ExperienceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Constant for implementing the {@link Parcelable.Creator}.
     */
    public static final Parcelable.Creator<ExperienceType> CREATOR = new Creator();

    public static EnumEntries<ExperienceType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        k_2.e(dest, "dest");
        dest.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            k_2.e(parcel, "parcel");
            // valueOf needs an exact constant name: an unknown name throws
            // IllegalArgumentException and a null string throws NullPointerException, so names
            // must stay stable between writer and reader.
            return ExperienceType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExperienceType[size];
        }
    }
}
