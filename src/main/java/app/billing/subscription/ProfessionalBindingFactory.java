/*
 * Produces view bindings on demand through b(), selected by the case number given at construction.
 * Case 0 inflates the professional subscription layout and builds a ProfileScrollBinding from its
 * required children. Any other case inflates a TwoButtonBinding for an EditResumeActivity. Each
 * branch casts the host to its own activity type, so a mismatched host throws ClassCastException.
 */
package app.billing.subscription;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ProfileScrollBinding;
import app.ui.binding.TwoButtonBinding;

public final class ProfessionalBindingFactory implements Z6.a_2 {

    public final int caseId;
    public final androidx.appcompat.app.AppCompatActivity host;

    public ProfessionalBindingFactory(androidx.appcompat.app.AppCompatActivity activity, int caseId) {
        this.caseId = caseId;
        this.host = activity;
    }

    @Override
    public final Object b() {

        // Only 0 is matched; every other value takes the TwoButtonBinding branch.
        switch (this.caseId) {
            case 0:
            {
                int tag = ProfessionalSubscriptionActivity.TAG;
                // Inflating with a null parent and attachToRoot false returns the layout root
                // unattached. Layout parameters declared on that root are not applied until it is
                // placed in a parent.
                View viewInflate = ((ProfessionalSubscriptionActivity) this.host).getLayoutInflater().inflate(R.layout.profile_activity_text, (ViewGroup) null, false);
                // id is reassigned before each lookup, so when a lookup yields null the exception
                // names that exact view. For example, if the badge lookup is null, id still holds
                // R.id.badge and the message ends with its resource name.
                int id = R.id.age_ButtonProfessional;
                AppCompatImageView appCompatImageView = (AppCompatImageView) a7.k_2.g(R.id.age_ButtonProfessional, viewInflate);
                // The 13 lookups form one nested chain: each must return non-null for control to
                // reach the binding constructor, and the first null falls through to the throw.
                if (appCompatImageView != null) {
                    id = R.id.antasksStatus;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) a7.k_2.g(R.id.antasksStatus, viewInflate);
                    if (appCompatImageView2 != null) {
                        id = R.id.backProfessional;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) a7.k_2.g(R.id.backProfessional, viewInflate);
                        if (appCompatTextView != null) {
                            id = R.id.bulletPointTwo;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) a7.k_2.g(R.id.bulletPointTwo, viewInflate);
                            if (appCompatTextView2 != null) {
                                id = R.id.badge;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) a7.k_2.g(R.id.badge, viewInflate);
                                if (appCompatTextView3 != null) {
                                    id = R.id.canvas;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) a7.k_2.g(R.id.canvas, viewInflate);
                                    if (appCompatTextView4 != null) {
                                        id = R.id.categories;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) a7.k_2.g(R.id.categories, viewInflate);
                                        if (appCompatTextView5 != null) {
                                            id = R.id.common;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) a7.k_2.g(R.id.common, viewInflate);
                                            if (appCompatTextView6 != null) {
                                                id = R.id.constraintLayoutSubsContainer;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) a7.k_2.g(R.id.constraintLayoutSubsContainer, viewInflate);
                                                if (constraintLayout != null) {
                                                    id = R.id.give_AccessMainProfessional;
                                                    MaterialCardView materialCardView = (MaterialCardView) a7.k_2.g(R.id.give_AccessMainProfessional, viewInflate);
                                                    if (materialCardView != null) {
                                                        id = R.id.navigator_AccessProfessional;
                                                        MaterialCardView materialCardView2 = (MaterialCardView) a7.k_2.g(R.id.navigator_AccessProfessional, viewInflate);
                                                        if (materialCardView2 != null) {
                                                            id = R.id.subsMainProfessional;
                                                            MaterialCardView materialCardView3 = (MaterialCardView) a7.k_2.g(R.id.subsMainProfessional, viewInflate);
                                                            if (materialCardView3 != null) {
                                                                id = R.id.textDetailProfessional;
                                                                MaterialCardView materialCardView4 = (MaterialCardView) a7.k_2.g(R.id.textDetailProfessional, viewInflate);
                                                                if (materialCardView4 != null) {
                                                                    // The root is cast to NestedScrollView, so the
                                                                    // layout must have that root type. The same view is
                                                                    // passed both as the binding's first argument and as
                                                                    // its last.
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) viewInflate;
                                                                    // Between the two root arguments come two image
                                                                    // views, six text views and four card views, in
                                                                    // lookup order. Reordering the lookups without
                                                                    // reordering the arguments would mix up the fields.
                                                                    return new ProfileScrollBinding(nestedScrollView, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, materialCardView, materialCardView2, materialCardView3, materialCardView4, nestedScrollView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the failing id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
            }
            default: {
                int defaultZero = EditResumeActivity.DEFAULT_ZERO;
                EditResumeActivity activity = (EditResumeActivity) this.host;
                a7.k_2.e(activity, "this$0");
                // Each call inflates a new TwoButtonBinding from the activity's own layout
                // inflater.
                TwoButtonBinding viewBinding = TwoButtonBinding.inflate(activity.getLayoutInflater());
                return viewBinding;
            }
        }
    }
}
