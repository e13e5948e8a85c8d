/*
 * Lazily inflates one of two view bindings, picked by the type code given at construction. Code 0
 * inflates a panel with a HobbiesFragment's activity and wraps its root plus six required children
 * in a ListPanelBinding. Any other code inflates a coordinator layout with a TeltaNiaActivity's
 * inflater and returns a DoubleCoordinatorBinding. Every child id must give a non-null result
 * before a binding is built. The first null result throws NullPointerException naming that
 * resource, so a returned binding never holds a null child.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListPanelBinding;
import app.ui.binding.DoubleCoordinatorBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

public final class LayoutBinderProvider implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the panel; every other value selects the activity layout and requires owner to be
     * a TeltaNiaActivity.
     */
    public final int type;
    public final Object owner;

    /**
     * owner is cast on use, so its class must match the type code or invoke throws
     * ClassCastException.
     */
    public LayoutBinderProvider(int n, Object owner) {
        this.type = n;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner;
        switch (this.type) {
            case 0: {
                Activity activity = ((HobbiesFragment) owner).activity;
                if (activity == null) {
                    a7.k_2.j("activity");
                    throw null;
                }
                // Inflating with a null parent and attachToRoot false returns the layout's own top
                // view, unattached, which becomes the binding's root.
                View view = activity.getLayoutInflater().inflate(2131558477, null, false);
                // The ids are checked in nesting order, so when several results are null only the
                // first is reported. For example, if the button is present but the first image
                // view is not, the message names the image view's id.
                AppCompatButton appCompatButton = (AppCompatButton) a7.k_2.g(2131361826, view);
                if (appCompatButton != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) a7.k_2.g(2131361904, view);
                    if (appCompatImageView != null) {
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) a7.k_2.g(2131361909, view);
                        if (appCompatImageView2 != null) {
                            AppCompatTextView appCompatTextView = (AppCompatTextView) a7.k_2.g(2131362004, view);
                            if (appCompatTextView != null) {
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) a7.k_2.g(2131362297, view);
                                if (linearLayoutCompat != null) {
                                    RecyclerView recyclerView = (RecyclerView) a7.k_2.g(2131362545, view);
                                    if (recyclerView != null) {
                                        // The root is cast to LinearLayoutCompat, so the layout's
                                        // top element must be of that type or the cast throws
                                        // ClassCastException.
                                        return new ListPanelBinding((LinearLayoutCompat) view, appCompatButton, appCompatImageView, appCompatImageView2, appCompatTextView, linearLayoutCompat, recyclerView);
                                    }
                                    // getResourceName turns the numeric id into its
                                    // package:type/entry name for the message.
                                    String resourceName = view.getResources().getResourceName(2131362545);
                                    // Each nested else level throws for exactly one id, the one
                                    // whose check failed at that depth.
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                                String resourceName = view.getResources().getResourceName(2131362297);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            String resourceName = view.getResources().getResourceName(2131362004);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        String resourceName = view.getResources().getResourceName(2131361909);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    String resourceName = view.getResources().getResourceName(2131361904);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                String resourceName = view.getResources().getResourceName(2131361826);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
        }
        boolean isActive = TeltaNiaActivity.resumeCreated;
        // Inflated the same way as the panel, without a parent and unattached.
        View view = ((TeltaNiaActivity) owner).getLayoutInflater().inflate(2131558437, null, false);
        // The layout's top element must be a CoordinatorLayout, or this cast throws
        // ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) a7.k_2.g(2131362200, view);
        // The fragment container only has to be non-null; the binding receives the root
        // coordinator for both of its arguments.
        if (fragmentContainerView != null) {
            return new DoubleCoordinatorBinding(coordinatorLayout, coordinatorLayout);
        }
        String resourceName = view.getResources().getResourceName(2131362200);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
