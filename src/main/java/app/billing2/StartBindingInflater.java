/*
 * Inflates the start screen layout and builds a CoordinatorTextBinding from it, used through the
 * static INSTANCE as a one-argument function. Four child ids are checked in order with k_2.g, and
 * i ends up holding the id of the check that failed, so the thrown NullPointerException names the
 * first missing view.
 */
package app.billing2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.CoordinatorTextBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.FunctionReferenceImpl;
import a7.k_2;

import Z6.l_2;

public final class StartBindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final StartBindingInflater INSTANCE = new StartBindingInflater(1, CoordinatorTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/ai/resumemaker/cvmaker/databinding/ActivityStartBinding;", 0);

    public StartBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null parent with attachToRoot false returns the inflated root itself, which is later
        // cast to CoordinatorLayout.
        View inflate = inflater.inflate(2131558441, null, false);
        int i = 2131362008;
        if (((AppCompatTextView) k_2.g(2131362008, inflate)) != null) {
            i = 2131362011;
            AppCompatTextView appCompatTextView = (AppCompatTextView) k_2.g(2131362011, inflate);
            if (appCompatTextView != null) {
                i = 2131362054;
                if (((AppCompatImageView) k_2.g(2131362054, inflate)) != null) {
                    // The root is passed twice to the binding constructor, and the text view found
                    // for 2131362011 is the only child kept.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    if (((LinearProgressIndicator) k_2.g(2131362500, inflate)) != null) {
                        return new CoordinatorTextBinding(coordinatorLayout, appCompatTextView, coordinatorLayout);
                    }
                    // Reached only when the progress indicator check fails, so i is set after that
                    // check to name its id in the exception.
                    i = 2131362500;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
