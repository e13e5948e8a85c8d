/*
 * Holds a major.minor.patch version with a free-text description. Ordering compares the BigInteger
 * that each version's TextPaintFactory returns from getValue; that factory is built around an
 * IndexedLambda bound to this version. Equality and hashing use only the three numbers, so the
 * description never affects equals or hashCode. toString prints major.minor.patch, then
 * "-description" when the description is not blank.
 */
package verification;

import lambdas.IndexedLambda;

import factories.TextPaintFactory;

import runtime.RuntimeHelpers;

import androidx.lifecycle.q0_2;

import strings.StringSplitter;

import java.math.BigInteger;

public final class Version implements Comparable {
   public final int major;
   public final int minor;
   public final int patch;
   public final TextPaintFactory bigInteger;
   public final String description;
   /**
    * MIN is version 0.1.0 with an empty description.
    */
   public static final Version MIN;
   static {
      new Version("", 0, 0, 0);
      MIN = new Version("", 0, 1, 0);
      new Version("", 1, 0, 0);
   }

   public Version(String description, int major, int minor, int patch) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      this.description = description;
      // All number fields are assigned before this is handed to the initializer.
      IndexedLambda initializer = new IndexedLambda(1, this);
      this.bigInteger = new TextPaintFactory(initializer);
   }

   /**
    * Both versions must return a non-null BigInteger from getValue, or the checks below throw.
    */
   public final int compareTo(Object other) {
      Version otherVersion = (Version) other;
      RuntimeHelpers.checkNotNullParameter((Object) otherVersion, "other");
      Object value = this.bigInteger.getValue();
      RuntimeHelpers.checkNotNullExpressionValue(value, "<get-bigInteger>(...)");
      BigInteger integer = (BigInteger) value;
      Object otherValue = otherVersion.bigInteger.getValue();
      RuntimeHelpers.checkNotNullExpressionValue(otherValue, "<get-bigInteger>(...)");
      return integer.compareTo((BigInteger) otherValue);
   }

   public final boolean equals(Object other) {
      boolean  obj = false;
      // Versions 1.2.3 described "a" and "b" are equal, since the description is never compared.
      if (other instanceof Version) {
         Version otherVersion = (Version)other;
         int otherMajor = otherVersion.major;
         if (this.major == otherMajor && this.minor == otherVersion.minor && this.patch == otherVersion.patch) {
            obj = true;
         }
      }

      return obj;
   }

   public final int hashCode() {
      // Example: 1.2.3 gives ((527 + 1) * 31 + 2) * 31 + 3 = 507473.
      return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
   }

   public final String toString() {
      String text = this.description;
      StringBuilder filter = new StringBuilder();

      // A blank description adds nothing. Otherwise it is preceded by "-".
      CharSequence stringPlus = (CharSequence)(!StringSplitter.isBlank((CharSequence)text) ? RuntimeHelpers.stringPlus("-", text) : "");

      return q0_2.b(filter.append(this.major).append('.').append(this.minor).append('.'), this.patch, (String)stringPlus);
   }
}
