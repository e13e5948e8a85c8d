/*
 * Inflates the JalmeBexActivity layout and gathers its child views into a LottieScreenBinding,
 * acting as the provider the activity invokes for its binding. Each required child is looked up in
 * turn through RuntimeChecks.findChildViewById. The first lookup that returns null ends the chain,
 * and the thrown error names that view's resource.
 */
package app.ui.jalmebex;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LottieScreenBinding;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;
import com.airbnb.lottie.LottieAnimationView;

import functions.AppOpenResultCallback;

import runtime.RuntimeChecks;

public final class JalmeBexBindingProvider implements AppOpenResultCallback {
    public final JalmeBexActivity activity;

    public JalmeBexBindingProvider(JalmeBexActivity binding) {
            this.activity = binding;
        }

    @Override
    public final Object invoke() {
            int i = JalmeBexActivity.DEFAULT_FLAG;
            // No parent is given and nothing is attached, so the inflated root is returned
            // detached and is cast to CoordinatorLayout below.
            View view = this.activity.getLayoutInflater().inflate(2131558438, null, false);
            // id always holds the ID being looked up at that moment, so when a lookup fails the
            // error at the end names exactly that resource.
            int id = 2131361919;
            AppCompatImageView imageView = (AppCompatImageView) RuntimeChecks.findChildViewById(2131361919, view);
            if (imageView != null) {
                id = 2131362021;
                AppCompatTextView appCompatTextView = (AppCompatTextView) RuntimeChecks.findChildViewById(2131362021, view);
                if (appCompatTextView != null) {
                    id = 2131362106;
                    ConstraintLayout constraintLayout = (ConstraintLayout) RuntimeChecks.findChildViewById(2131362106, view);
                    if (constraintLayout != null) {
                        // The root is cast instead of looked up; a root of any other type throws
                        // ClassCastException here.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        id = 2131362212;
                        FrameLayout frameLayout = (FrameLayout) RuntimeChecks.findChildViewById(2131362212, view);
                        if (frameLayout != null) {
                            id = 2131362273;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) RuntimeChecks.findChildViewById(2131362273, view);
                            if (lottieAnimationView != null) {
                                id = 2131362303;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) RuntimeChecks.findChildViewById(2131362303, view);
                                if (linearLayoutCompat != null) {
                                    id = 2131362304;
                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) RuntimeChecks.findChildViewById(2131362304, view);
                                    if (linearLayoutCompat2 != null) {
                                        id = 2131362550;
                                        RecyclerView recyclerView = (RecyclerView) RuntimeChecks.findChildViewById(2131362550, view);
                                        if (recyclerView != null) {
                                            id = 2131362643;
                                            Toolbar toolbar = (Toolbar) RuntimeChecks.findChildViewById(2131362643, view);
                                            if (toolbar != null) {
                                                // Reached only when every lookup returned non-null;
                                                // the root is passed as both the first and the
                                                // fourth constructor argument.
                                                return new LottieScreenBinding(coordinatorLayout, imageView, constraintLayout, coordinatorLayout, frameLayout, lottieAnimationView, linearLayoutCompat2, recyclerView, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null; getResourceName turns the failing id into its
            // full resource name, and NullPointerException is thrown instead of returning a
            // partial binding.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
