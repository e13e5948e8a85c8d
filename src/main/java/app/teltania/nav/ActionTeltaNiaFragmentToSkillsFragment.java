/*
 * Navigation action from the TeltaNia screen to the skills screen; it hands one Cv over under the
 * key "cv".
 */
package app.teltania.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTeltaNiaFragmentToSkillsFragment implements NavDirections {
    /**
     * Destination argument; it may be null.
     */
    public final Cv cv;



    public ActionTeltaNiaFragmentToSkillsFragment(Cv cv) {
        this.cv = cv;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The interface test is made on the Cv type, so it is fixed for every call. A null cv is
        // stored as a null value, and a Cv with neither interface leaves the bundle empty.
        if (Parcelable.class.isAssignableFrom(Cv.class)) {
            result.putParcelable("cv", this.cv);
        } else if (Serializable.class.isAssignableFrom(Cv.class)) {
            result.putSerializable("cv", (Serializable) (Object) this.cv);
        }
        return result;
    }

    @Override
    public int getActionId() {
        // Action id that the navigation graph resolves to the skills destination.
        return R.id.action_teltaNiaFragment_to_skillsFragment;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionTeltaNiaFragmentToSkillsFragment)) {
            return false;
        }
        ActionTeltaNiaFragmentToSkillsFragment other = (ActionTeltaNiaFragmentToSkillsFragment) o;
        // Null-safe check; actions with null cv on both sides are equal.
        if (!Intrinsics.areEqual(this.cv, other.cv)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Cv cv = this.cv;
        // Returns 0 for null so equal actions hash alike.
        return cv != null ? cv.hashCode() : 0;
    }

    public String toString() {
        return "ActionTeltaNiaFragmentToSkillsFragment(cv=" + this.cv + ")";
    }
}
