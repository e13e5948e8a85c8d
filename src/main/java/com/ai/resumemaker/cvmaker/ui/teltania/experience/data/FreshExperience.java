/*
 * Holds a fresher's entry, made of a desired role, a list of interests and an added flag, with
 * value equality and Parcelable support; its fields are set only through the constructors.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.experience.data;

import kotlin.stdlib.obfuscated.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FreshExperience implements Parcelable {
    private String desiredRole;
    private ArrayList<String> interest;
    private boolean isAdded;

    /**
     * Constant for implementing the {@link Parcelable.Creator}.
     */
    public static final Parcelable.Creator<FreshExperience> CREATOR = new Creator();

    public FreshExperience() {
        this(0);
    }

    /**
     * Both object arguments are passed to k_2.e with their names before any field is assigned.
     */
    public FreshExperience(String desiredRole, ArrayList<String> interest, boolean isAdded) {
        k_2.e(desiredRole, "desiredRole");
        k_2.e(interest, "interest");
        this.desiredRole = desiredRole;
        this.interest = interest;
        this.isAdded = isAdded;
    }

    // Creates an empty, not yet added entry.
    public FreshExperience(int i) {
        this("", new ArrayList<>(), false);
    }

    public final String getDesiredRole() {
        return desiredRole;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entry and its equals
     * and hashCode.
     */
    public final ArrayList getInterest() {
        return interest;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FreshExperience)) {
            return false;
        } else {
            FreshExperience experience = (FreshExperience)other;
            // desiredRole and interest are compared through k_2.a and the flag with ==; hashCode
            // uses the same three fields, so equal entries hash alike.
            if (!k_2.a(this.desiredRole, experience.desiredRole)) {
                return false;
            } else if (!k_2.a(this.interest, experience.interest)) {
                return false;
            } else {
                return this.isAdded == experience.isAdded;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = desiredRole.hashCode() * 31;
        // Uses a multiplier of 31 in field order, and 1231 or 1237 for the flag as
        // Boolean.hashCode does; for desiredRole "a" (97), an empty interest list (1) and false:
        // (97*31 + 1)*31 + 1237 = 94485.
        return (interest.hashCode() + hash) * 31 + (isAdded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String desiredRole = this.desiredRole;
        ArrayList interest = this.interest;
        boolean isAdded = this.isAdded;
        return "FreshExperience(desiredRole=" + desiredRole + ", interest=" + interest + ", isAdded=" + isAdded + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        k_2.e(dest, "dest");
        dest.writeString(this.desiredRole);
        // Written as a string, a string list, then 1 or 0; createFromParcel must read in this same
        // order.
        dest.writeStringList(this.interest);
        dest.writeInt(this.isAdded ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            k_2.e(parcel, "parcel");
            String desiredRole = parcel.readString();
            ArrayList interest = parcel.createStringArrayList();
            // Any non-zero int counts as true.
            return new FreshExperience(desiredRole, interest, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new FreshExperience[size];
        }
    }
}
