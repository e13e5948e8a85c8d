/*
 * Supplies a view binding, picked by type. With 0 it inflates the two-button panel from a
 * SkillsFragment's activity. With any other value it inflates a layout from an
 * InAppPurchaseActivity and builds a CardListBinding after eight id lookups. The lookups run in
 * order, and the first one that returns null is reported by resource name.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.CardListBinding;
import app.ui.binding.TwoButtonPanelBinding;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;
import com.google.android.material.card.MaterialCardView;

public final class BindingProvider implements kotlin.jvm.functions.Function0 {

    /**
     * 0 takes the SkillsFragment branch and every other value takes the InAppPurchaseActivity
     * branch; target must match.
     */
    public final int type;

    public final Object target;

    public BindingProvider(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                SkillsFragment skillsFragment = (SkillsFragment) this.target;
                a7.k_2.e(skillsFragment, "this$0");
                Activity activity = skillsFragment.activity;
                // A null activity keeps the method from returning a binding.
                if (activity == null) {
                    a7.k_2.j("activity");
                    throw null;
                }
                return TwoButtonPanelBinding.inflate(activity.getLayoutInflater());
            default:
                // The layout is inflated with no parent and without attaching, so the caller
                // attaches the root.
                View viewInflate = ((InAppPurchaseActivity) this.target).getLayoutInflater().inflate(2131558433, (ViewGroup) null, false);
                // missingId is updated before each lookup, so the exception names the first id
                // that came back null. For example, if the two images resolve but 2131362018 does
                // not, the message names 2131362018.
                int missingId = 2131361953;
                AppCompatImageView appCompatImageView = (AppCompatImageView) a7.k_2.g(2131361953, viewInflate);
                if (appCompatImageView != null) {
                    missingId = 2131361963;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) a7.k_2.g(2131361963, viewInflate);
                    if (appCompatImageView2 != null) {
                        missingId = 2131362018;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) a7.k_2.g(2131362018, viewInflate);
                        if (appCompatTextView != null) {
                            missingId = 2131362055;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) a7.k_2.g(2131362055, viewInflate);
                            if (appCompatTextView2 != null) {
                                // The root is cast to CoordinatorLayout, so the layout's top
                                // element must be that type.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewInflate;
                                missingId = 2131362302;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) a7.k_2.g(2131362302, viewInflate);
                                if (linearLayoutCompat != null) {
                                    missingId = 2131362373;
                                    MaterialCardView materialCardView = (MaterialCardView) a7.k_2.g(2131362373, viewInflate);
                                    if (materialCardView != null) {
                                        missingId = 2131362381;
                                        MaterialCardView materialCardView2 = (MaterialCardView) a7.k_2.g(2131362381, viewInflate);
                                        if (materialCardView2 != null) {
                                            missingId = 2131362639;
                                            Toolbar toolbar = (Toolbar) a7.k_2.g(2131362639, viewInflate);
                                            if (toolbar != null) {
                                                // The root CoordinatorLayout fills both the first
                                                // and the fifth constructor arguments.
                                                return new CardListBinding(coordinatorLayout, appCompatImageView, appCompatImageView2, appCompatTextView, coordinatorLayout, materialCardView, materialCardView2, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a null lookup; getResourceName converts missingId into a
                // readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        }
    }
}
