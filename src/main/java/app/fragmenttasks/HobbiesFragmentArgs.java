/*
 * Holds the cv navigation argument for the hobbies screen, read from a Bundle by fromBundle and
 * compared, hashed and printed by that single field.
 */
package app.fragmenttasks;

import android.os.Bundle;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import runtime.Checks;

public final class HobbiesFragmentArgs implements NavArgs {
    public final Cv cv;

    public HobbiesFragmentArgs(Cv cv) {
        this.cv = cv;
    }

    public static final HobbiesFragmentArgs fromBundle(Bundle bundle) {
        Cv cv;
        Checks.checkParameter(bundle, "bundle");
        // The class loader is set before reading so the Bundle can unmarshal Cv; an absent "cv"
        // key yields args with a null cv rather than an error.
        bundle.setClassLoader(HobbiesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cv")) {
            // A present key is read only when Cv implements Parcelable or Serializable; otherwise
            // the method throws even though the value exists.
            if (Parcelable.class.isAssignableFrom(Cv.class) || Serializable.class.isAssignableFrom(Cv.class)) {
                cv = (Cv) bundle.get("cv");
            } else {
                throw new UnsupportedOperationException(Cv.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            cv = null;
        }
        return new HobbiesFragmentArgs(cv);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HobbiesFragmentArgs) || !Checks.areEqual(this.cv, ((HobbiesFragmentArgs) obj).cv)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Cv cv = this.cv;
        // A null cv hashes to 0, matching equals, which treats two null cvs as equal.
        if (cv == null) {
            return 0;
        }
        return cv.hashCode();
    }

    public final String toString() {
        return "HobbiesFragmentArgs(cv=" + this.cv + ")";
    }
}
