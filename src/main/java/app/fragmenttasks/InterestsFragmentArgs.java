/*
 * Carries the optional Cv for the interests screen and restores it from a Bundle. Equality, hash
 * and string form all rest on that single Cv, so instances holding equal Cv values behave as the
 * same arguments.
 */
package app.fragmenttasks;

import android.os.Bundle;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import runtime.RuntimeHelpers;

public final class InterestsFragmentArgs implements NavArgs {
    public final Cv cv;

    public InterestsFragmentArgs(Cv cv) {
        this.cv = cv;
    }

    public static final InterestsFragmentArgs fromBundle(Bundle bundle) {
        Cv cv;
        // The class loader is set first so that a stored Cv can be unpacked with this app's
        // classes.
        bundle.setClassLoader(InterestsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cv")) {
            // Refuses the read when Cv is neither Parcelable nor Serializable, because such a type
            // cannot be stored in a Bundle.
            if (!Parcelable.class.isAssignableFrom(Cv.class) && !Serializable.class.isAssignableFrom(Cv.class)) {
                throw new UnsupportedOperationException(Cv.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            cv = (Cv) bundle.get("cv");
        } else {
            // An absent "cv" key produces null instead of failing, so consumers must handle a null
            // cv.
            cv = null;
        }
        return new InterestsFragmentArgs(cv);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterestsFragmentArgs)) {
            return false;
        }
        InterestsFragmentArgs other = (InterestsFragmentArgs) obj;
        if (RuntimeHelpers.areEqual(this.cv, other.cv)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Cv value = this.cv;
        // A null Cv hashes to 0, which keeps hashing from dereferencing null.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "InterestsFragmentArgs(cv=" + this.cv + ")";
    }
}
