/*
 * Navigation arguments for the skills screen holding one Cv, which may be null. fromBundle reads
 * it under the key "cv" and leaves it null when the key is absent. equals and hashCode depend only
 * on cv, and a null cv hashes to 0.
 */
package app.fragmenttasks;

import android.os.Bundle;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

public final class SkillsFragmentArgs implements androidx.navigation.NavArgs {

   public final Cv cv;

   public SkillsFragmentArgs(Cv cv) {
      this.cv = cv;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SkillsFragmentArgs)) {
         return false;
      } else {
         SkillsFragmentArgs that = (SkillsFragmentArgs)other;
         if(!a7.k_2.a(this.cv, that.cv)) {
            return false;
         }
         else {
            return true;
         }
      }
   }

   @Override
    public int hashCode() {
      Cv current = this.cv;
      int hash;
      if(current == null) {
         hash = 0;
		  }
      else {
         hash = current.hashCode();
      }

      return hash;
   }

   @Override
    public String toString() {
      return "SkillsFragmentArgs(cv=" + this.cv + ")";
   }

   public static final SkillsFragmentArgs fromBundle(Bundle bundle) {

      Cv cv = null;
      a7.k_2.e(bundle, "bundle");
      // The class loader is set before reading, so the bundle can unparcel Cv using this app's
      // loader.
      bundle.setClassLoader(SkillsFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("cv")) {
         // Rejects a Cv type that a Bundle cannot carry; the check is on the class, so it gives
         // the same answer on every call.
         if(!Parcelable.class.isAssignableFrom(Cv.class) && !Serializable.class.isAssignableFrom(Cv.class)) {
            throw new UnsupportedOperationException(Cv.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // A key mapped to null still gives a null cv.
         cv = (Cv)bundle.get("cv");
      }

      return new SkillsFragmentArgs(cv);
   }
}
