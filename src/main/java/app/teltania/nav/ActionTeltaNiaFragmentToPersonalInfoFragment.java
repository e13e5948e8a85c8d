/*
 * Navigation action from the TeltaNia screen to the personal info screen; it packs the current Cv
 * into the destination's arguments.
 */
package app.teltania.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTeltaNiaFragmentToPersonalInfoFragment implements NavDirections {
    /**
     * The only value this action carries; null is permitted.
     */
    public final Cv cv;



    public ActionTeltaNiaFragmentToPersonalInfoFragment(Cv cv) {
        this.cv = cv;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable is checked first, so a Cv that implements both interfaces is never sent as
        // Serializable. If Cv implements neither, the returned Bundle is empty.
        if (Parcelable.class.isAssignableFrom(Cv.class)) {
            result.putParcelable("cv", this.cv);
        } else if (Serializable.class.isAssignableFrom(Cv.class)) {
            result.putSerializable("cv", (Serializable) (Object) this.cv);
        }
        return result;
    }

    @Override
    public int getActionId() {
        // The navigation controller maps this id to the personal info destination in the graph.
        return R.id.action_teltaNiaFragment_to_personalInfoFragment;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionTeltaNiaFragmentToPersonalInfoFragment)) {
            return false;
        }
        ActionTeltaNiaFragmentToPersonalInfoFragment other = (ActionTeltaNiaFragmentToPersonalInfoFragment) o;
        // Compares cv values without failing on null; null equals null.
        if (!Intrinsics.areEqual(this.cv, other.cv)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Cv cv = this.cv;
        // Consistent with equals: null cv gives 0, otherwise Cv's own hash.
        return cv != null ? cv.hashCode() : 0;
    }

    public String toString() {
        return "ActionTeltaNiaFragmentToPersonalInfoFragment(cv=" + this.cv + ")";
    }
}
