/*
 * Navigation action from the TeltaNia screen to the IxdeRix destination, carrying a single Cv that
 * the destination reads back under the key "cv". Two instances are equal whenever their cv values
 * are equal, including when both are null.
 */
package app.teltania.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToIxdeRixFragment implements NavDirections {
    public final Cv cv;

    public ActionToIxdeRixFragment(Cv cv) {
        this.cv = cv;
    }

    @Override
    public final String toString() {
        return "ActionTeltaNiaFragmentToIxdeRixFragment(cv=" + this.cv + ")";
    }

    @Override
    public final int hashCode() {
        Cv cv = this.cv;
        // A null cv hashes to 0, in step with equals, which treats two null values as equal.
        if (cv == null) {
            return 0;
        }
        return cv.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToIxdeRixFragment)) {
            return false;
        }
        ActionToIxdeRixFragment action = (ActionToIxdeRixFragment) other;
        if (!Intrinsics.areEqual(this.cv, action.cv)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_teltaNiaFragment_to_ixdeRixFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tested first, so a Cv class implementing both interfaces would be stored
        // as a Parcelable rather than a Serializable.
        if (Parcelable.class.isAssignableFrom(Cv.class)) {
            bundle.putParcelable("cv", this.cv);
        } else if (Serializable.class.isAssignableFrom(Cv.class)) {
            bundle.putSerializable("cv", (Serializable) (Object) this.cv);
        }
        return bundle;
    }
}
