/*
 * Describes one resume template and is passed between screens as a Parcelable. All fields are
 * final except isSelected. equals, hashCode and toString each cover all seven fields, so toggling
 * isSelected changes both equality and hash. writeToParcel writes the fields in declaration order,
 * and CREATOR must read them back in exactly that order.
 */
package com.ai.resumemaker.cvmaker.ui.template.data;

import creators.TemplateCreator;

import android.os.Parcel;
import android.os.Parcelable;

import pdf.PdfPageFactory;

import java.util.Objects;

public final class Template implements Parcelable {
    /**
     * Rebuilds a Template from a Parcel written by writeToParcel below.
     */
    public static final Parcelable.Creator<Template> CREATOR = new TemplateCreator(0);
    public final int id;
    public final String title;
    public final int previewResId;
    public final boolean isPremium;
    public final String inAppId;
    public final String prefsKey;
    /**
     * The only mutable field; since hashCode includes it, changing it while the object sits in a
     * hash-based collection leaves it under the wrong hash.
     */
    public boolean isSelected;

    public Template(int id, String title, int previewResId, boolean isPremium, String inAppId, String prefsKey, boolean isSelected) {
        this.id = id;
        this.title = title;
        this.previewResId = previewResId;
        this.isPremium = isPremium;
        this.inAppId = inAppId;
        this.prefsKey = prefsKey;
        this.isSelected = isSelected;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Template)) {
            return false;
        }
        if(this.id != ((Template)other).id) {
            return false;
        }
        if(!Objects.equals(this.title, ((Template)other).title)) {
            return false;
        }
        if(this.previewResId != ((Template)other).previewResId) {
            return false;
        }
        if(this.isPremium != ((Template)other).isPremium) {
            return false;
        }
        // Only reached when id, title, previewResId and isPremium already match; null strings
        // compare equal to each other through Objects.equals.
        return Objects.equals(this.inAppId, ((Template)other).inAppId) ? Objects.equals(this.prefsKey, ((Template)other).prefsKey) && this.isSelected == ((Template)other).isSelected : false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; each boolean adds 1231 for
        // true or 1237 for false, the values Boolean.hashCode uses.
        return PdfPageFactory.combineHash(PdfPageFactory.combineHash(((PdfPageFactory.combineHash(this.id * 31, 31, this.title) + this.previewResId) * 31 + (this.isPremium ? 1231 : 1237)) * 31, 31, this.inAppId), 31, this.prefsKey)
                + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Template(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", preview=");
        stringBuilder.append(this.previewResId);
        stringBuilder.append(", isPremium=");
        stringBuilder.append(this.isPremium);
        stringBuilder.append(", inAppId=");
        stringBuilder.append(this.inAppId);
        stringBuilder.append(", prefsKey=");
        stringBuilder.append(this.prefsKey);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(this.isSelected);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.previewResId);
        // Booleans travel as ints, 1 for true and 0 for false, and must be read back as non-zero
        // checks in the same position.
        dest.writeInt(this.isPremium ? 1 : 0);
        dest.writeString(this.inAppId);
        dest.writeString(this.prefsKey);
        dest.writeInt(this.isSelected ? 1 : 0);
    }
}
