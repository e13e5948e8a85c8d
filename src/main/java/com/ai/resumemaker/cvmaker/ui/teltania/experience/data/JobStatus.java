/*
 * Enumerates the job states an experience entry can hold, and parcels one as its constant name.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.experience.data;

import kotlin.enums.EnumEntries;

import kotlin.stdlib.obfuscated.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

public enum JobStatus implements Parcelable {
    /**
     * This first constant is the default status in the empty LaborExperience and
     * ProfessionalExperience constructors; renaming any constant breaks reading of parcels written
     * under the old name.
     */
    JobStatus,
    Present,
    OpenToWork;

    private static final EnumEntries<JobStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Constant for implementing the {@link Parcelable.Creator}.
     */
    public static final Parcelable.Creator<JobStatus> CREATOR = new Creator();

    public static EnumEntries<JobStatus> getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        k_2.e(dest, "dest");
        // Both experience classes call this inline in their own writeToParcel, so this name string
        // sits between companyName and joiningDate in their parcels.
        dest.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            k_2.e(parcel, "parcel");
            // Fully qualified, since the constant JobStatus hides the type name here.
            return com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new JobStatus[size];
        }
    }
}
