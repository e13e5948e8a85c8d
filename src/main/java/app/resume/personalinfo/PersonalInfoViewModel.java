/*
 * Builds the screen's argument holder from a Bundle and gives it value equality on cv alone, so
 * two holders with equal Cv compare and hash the same.
 */
package app.resume.personalinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;
import java.util.Objects;

/**
 * Navigation arguments of the personal info screen (a twin of AchievementsFragmentArgs): cv is null when
 * the bundle has no "cv" key.
 */
public final class PersonalInfoViewModel implements NavArgs {
    public final Cv cv;

    public PersonalInfoViewModel(Cv cv) {
        this.cv = cv;
    }

    public static PersonalInfoViewModel fromBundle(Bundle bundle) {
        // The class loader is set before reading so that the bundle can unpack the Cv it holds.
        bundle.setClassLoader(PersonalInfoViewModel.class.getClassLoader());
        if (!bundle.containsKey("cv")) {
            return new PersonalInfoViewModel(null);
        }
        // Checks the Cv class, not the stored value, so the outcome depends only on how Cv is
        // declared.
        if (!Parcelable.class.isAssignableFrom(Cv.class) && !Serializable.class.isAssignableFrom(Cv.class)) {
            throw new UnsupportedOperationException(Cv.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null still gives a null cv, the same as a missing key.
        return new PersonalInfoViewModel((Cv) bundle.get("cv"));
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PersonalInfoViewModel && Objects.equals(this.cv, ((PersonalInfoViewModel) obj).cv));
    }

    @Override
    public int hashCode() {
        return this.cv == null ? 0 : this.cv.hashCode();
    }

    @Override
    public String toString() {
        return "PersonalInfoViewModel(cv=" + this.cv + ")";
    }
}
