/*
 * Holds one academic entry of a CV: institute, degree, marks, start and end dates, and whether the
 * study is ongoing. Instances are compared and hashed by all six fields. They are passed between
 * components as a Parcelable, with writeToParcel fixing the field order and CREATOR supplying the
 * reader.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data;

import parcelables.AcademicRecordCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import common.PdfPageFactory;

public final class IxdeRix implements Parcelable {
    public String instituteName;
    public String degreeName;
    public String marks;
    public String startDate;
    public String endDate;
    public boolean currentlyStudying;

    /**
     * Gives an empty record through the int constructor: five empty strings and currentlyStudying
     * false.
     */
    public IxdeRix() {
        this(0);
    }

    public IxdeRix(int i) {
        this("", "", "", "", "", false);
    }
    public final boolean getCurrentlyStudying() {
        return this.currentlyStudying;
    }
    public final String getDegreeName() {
         return this.degreeName;
    }
    public final String getEndDate() {
         return this.endDate;
    }
    public final String getInstituteName() {
         return this.instituteName;
    }
    public final String getMarks() {
         return this.marks;
    }
    public final String getStartDate() {
         return this.startDate;
    }
    /**
     * Each string must be non-null, because checkNotNullParameter throws otherwise, so a record
     * built here starts with no null field.
     */
    public IxdeRix(String instituteName, String degreeName, String marks, String startDate, String endDate, boolean currentlyStudying) {
        Intrinsics.checkNotNullParameter(instituteName, "instituteName");
        Intrinsics.checkNotNullParameter(degreeName, "degreeName");
        Intrinsics.checkNotNullParameter(marks, "marks");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
         this.instituteName = instituteName;
         this.degreeName = degreeName;
         this.marks = marks;
         this.startDate = startDate;
         this.endDate = endDate;
         this.currentlyStudying = currentlyStudying;
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    /**
     * Identity returns true first; otherwise two records are equal only when all five strings
     * match and the currentlyStudying flags agree.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IxdeRix)) {
            return false;
        }
        IxdeRix record = (IxdeRix) other;
        if (!Intrinsics.areEqual(this.instituteName, record.instituteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.degreeName, record.degreeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marks, record.marks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, record.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, record.endDate)) {
            return false;
        }
        return this.currentlyStudying == record.currentlyStudying;
    }
    /**
     * The five strings are passed in turn with the factor 31, and the flag adds 1231 for true or
     * 1237 for false, the values Boolean.hashCode uses; the same fields as equals are covered.
     */
    @Override
    public final int hashCode() {
        return ((PdfPageFactory.a(PdfPageFactory.a(PdfPageFactory.a(PdfPageFactory.a(this.instituteName.hashCode() * 31, 31, this.degreeName), 31, this.marks), 31, this.startDate), 31, this.endDate)) + (this.currentlyStudying ? 1231 : 1237));
    }
    @Override
    public final String toString() {
        String str = this.instituteName;
        String str2 = this.degreeName;
        String str3 = this.marks;
        String str4 = this.startDate;
        String str5 = this.endDate;
        boolean z = this.currentlyStudying;
        return "IxdeRix(instituteName=" + str + ", degreeName=" + str2 + ", marks=" + str3 + ", startDate=" + str4 + ", endDate=" + str5 + ", currentlyStudying=" + z + ")";
    }

    /**
     * Writes the five strings and then the flag as 1 or 0; a reader must take them back in exactly
     * this order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.instituteName);
        dest.writeString(this.degreeName);
        dest.writeString(this.marks);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.currentlyStudying ? 1 : 0);
    }
    /**
     * Android uses this reader to rebuild records from parcels written by writeToParcel.
     */
    public static final Creator<IxdeRix> CREATOR = new AcademicRecordCreator(0);
}
