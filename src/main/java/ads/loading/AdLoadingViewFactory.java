/*
 * Builds a view binding on demand, choosing the layout by kind and casting target to match. Kind 0
 * needs an AdLoadingActivity and wraps its inflated root plus one required child. Other kinds need
 * an IxdeRixFragment and inflate through its activity's inflater. A target of the wrong type makes
 * the cast throw ClassCastException.
 */
package ads.loading;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TwoButtonPanelBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;
import com.app.glow.ui.adLoading.AdLoadingActivity;

import app.ads.nativelayout.ConstraintAdRowBinding;

public final class AdLoadingViewFactory implements Function0 {
    // 0 inflates the ad loading layout, any other value the academic record panel
    public final int kind;
    public final Object target;

    public AdLoadingViewFactory(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AdLoadingActivity adLoadingActivity = (AdLoadingActivity) this.target;
                int i = AdLoadingActivity.INITIAL_VALUE;
                // Inflated without a parent, so the view is not attached and takes no layout
                // params from a container.
                View inflate = adLoadingActivity.getLayoutInflater().inflate(2131558428, null, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) a7.k_2.g(2131362306, inflate);
                if (linearLayoutCompat != null) {
                    return new ConstraintAdRowBinding(constraintLayout, constraintLayout, linearLayoutCompat);
                }
                // A layout lacking that child fails here with the child's resource name instead of
                // returning a partial binding.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362306)));
            default:
                IxdeRixFragment ixdeRixFragment = (IxdeRixFragment) this.target;
                a7.k_2.e(ixdeRixFragment, "this$0");
                Activity activity = ixdeRixFragment.activity;
                if (activity != null) {
                    return TwoButtonPanelBinding.inflate(activity.getLayoutInflater());
                }
                // Reached only when the fragment has no activity; the throw null after it raises
                // NullPointerException if this call returns.
                a7.k_2.j("activity");
                throw null;
        }
    }
}
