/*
 * Inflates the splash layout and checks that the continue button, link text, logo and progress
 * indicator all exist before wrapping the root view and the link text in a TwoConstraintBinding.
 * Callers share the single INFLATOR instance, a one-argument function reference that takes a
 * LayoutInflater. invoke records each required ID in i just before looking it up. When a lookup
 * returns null, the resource name of the ID that failed goes into the thrown NullPointerException.
 */
package app.splash.billing;

import app.functions.Callable1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.stdlib.obfuscated.Intrinsics;
import runtime.Checks;
import app.ui.binding.TwoConstraintBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.resumemaker.cvmaker.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivitySplashInflater extends FunctionReferenceImpl implements Callable1 {

    public static final ActivitySplashInflater INFLATOR = new ActivitySplashInflater(1, TwoConstraintBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/ai/resumemaker/cvmaker/databinding/ActivitySplashBinding;", 0);

    @Override public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false leaves the returned view unattached to any parent.
        View inflate = layoutInflater.inflate(R.layout.activity_splash, null, false);
        int i = R.id.continueButton;
        if (((AppCompatTextView) Checks.findChildViewById(R.id.continueButton, inflate)) != null) {
            i = R.id.linkText;
            AppCompatTextView textView = (AppCompatTextView) Checks.findChildViewById(R.id.linkText, inflate);
            if (textView != null) {
                i = R.id.logoTextView;
                if (((AppCompatImageView) Checks.findChildViewById(R.id.logoTextView, inflate)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // i is switched to progressIndi only after this lookup fails, because a
                    // successful lookup returns at once.
                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) Checks.findChildViewById(R.id.progressIndi, inflate);
                    if (progressIndicator != null) {
                        return new TwoConstraintBinding((ConstraintLayout) inflate, textView, constraintLayout);
                    }
                    i = R.id.progressIndi;
                }
            }
        }
        // Example: with linkText absent, i still holds R.id.linkText, so the message names that
        // resource.
        String string = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public ActivitySplashInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
