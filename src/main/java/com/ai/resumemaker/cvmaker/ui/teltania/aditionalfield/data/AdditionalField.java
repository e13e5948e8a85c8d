/*
 * Holds one free-text entry as a Parcelable value. Its single string is its only state: it is the
 * one value written to a parcel, the only input to hashCode and equality, and what toString shows.
 * Cv keeps its skill, certificate, achievement, interest, language and hobby lists as these.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data;

import creators.AchievementIterators;

import H.h_2;

import kotlin.stdlib.obfuscated.k_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdditionalField implements Parcelable
{
    /**
     * Whatever this creator reads must match the single string writeToParcel writes. Cv reads many
     * of these one after another from the same parcel, so any extra or missing read would shift
     * every later value.
     */
    public static final Parcelable.Creator<AdditionalField> CREATOR = new AchievementIterators(0);
    public String text;

    /**
     * The no-argument form starts with an empty text rather than null.
     */
    public AdditionalField()
    {
        this("");
    }

    public final String getField()
    {
        return this.text;
    }

    @Override
    public final String toString()
    {
        return h_2.d("AdditionalField(field=", this.text, ")");
    }

    public AdditionalField(String field)
    {
        k_2.e(field, "field");
        this.text = field;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        k_2.e(dest, "dest");
        dest.writeString(this.text);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final int hashCode()
    {
        // The hash uses only text, matching equals, so two entries with the same text count as
        // duplicates in hash-based sets.
        return this.text.hashCode();
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdditionalField)) {
            return false;
        }
        AdditionalField additionalField = (AdditionalField) other;
        if (!k_2.a(this.text, additionalField.text)) {
            return false;
        }
        return true;
    }
}
