/*
 * Navigation action from the TeltaNia screen to the languages screen; it carries one Cv argument.
 */
package app.teltania.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTeltaNiaFragmentToLanguagesFragment implements NavDirections {
    /**
     * Carried as the argument named "cv"; it may be null.
     */
    public final Cv cv;



    public ActionTeltaNiaFragmentToLanguagesFragment(Cv cv) {
        this.cv = cv;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // This branch depends on Cv's class, not on the value, so it is the same on every call. A
        // null cv still creates a "cv" entry holding null.
        if (Parcelable.class.isAssignableFrom(Cv.class)) {
            result.putParcelable("cv", this.cv);
        } else if (Serializable.class.isAssignableFrom(Cv.class)) {
            result.putSerializable("cv", (Serializable) (Object) this.cv);
        }
        return result;
    }

    @Override
    public int getActionId() {
        // Graph action id that the navigation controller uses to reach the languages destination.
        return R.id.action_teltaNiaFragment_to_languagesFragment;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionTeltaNiaFragmentToLanguagesFragment)) {
            return false;
        }
        ActionTeltaNiaFragmentToLanguagesFragment other = (ActionTeltaNiaFragmentToLanguagesFragment) o;
        // Null-safe: two actions both holding null cv compare equal.
        if (!Intrinsics.areEqual(this.cv, other.cv)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Cv cv = this.cv;
        // Mirrors equals, with null mapped to 0.
        return cv != null ? cv.hashCode() : 0;
    }

    public String toString() {
        return "ActionTeltaNiaFragmentToLanguagesFragment(cv=" + this.cv + ")";
    }
}
