/*
 * Enumerates marital-status choices and moves them across a Parcel by constant name. The first
 * constant, sharing the type's name, is the placeholder that PersonalInfo's empty constructor
 * uses.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data;

import kotlin.enums.EnumEntries;

import kotlin.stdlib.obfuscated.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

public enum MaritalStatus implements Parcelable {
   MaritalStatus,
   Single,
   Married,
   Widow;

   public static final Parcelable.Creator<MaritalStatus> CREATOR = new MaritalStatus.Creator();
   private static final EnumEntries<MaritalStatus> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<MaritalStatus> getEntries() {
      return entries;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Only the name is stored, so renaming or removing a constant breaks reading parcels written
      // with the old name.
      dest.writeString(this.name());
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // valueOf throws IllegalArgumentException for an unknown name and NullPointerException if
         // readString returned null.
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Qualified because the enum constant MaritalStatus hides the type name here.
         return com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.MaritalStatus.valueOf(parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new MaritalStatus[size];
      }
   }
}
