/*
 * Inflates the fresh subscription layout without a parent and checks each required child in a
 * fixed order before wrapping them in a DetailScrollBinding. The id variable is updated before
 * every lookup. When a lookup returns null, the nested checks fall through to the error path,
 * which still holds the id of the first missing view. The inflated root must be a
 * NestedScrollView, and it is passed twice: as the binding root and as its scroll view field.
 */
package app.billing.subscription;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.binding.DetailScrollBinding;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.google.android.material.card.MaterialCardView;

import functions.AppOpenResultCallback;
import runtime.Intrinsics;

/** Lazily inflates and binds the fresh subscription screen's layout. */
public final class FreshSubscriptionViewFactory implements AppOpenResultCallback {
    public final FreshSubscriptionActivity activity;

    public FreshSubscriptionViewFactory(FreshSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // With a null parent and attach set to false, the layout's own root comes back, and its
        // layout parameters are not resolved against any parent.
        View view = activity.getLayoutInflater().inflate(2131558431, null, false);
        // Id of the child being looked up, reported if it is missing
        int id = 2131361913;
        // Lookups stop at the first null, so later ids are never searched and only one missing
        // child is reported even if several are absent.
        AppCompatImageView firstImage = (AppCompatImageView) Intrinsics.findChildViewById(2131361913, view);
        if (firstImage != null) {
            id = 2131361962;
            AppCompatImageView secondImage = (AppCompatImageView) Intrinsics.findChildViewById(2131361962, view);
            if (secondImage != null) {
                id = 2131362013;
                AppCompatTextView firstText = (AppCompatTextView) Intrinsics.findChildViewById(2131362013, view);
                if (firstText != null) {
                    id = 2131362014;
                    AppCompatTextView secondText = (AppCompatTextView) Intrinsics.findChildViewById(2131362014, view);
                    if (secondText != null) {
                        id = 2131362024;
                        AppCompatTextView thirdText = (AppCompatTextView) Intrinsics.findChildViewById(2131362024, view);
                        if (thirdText != null) {
                            id = 2131362025;
                            AppCompatTextView fourthText = (AppCompatTextView) Intrinsics.findChildViewById(2131362025, view);
                            if (fourthText != null) {
                                id = 2131362026;
                                AppCompatTextView fifthText = (AppCompatTextView) Intrinsics.findChildViewById(2131362026, view);
                                if (fifthText != null) {
                                    id = 2131362027;
                                    AppCompatTextView sixthText = (AppCompatTextView) Intrinsics.findChildViewById(2131362027, view);
                                    if (sixthText != null) {
                                        id = 2131362109;
                                        // This child is only checked for presence and is not
                                        // passed to the binding, but if it is missing the build
                                        // still aborts.
                                        if ((ConstraintLayout) Intrinsics.findChildViewById(2131362109, view) != null) {
                                            id = 2131362368;
                                            MaterialCardView firstCard = (MaterialCardView) Intrinsics.findChildViewById(2131362368, view);
                                            if (firstCard != null) {
                                                id = 2131362378;
                                                MaterialCardView secondCard = (MaterialCardView) Intrinsics.findChildViewById(2131362378, view);
                                                if (secondCard != null) {
                                                    id = 2131362382;
                                                    MaterialCardView thirdCard = (MaterialCardView) Intrinsics.findChildViewById(2131362382,
                                                            view);
                                                    if (thirdCard != null) {
                                                        id = 2131362383;
                                                        MaterialCardView fourthCard = (MaterialCardView) Intrinsics.findChildViewById(2131362383,
                                                                view);
                                                        if (fourthCard != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // The cast assumes the layout root is a
                                                            // NestedScrollView and throws ClassCastException
                                                            // otherwise.
                                                            NestedScrollView scrollView = (NestedScrollView) view;
                                                            // Argument order must match the DetailScrollBinding
                                                            // constructor: root, two images, six texts, four
                                                            // cards, then the scroll view again.
                                                            return new DetailScrollBinding(scrollView, firstImage, secondImage,
                                                                    firstText, secondText, thirdText, fourthText, fifthText,
                                                                    sixthText, firstCard, secondCard, thirdCard, fourthCard,
                                                                    scrollView);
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
        // Reached when any lookup returned null. getResourceName turns the recorded id into its
        // full resource name for the message, and it throws itself if the id is not a known
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
