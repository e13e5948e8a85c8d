/*
 * Tells the list differ how to compare IxdeRix items: identity through equals and contents through
 * degreeName alone.
 */
package ixderix;

import app.util.ViewUtils;

import checks.Checks;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;

public final class IxdeRixDiffCallback extends ViewUtils {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        IxdeRix oldItem1 = (IxdeRix) oldItem;
        IxdeRix newItem1 = (IxdeRix) newItem;
        // Item identity is whatever IxdeRix.equals compares.
        return oldItem1.equals(newItem1);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        IxdeRix oldItem1 = (IxdeRix) oldItem;
        IxdeRix newItem1 = (IxdeRix) newItem;
        // Only degreeName counts, so a matching item whose other fields differ is not reported as
        // changed.
        return Checks.areEqual(oldItem1.degreeName, newItem1.degreeName);
    }
}
