/*
 * Enumerates gender choices and moves them across a Parcel by constant name. The first constant,
 * named after the type itself, is the placeholder that PersonalInfo's empty constructor uses.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data;

import kotlin.enums.EnumEntries;

import kotlin.stdlib.obfuscated.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

public enum Gender implements Parcelable {
   Gender,
   Male,
   Female,
   Other;

   public static final Parcelable.Creator<Gender> CREATOR = new Gender.Creator();
   private static final EnumEntries<Gender> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<Gender> getEntries() {
      return entries;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Parcels store the name, so renaming or removing a constant makes parcels written with the
      // old name fail in valueOf.
      dest.writeString(this.name());
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // valueOf throws IllegalArgumentException for an unknown name and NullPointerException if
         // readString returned null.
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Qualified because the enum constant Gender hides the type name here.
         return com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender.valueOf(parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new Gender[size];
      }
   }
}
