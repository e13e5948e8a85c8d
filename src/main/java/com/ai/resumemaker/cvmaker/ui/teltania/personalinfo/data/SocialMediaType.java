/*
 * Enumerates the social-network kinds a profile link can have, with None as the placeholder
 * PersonalInfo uses for a blank entry; values cross a Parcel by constant name.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data;

import kotlin.enums.EnumEntries;

import kotlin.stdlib.obfuscated.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

public enum SocialMediaType implements Parcelable {
   None,
   LinkedIn,
   Facebook,
   Twitter,
   Instagram;

   public static final Parcelable.Creator<SocialMediaType> CREATOR = new SocialMediaType.Creator();
   private static final EnumEntries<SocialMediaType> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<SocialMediaType> getEntries() {
      return entries;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Parcels hold the name, so renaming or removing a constant makes older parcels unreadable
      // through valueOf.
      dest.writeString(this.name());
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Throws IllegalArgumentException for an unknown name and NullPointerException when
         // readString yields null.
         return SocialMediaType.valueOf(parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new SocialMediaType[size];
      }
   }
}
