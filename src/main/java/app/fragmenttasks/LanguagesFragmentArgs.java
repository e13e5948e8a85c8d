/*
 * Holds the navigation argument for the languages screen, one optional Cv read from a Bundle under
 * the key "cv". Equality and hashing depend only on that Cv.
 */
package app.fragmenttasks;

import android.os.Bundle;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

public final class LanguagesFragmentArgs implements androidx.navigation.NavArgs {
    public final Cv cv;

    public LanguagesFragmentArgs(Cv cv) {
        this.cv = cv;
    }

    public static final LanguagesFragmentArgs fromBundle(Bundle bundle) {
        a7.k_2.e(bundle, "bundle");
        // The class loader is set before reading, so a Cv stored as a custom Parcelable can be
        // unmarshalled from the bundle.
        bundle.setClassLoader(LanguagesFragmentArgs.class.getClassLoader());
        Cv cv = null;
        // When the key is absent the holder gets a null Cv, and the type check below is skipped.
        if (bundle.containsKey("cv")) {
            boolean isAssignableFrom = Parcelable.class.isAssignableFrom(Cv.class);
            // Cv must be Parcelable or Serializable for its bundle value to be read back;
            // otherwise this throws UnsupportedOperationException.
            if (!isAssignableFrom && !Serializable.class.isAssignableFrom(Cv.class)) {
                throw new UnsupportedOperationException(Cv.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            cv = (Cv) bundle.get("cv");
        }
        return new LanguagesFragmentArgs(cv);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguagesFragmentArgs)) {
            return false;
        }
        if (a7.k_2.a(this.cv, ((LanguagesFragmentArgs) other).cv)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Cv cv = this.cv;
        // A null Cv hashes to 0, which keeps two holders with null cv consistent with equals.
        return cv == null ? 0 : cv.hashCode();
    }

    @Override
    public final String toString() {
        return "LanguagesFragmentArgs(cv=" + this.cv + ")";
    }
}
