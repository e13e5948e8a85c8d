/*
 * Describes navigation from the TeltaNia screen to the interests screen and carries the Cv being
 * edited.
 */
package app.teltania.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTeltaNiaFragmentToInterestsFragment implements NavDirections {
    /**
     * Passed through unchanged as the destination's argument; may be null.
     */
    public final Cv cv;



    public ActionTeltaNiaFragmentToInterestsFragment(Cv cv) {
        this.cv = cv;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Chooses the Bundle method from Cv's declared type. Parcelable takes precedence, and with
        // neither interface the Bundle stays empty.
        if (Parcelable.class.isAssignableFrom(Cv.class)) {
            result.putParcelable("cv", this.cv);
        } else if (Serializable.class.isAssignableFrom(Cv.class)) {
            result.putSerializable("cv", (Serializable) (Object) this.cv);
        }
        return result;
    }

    @Override
    public int getActionId() {
        // The navigation controller resolves the target screen from this graph action id.
        return R.id.action_teltaNiaFragment_to_interestsFragment;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionTeltaNiaFragmentToInterestsFragment)) {
            return false;
        }
        ActionTeltaNiaFragmentToInterestsFragment other = (ActionTeltaNiaFragmentToInterestsFragment) o;
        // Equality rests only on cv, and null equals null.
        if (!Intrinsics.areEqual(this.cv, other.cv)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Cv cv = this.cv;
        // Null cv yields 0, so equal actions always share a hash.
        return cv != null ? cv.hashCode() : 0;
    }

    public String toString() {
        return "ActionTeltaNiaFragmentToInterestsFragment(cv=" + this.cv + ")";
    }
}
