/*
 * Carries the single Cv argument for the certificates screen and rebuilds it from a Bundle; equals
 * compares cv through a7.k_2.a and hashCode hashes cv, so both rest on that one field.
 */
package app.fragmenttasks;

import android.os.Bundle;
import android.os.Parcelable;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

public final class CertificatesFragmentArgs implements androidx.navigation.NavArgs {
    public final Cv cv;

    public CertificatesFragmentArgs(Cv cv) {
        this.cv = cv;
    }

    public static final CertificatesFragmentArgs fromBundle(Bundle bundle) {
        Object obj;
        a7.k_2.e(bundle, "bundle");
        // The class loader is set before any read, so the stored Cv can be rebuilt with the app's
        // own classes.
        bundle.setClassLoader(CertificatesFragmentArgs.class.getClassLoader());
        // A bundle without the "cv" key yields args whose cv is null, not an error.
        if (bundle.containsKey("cv")) {
            // Both branches read the value the same way; which one runs depends only on the Cv
            // class, not on the bundle, and a Cv that was neither kind would throw whenever the
            // key is present.
            if (!Parcelable.class.isAssignableFrom(Cv.class)) {
                if (Serializable.class.isAssignableFrom(Cv.class)) {
                    obj = (Cv) bundle.get("cv");
                } else {
                    throw new UnsupportedOperationException(Cv.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                obj = (Cv) bundle.get("cv");
            }
        } else {
            obj = null;
        }
        return new CertificatesFragmentArgs((Cv) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificatesFragmentArgs)) {
            return false;
        }
        return a7.k_2.a(this.cv, ((CertificatesFragmentArgs) obj).cv);
    }

    @Override
    public int hashCode() {
        Cv cv = this.cv;
        if (cv == null) {
            return 0;
        }
        return cv.hashCode();
    }

    @Override
    public String toString() {
        return "CertificatesFragmentArgs(cv=" + this.cv + ")";
    }
}
