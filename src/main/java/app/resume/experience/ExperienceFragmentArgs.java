/*
 * Carries the experience screen's navigation arguments, a single Cv that may be null, and rebuilds
 * them from a Bundle. Equality, hash code and text form all depend only on that Cv.
 */
package app.resume.experience;

import android.os.Bundle;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import kotlin.stdlib.obfuscated.Intrinsics;

import androidx.navigation.NavArgs;

public final class ExperienceFragmentArgs implements NavArgs {
    public final Cv cv;

    public ExperienceFragmentArgs(Cv cv) {
        this.cv = cv;
    }

    public static final ExperienceFragmentArgs fromBundle(Bundle bundle) {
        Cv cv;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle restore the app's own Cv class.
        bundle.setClassLoader(ExperienceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cv")) {
            // Reading fails with UnsupportedOperationException unless Cv is Parcelable or
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(Cv.class) && !Serializable.class.isAssignableFrom(Cv.class)) {
                throw new UnsupportedOperationException(Cv.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            cv = (Cv) bundle.get("cv");
        } else {
            // A missing cv key yields args with a null cv, not an error.
            cv = null;
        }
        return new ExperienceFragmentArgs(cv);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExperienceFragmentArgs)) {
            return false;
        }
        ExperienceFragmentArgs experienceFragmentArgs = (ExperienceFragmentArgs) obj;
        return Intrinsics.areEqual(this.cv, experienceFragmentArgs.cv);
    }

    @Override
    public final int hashCode() {
        Cv cv = this.cv;
        // A null cv hashes to 0, consistent with equals treating two null cvs as equal.
        return cv == null ? 0 : cv.hashCode();
    }

    @Override
    public final String toString() {
        return "ExperienceFragmentArgs(cv=" + this.cv + ")";
    }
}
