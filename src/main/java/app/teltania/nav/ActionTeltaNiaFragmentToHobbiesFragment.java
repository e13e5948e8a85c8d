/*
 * Navigation action from the TeltaNia screen to the hobbies screen; it passes the Cv along under
 * the key "cv".
 */
package app.teltania.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTeltaNiaFragmentToHobbiesFragment implements NavDirections {
    /**
     * The only payload of this action; null is allowed.
     */
    public final Cv cv;



    public ActionTeltaNiaFragmentToHobbiesFragment(Cv cv) {
        this.cv = cv;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The first matching interface wins, so a Cv implementing both is always sent as
        // Parcelable. With neither, no "cv" entry is written.
        if (Parcelable.class.isAssignableFrom(Cv.class)) {
            result.putParcelable("cv", this.cv);
        } else if (Serializable.class.isAssignableFrom(Cv.class)) {
            result.putSerializable("cv", (Serializable) (Object) this.cv);
        }
        return result;
    }

    @Override
    public int getActionId() {
        // Id of this action in the navigation graph.
        return R.id.action_teltaNiaFragment_to_hobbiesFragment;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionTeltaNiaFragmentToHobbiesFragment)) {
            return false;
        }
        ActionTeltaNiaFragmentToHobbiesFragment other = (ActionTeltaNiaFragmentToHobbiesFragment) o;
        // Null-safe comparison: two null cv values count as equal.
        if (!Intrinsics.areEqual(this.cv, other.cv)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Cv cv = this.cv;
        // Returns 0 for a null cv, consistent with equals.
        return cv != null ? cv.hashCode() : 0;
    }

    public String toString() {
        return "ActionTeltaNiaFragmentToHobbiesFragment(cv=" + this.cv + ")";
    }
}
