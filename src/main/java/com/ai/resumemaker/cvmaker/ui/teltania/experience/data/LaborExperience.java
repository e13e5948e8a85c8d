/*
 * Models a labor job entry: role, company, JobStatus, joining and leaving dates, country, city and
 * an added flag. The String fields and the status are read and changed through getters and
 * setters, while equals, hashCode and toString cover all eight fields. writeToParcel writes the
 * fields in declaration order, with the status as its name string. The nested Creator reads them
 * back in that order, so the two methods must change together.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.experience.data;

import kotlin.stdlib.obfuscated.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.K_2;

import pdf.PdfPageFactory;

public final class LaborExperience implements Parcelable {
    private String jobRole;
    private String companyName;
    private JobStatus jobStatus;
    private String joiningDate;
    private String leavingDate;
    private String country;
    private String city;
    private boolean isAdded;

    /**
     * Constant for implementing the {@link Parcelable.Creator}.
     */
    public static final Parcelable.Creator<LaborExperience> CREATOR = new Creator();

    public LaborExperience() {
        this(0);
    }

    // Creates an empty, not yet added entry.
    public LaborExperience(int i) {
        // The status starts at the first JobStatus constant, which is also named JobStatus.
        this("", "", JobStatus.JobStatus, "", "", "", "", false);
    }

    public final String getCity() {
        return city;
    }

    /**
     * Unlike the constructor and setJobStatus, the String setters store the value without passing
     * it to k_2.e.
     */
    public final void setCity(String city) {
        this.city = city;
    }

    public final String getCompanyName() {
        return companyName;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getJobRole() {
        return jobRole;
    }

    public final void setJobRole(String jobRole) {
        this.jobRole = jobRole;
    }

    public final JobStatus getJobStatus() {
        return jobStatus;
    }

    public final void setJobStatus(JobStatus jobStatus) {
        // The status is passed to k_2.e before being stored, as in the constructor.
        k_2.e(jobStatus, "<set-?>");
        this.jobStatus = jobStatus;
    }

    public final String getJoiningDate() {
        return joiningDate;
    }

    public final void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public final String getLeavingDate() {
        return leavingDate;
    }

    public final void setLeavingDate(String leavingDate) {
        this.leavingDate = leavingDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LaborExperience)) {
            return false;
        } else {
            LaborExperience experience = (LaborExperience)other;
            if (!k_2.a(this.jobRole, experience.jobRole)) {
                return false;
            } else if (!k_2.a(this.companyName, experience.companyName)) {
                return false;
            } else if (this.jobStatus != experience.jobStatus) {
                return false;
            } else if (!k_2.a(this.joiningDate, experience.joiningDate)) {
                return false;
            } else if (!k_2.a(this.leavingDate, experience.leavingDate)) {
                return false;
            } else if (!k_2.a(this.country, experience.country)) {
                return false;
            } else if (!k_2.a(this.city, experience.city)) {
                return false;
            } else {
                return this.isAdded == experience.isAdded;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with combineHash and a multiplier of 31 in declaration order, with
        // jobStatus added after companyName, then adds 1231 or 1237 for isAdded as
        // Boolean.hashCode does. An enum's hashCode is its identity hash, so the result can differ
        // between runs and must not be stored.
        int hash = PdfPageFactory.combineHash(jobRole.hashCode() * 31, 31, companyName);
        return PdfPageFactory.combineHash(PdfPageFactory.combineHash(PdfPageFactory.combineHash(
                PdfPageFactory.combineHash((jobStatus.hashCode() + hash) * 31, 31, joiningDate), 31, leavingDate),
                31, country), 31, city) + (isAdded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String jobRole = this.jobRole;
        String companyName = this.companyName;
        JobStatus jobStatus = this.jobStatus;
        String joiningDate = this.joiningDate;
        String leavingDate = this.leavingDate;
        String country = this.country;
        String city = this.city;
        boolean isAdded = this.isAdded;
        // The first pieces go through K_2.d; the remaining fields are appended in declaration
        // order, ending with ")".
        StringBuilder builder = K_2.d("LaborExperience(jobRole=", jobRole, ", companyName=", companyName, ", jobStatus=");
        builder.append(jobStatus);
        builder.append(", joiningDate=");
        builder.append(joiningDate);
        builder.append(", leavingDate=");
        builder.append(leavingDate);
        builder.append(", country=");
        builder.append(country);
        builder.append(", city=");
        builder.append(city);
        builder.append(", isAdded=");
        builder.append(isAdded);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        k_2.e(dest, "dest");
        dest.writeString(this.jobRole);
        dest.writeString(this.companyName);
        // The status is written third, as its name string, through JobStatus.writeToParcel.
        this.jobStatus.writeToParcel(dest, flags);
        dest.writeString(this.joiningDate);
        dest.writeString(this.leavingDate);
        dest.writeString(this.country);
        dest.writeString(this.city);
        // isAdded is the last value, written as 1 or 0; ProfessionalExperience writes no such int,
        // so the two parcel layouts are not interchangeable.
        dest.writeInt(this.isAdded ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            k_2.e(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the exact order
            // writeToParcel wrote them; any non-zero final int means added.
            return new LaborExperience(parcel.readString(), parcel.readString(), JobStatus.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LaborExperience[size];
        }
    }

    /**
     * Every object argument goes through k_2.e with its name before any field is set; isAdded is a
     * primitive and gets no such check.
     */
    public LaborExperience(String jobRole, String companyName, JobStatus jobStatus, String joiningDate, String leavingDate, String country, String city, boolean isAdded) {
        k_2.e(jobRole, "jobRole");
        k_2.e(companyName, "companyName");
        k_2.e(jobStatus, "jobStatus");
        k_2.e(joiningDate, "joiningDate");
        k_2.e(leavingDate, "leavingDate");
        k_2.e(country, "country");
        k_2.e(city, "city");
        this.jobRole = jobRole;
        this.companyName = companyName;
        this.jobStatus = jobStatus;
        this.joiningDate = joiningDate;
        this.leavingDate = leavingDate;
        this.country = country;
        this.city = city;
        this.isAdded = isAdded;
    }
}
