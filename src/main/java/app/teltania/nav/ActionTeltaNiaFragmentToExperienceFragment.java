/*
 * Describes navigation from the TeltaNia screen to the experience screen and hands the current Cv
 * over.
 */
package app.teltania.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTeltaNiaFragmentToExperienceFragment implements NavDirections {
    /**
     * Sole argument; it may be null.
     */
    public final Cv cv;



    public ActionTeltaNiaFragmentToExperienceFragment(Cv cv) {
        this.cv = cv;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The type test is fixed for the whole class, so it never depends on the cv instance. A
        // null cv is stored as a null entry under key "cv".
        if (Parcelable.class.isAssignableFrom(Cv.class)) {
            result.putParcelable("cv", this.cv);
        } else if (Serializable.class.isAssignableFrom(Cv.class)) {
            result.putSerializable("cv", (Serializable) (Object) this.cv);
        }
        return result;
    }

    @Override
    public int getActionId() {
        // Resource id of the action in the navigation graph, used to find the destination.
        return R.id.action_teltaNiaFragment_to_experienceFragment;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionTeltaNiaFragmentToExperienceFragment)) {
            return false;
        }
        ActionTeltaNiaFragmentToExperienceFragment other = (ActionTeltaNiaFragmentToExperienceFragment) o;
        // Compares the two cv values, treating null on both sides as equal.
        if (!Intrinsics.areEqual(this.cv, other.cv)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Cv cv = this.cv;
        // Matches equals: equal cv values give equal hashes, and null gives 0.
        return cv != null ? cv.hashCode() : 0;
    }

    public String toString() {
        return "ActionTeltaNiaFragmentToExperienceFragment(cv=" + this.cv + ")";
    }
}
