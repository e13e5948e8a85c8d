/*
 * Builds view bindings on demand for two unrelated screens, with kind choosing the branch. Kind 0
 * inflates a layout through the CertificatesFragment's activity and checks six child views before
 * it wraps them in a ListPanelThreeBinding. Any other kind hands off to the SplashActivity's own
 * bindingInflater. The target must hold the type its kind expects, or the cast in invoke throws a
 * ClassCastException.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;
import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

import app.ui.binding.ListPanelThreeBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import runtime.RuntimeHelpers;

public final class CertificatesBindingFactory implements Function0 {
    /**
     * Picks the branch in invoke: 0 builds the certificates list panel, and any other value builds
     * the splash binding.
     */
    public final int kind;
    /**
     * Untyped owner of the binding: a CertificatesFragment for kind 0, a SplashActivity otherwise.
     */
    public final Object target;

    public CertificatesBindingFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CertificatesFragment fragment = (CertificatesFragment) target;
                Activity activity = fragment.activity;
                if (activity != null) {
                    // Inflating with a null parent and attachToRoot false returns a detached root
                    // view, which becomes the binding's root.
                    View view = activity.getLayoutInflater().inflate(2131558474, (ViewGroup) null, false);
                    // missingId is updated before each lookup, so when a lookup returns null it
                    // names the view that failed. For example, if the second image lookup fails,
                    // missingId still holds that image's id when the throw below runs.
                    int missingId = 2131361824;
                    AppCompatButton appCompatButton = (AppCompatButton) RuntimeHelpers.findChildViewById(2131361824, view);
                    if (appCompatButton != null) {
                        missingId = 2131361902;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) RuntimeHelpers.findChildViewById(2131361902, view);
                        if (appCompatImageView != null) {
                            missingId = 2131361909;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) RuntimeHelpers.findChildViewById(2131361909, view);
                            if (appCompatImageView2 != null) {
                                missingId = 2131362002;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) RuntimeHelpers.findChildViewById(2131362002, view);
                                if (appCompatTextView != null) {
                                    missingId = 2131362295;
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) RuntimeHelpers.findChildViewById(2131362295, view);
                                    if (linearLayoutCompat != null) {
                                        missingId = 2131362541;
                                        RecyclerView recyclerView = (RecyclerView) RuntimeHelpers.findChildViewById(2131362541, view);
                                        if (recyclerView != null) {
                                            // This line is reached only when all six lookups
                                            // succeed. The root is cast to LinearLayoutCompat, so
                                            // the layout's top element must be of that type.
                                            return new ListPanelThreeBinding((LinearLayoutCompat) view, appCompatButton, appCompatImageView, appCompatImageView2, appCompatTextView, linearLayoutCompat, recyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every null lookup falls through the nested checks to this one throw, and
                    // getResourceName turns the id into a readable name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // Reached only while the fragment's activity field is still null. The throw null
                // ends the branch without a return value and would itself throw a
                // NullPointerException if reached.
                RuntimeHelpers.throwUninitialized("activity");
                throw null;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                LayoutInflater layoutInflater = splashActivity.getLayoutInflater();
                // The splash activity supplies its own inflater function, so this branch does no
                // child lookups and only casts the result to ViewBinding.
                Object inflated = splashActivity.bindingInflater.invoke(layoutInflater);
                ViewBinding binding = (ViewBinding) inflated;
                return binding;
        }
    }
}
