/*
 * Holds a person's details as fourteen fields: ten strings, three enums and an isAdded flag. It is
 * Parcelable, writing and reading the fields in one fixed order. It has value semantics: equals
 * and hashCode cover every field, so instances with the same contents behave alike as map keys or
 * list entries. The no-argument and int constructors produce a blank entry; the full constructor
 * rejects null for all thirteen reference arguments.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data;

import kotlin.stdlib.obfuscated.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.TextLayoutFactory;

import hashing.PdfPageFactory;

public final class PersonalInfo implements Parcelable {
   /**
    * Android uses this to rebuild instances from a Parcel; it must read in the order writeToParcel
    * writes.
    */
   public static final Parcelable.Creator<PersonalInfo> CREATOR = new PersonalInfo.Creator();
   private String address;
   private String dateOfBirth;
   private String email;
   private String firstName;
   private Gender gender;
   private String lastName;
   private MaritalStatus maritalStatus;
   private String nationality;
   private String phone;
   private String profession;
   private String profileImage;
   private String socialMediaLink;
   private SocialMediaType socialMediaType;
   /**
    * Has no accessor here; it is set only through the constructor and takes part in equals,
    * hashCode, toString and parceling.
    */
   private boolean isAdded;

   public PersonalInfo() {
      // Delegates to the int constructor, which never reads its argument.
      this(0);
   }

   // Creates an empty entry with default values.
   public PersonalInfo(int i) {
      // profileImage gets the literal "/empty" while the other strings are empty and isAdded is
      // false; the enums take Gender.Gender, MaritalStatus.MaritalStatus and SocialMediaType.None.
      this("/empty", "", "", "", "", "", Gender.Gender, MaritalStatus.MaritalStatus, "", "", "", SocialMediaType.None, "", false);
   }

   public PersonalInfo(String profileImage, String firstName, String lastName, String profession, String dateOfBirth, String nationality, Gender gender, MaritalStatus maritalStatus, String phone, String email, String address, SocialMediaType socialMediaType, String socialMediaLink, boolean isAdded) {
      // Each check throws on a null argument, so every reference field starts non-null, including
      // values the Creator reads back.
      Intrinsics.checkNotNullParameter(profileImage, "profileImage");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(profession, "profession");
      Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
      Intrinsics.checkNotNullParameter(nationality, "nationality");
      Intrinsics.checkNotNullParameter(gender, "gender");
      Intrinsics.checkNotNullParameter(maritalStatus, "maritalStatus");
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(socialMediaType, "socialMediaType");
      Intrinsics.checkNotNullParameter(socialMediaLink, "socialMediaLink");
      this.profileImage = profileImage;
      this.firstName = firstName;
      this.lastName = lastName;
      this.profession = profession;
      this.dateOfBirth = dateOfBirth;
      this.nationality = nationality;
      this.gender = gender;
      this.maritalStatus = maritalStatus;
      this.phone = phone;
      this.email = email;
      this.address = address;
      this.socialMediaType = socialMediaType;
      this.socialMediaLink = socialMediaLink;
      this.isAdded = isAdded;
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getDateOfBirth() {
      return this.dateOfBirth;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final Gender getGender() {
      return this.gender;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final MaritalStatus getMaritalStatus() {
      return this.maritalStatus;
   }

   public final String getNationality() {
      return this.nationality;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getProfession() {
      return this.profession;
   }

   public final String getProfileImage() {
      return this.profileImage;
   }

   public final String getSocialMediaLink() {
      return this.socialMediaLink;
   }

   public final SocialMediaType getSocialMediaType() {
      return this.socialMediaType;
   }

   /**
    * Stores the value as given; of the setters, only setFirstName and setLastName check for null.
    */
   public final void setAddress(String address) {
      this.address = address;
   }

   public final void setDateOfBirth(String dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
   }

   public final void setEmail(String email) {
      this.email = email;
   }

   public final void setFirstName(String firstName) {
      // Rejects null, naming the parameter "<set-?>" in the exception message.
      Intrinsics.checkNotNullParameter(firstName, "<set-?>");
      this.firstName = firstName;
   }

   public final void setLastName(String lastName) {
      Intrinsics.checkNotNullParameter(lastName, "<set-?>");
      this.lastName = lastName;
   }

   public final void setNationality(String nationality) {
      this.nationality = nationality;
   }

   public final void setPhone(String phone) {
      this.phone = phone;
   }

   public final void setProfession(String profession) {
      this.profession = profession;
   }

   public final void setSocialMediaLink(String socialMediaLink) {
      this.socialMediaLink = socialMediaLink;
   }

   @Override
   public final int describeContents() {
      // No file descriptors are written, so 0.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      // After the identity shortcut, fields are compared in constructor order, stopping at the
      // first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof PersonalInfo)) {
         return false;
      } else {
         PersonalInfo info = (PersonalInfo)other;
         if (!Intrinsics.areEqual(this.profileImage, info.profileImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, info.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, info.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profession, info.profession)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateOfBirth, info.dateOfBirth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nationality, info.nationality)) {
            return false;
         } else if (this.gender != info.gender) {
            return false;
         } else if (this.maritalStatus != info.maritalStatus) {
            return false;
         } else if (!Intrinsics.areEqual(this.phone, info.phone)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, info.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.address, info.address)) {
            return false;
         } else if (this.socialMediaType != info.socialMediaType) {
            return false;
         } else if (!Intrinsics.areEqual(this.socialMediaLink, info.socialMediaLink)) {
            return false;
         } else {
            // isAdded counts too: two entries with identical text but different isAdded are not
            // equal.
            return this.isAdded == info.isAdded;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 in the order equals checks them, starting from
      // profileImage.hashCode() * 31. Any field added to equals must be folded in here too, or
      // equal objects could hash differently.
      int hash = PdfPageFactory.combineHash(PdfPageFactory.combineHash(PdfPageFactory.combineHash(PdfPageFactory.combineHash(PdfPageFactory.combineHash(this.profileImage.hashCode() * 31, 31, this.firstName), 31, this.lastName), 31, this.profession), 31, this.dateOfBirth), 31, this.nationality);
      // Enum hashCode is identity-based, so this part of the value can differ between process
      // runs; it stays consistent within one run, which is all hash-based collections need.
      int hashWithGender = (this.gender.hashCode() + hash) * 31;
      int hashThroughAddress = PdfPageFactory.combineHash(PdfPageFactory.combineHash(PdfPageFactory.combineHash((this.maritalStatus.hashCode() + hashWithGender) * 31, 31, this.phone), 31, this.email), 31, this.address);
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return PdfPageFactory.combineHash((this.socialMediaType.hashCode() + hashThroughAddress) * 31, 31, this.socialMediaLink) + (this.isAdded ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      String profileImage = this.profileImage;
      String firstName = this.firstName;
      String lastName = this.lastName;
      String profession = this.profession;
      String dateOfBirth = this.dateOfBirth;
      String nationality = this.nationality;
      Gender gender = this.gender;
      MaritalStatus maritalStatus = this.maritalStatus;
      String phone = this.phone;
      String email = this.email;
      String address = this.address;
      SocialMediaType socialMediaType = this.socialMediaType;
      String socialMediaLink = this.socialMediaLink;
      boolean isAdded = this.isAdded;
      // The output includes every field's value, contact details among them.
      return TextLayoutFactory.startBuilder("PersonalInfo(profileImage=", profileImage, ", firstName=", firstName, ", lastName=")
            .append(lastName).append(", profession=").append(profession).append(", dateOfBirth=")
            .append(dateOfBirth).append(", nationality=").append(nationality).append(", gender=").append(gender)
            .append(", maritalStatus=").append(maritalStatus).append(", phone=").append(phone).append(", email=")
            .append(email).append(", address=").append(address).append(", socialMediaType=").append(socialMediaType)
            .append(", socialMediaLink=").append(socialMediaLink).append(", isAdded=").append(isAdded).append(")")
            .toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The write order is a contract with Creator.createFromParcel: strings and enums interleaved
      // exactly as below, then isAdded as an int.
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.profileImage);
      dest.writeString(this.firstName);
      dest.writeString(this.lastName);
      dest.writeString(this.profession);
      dest.writeString(this.dateOfBirth);
      dest.writeString(this.nationality);
      // Each enum writes itself as its name, one string.
      this.gender.writeToParcel(dest, flags);
      this.maritalStatus.writeToParcel(dest, flags);
      dest.writeString(this.phone);
      dest.writeString(this.email);
      dest.writeString(this.address);
      this.socialMediaType.writeToParcel(dest, flags);
      dest.writeString(this.socialMediaLink);
      // Booleans travel as 1 or 0; the reader maps any nonzero int to true, so 1 comes back as
      // true.
      dest.writeInt(this.isAdded ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the reads happen in the order writeToParcel
         // wrote. A null from readString fails the constructor's null checks.
         return new PersonalInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Gender.CREATOR.createFromParcel(parcel), MaritalStatus.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), SocialMediaType.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
      }

      @Override
      public final Object[] newArray(int size) {
         return new PersonalInfo[size];
      }
   }
}
