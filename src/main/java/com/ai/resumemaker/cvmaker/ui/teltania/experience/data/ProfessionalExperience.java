/*
 * Models a professional job entry with role, company, JobStatus, joining and leaving dates,
 * country and city, and no added flag. Getters and setters expose each field, and equals, hashCode
 * and toString cover all seven. writeToParcel writes the fields in declaration order, with the
 * status as its name string. The nested Creator reads them back in that same order, so
 * writeToParcel and createFromParcel must change together.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.experience.data;

import kotlin.stdlib.obfuscated.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.K_2;

import ui.activity.LayoutHeightMeasurer;

import pdf.PdfPageFactory;

public final class ProfessionalExperience implements Parcelable {
    private String jobRole;
    private String companyName;
    private JobStatus jobStatus;
    private String joiningDate;
    private String leavingDate;
    private String country;
    private String city;

    /**
     * Constant for implementing the {@link Parcelable.Creator}.
     */
    public static final Parcelable.Creator<ProfessionalExperience> CREATOR = new Creator();

    public ProfessionalExperience() {
        this(0);
    }

    // Creates an empty entry.
    public ProfessionalExperience(int i) {
        // The status starts at the first JobStatus constant, which is also named JobStatus.
        this("", "", JobStatus.JobStatus, "", "", "", "");
    }

    public final String getCity() {
        return city;
    }

    /**
     * The String setters store the value as given; only the constructor and setJobStatus pass
     * values to k_2.e.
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
        // Checked through k_2.e before assignment, matching the constructor.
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
        } else if (!(other instanceof ProfessionalExperience)) {
            return false;
        } else {
            ProfessionalExperience experience = (ProfessionalExperience)other;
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
            } else {
                // With no flag field, the city comparison decides the result once the other six
                // fields match.
                return k_2.a(this.city, experience.city);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = PdfPageFactory.combineHash(jobRole.hashCode() * 31, 31, companyName);
        // Folds jobRole through country with combineHash and a multiplier of 31, with jobStatus
        // after companyName, then adds city's hash without a further multiply. The enum's hash is
        // its identity hash, so the value can change between runs and must not be persisted.
        int combined = PdfPageFactory.combineHash(PdfPageFactory.combineHash(
                PdfPageFactory.combineHash((jobStatus.hashCode() + hash) * 31, 31, joiningDate), 31, leavingDate),
                31, country);
        return city.hashCode() + combined;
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
        // The first pieces go through K_2.d and the middle fields are appended in declaration
        // order. The result comes from LayoutHeightMeasurer.appendWithSuffix, given the builder,
        // city and ")".
        StringBuilder builder = K_2.d("ProfessionalExperience(jobRole=", jobRole, ", companyName=", companyName, ", jobStatus=");
        builder.append(jobStatus);
        builder.append(", joiningDate=");
        builder.append(joiningDate);
        builder.append(", leavingDate=");
        builder.append(leavingDate);
        builder.append(", country=");
        builder.append(country);
        builder.append(", city=");
        return LayoutHeightMeasurer.appendWithSuffix(builder, city, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        k_2.e(dest, "dest");
        dest.writeString(this.jobRole);
        dest.writeString(this.companyName);
        // The status goes third, as its name string, through JobStatus.writeToParcel.
        this.jobStatus.writeToParcel(dest, flags);
        dest.writeString(this.joiningDate);
        dest.writeString(this.leavingDate);
        dest.writeString(this.country);
        // City is the last value, and there is no trailing flag int as in LaborExperience, so a
        // parcel from one class cannot be read by the other's Creator.
        dest.writeString(this.city);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            k_2.e(parcel, "parcel");
            // Left-to-right argument evaluation makes the reads follow the write order: two
            // strings, the status, then four strings.
            return new ProfessionalExperience(parcel.readString(), parcel.readString(), JobStatus.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProfessionalExperience[size];
        }
    }

    /**
     * Each argument is passed to k_2.e with its name before any field is assigned.
     */
    public ProfessionalExperience(String jobRole, String companyName, JobStatus jobStatus, String joiningDate, String leavingDate, String country, String city) {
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
    }
}
