/*
 * Fills in one subscription card for each loaded product, in a coroutine body that never suspends.
 * It reads the base plan id of the product's first offer and compares it with the three offline
 * names after replacing underscores with hyphens, so the match is made on the base plan rather
 * than the product id. The matching card's text is shown with the first pricing phase's formatted
 * price, and that card's progress bar is hidden. Null details, or a plan matching none of the
 * three names, change nothing.
 */
package app.billing.subscription;

import androidx.appcompat.widget.AppCompatTextView;

import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;

import kotlin.coroutines.Continuation;
import app.ui.binding.ProgressCardBinding2;
import com.android.billingclient.api.ProductDetails;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.stdlib.obfuscated.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Shows the price of the loaded subscription product on its card and hides that card's progress bar. */
public final class SubscriptionPriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    public final ProductDetails productDetails;

    public SubscriptionPriceCoroutine(SubscriptionActivity activity, ProductDetails productDetails, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.productDetails = productDetails;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // The body runs on the copy returned by create, which carries the same activity and
        // details. The scope argument is not stored.
        SubscriptionPriceCoroutine subscriptionPriceCoroutine = (SubscriptionPriceCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        subscriptionPriceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscriptionPriceCoroutine(activity, productDetails, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SubscriptionActivity self = activity;
        // The binding is read from the activity when the body runs, so the screen's binding must
        // already exist.
        ProgressCardBinding2 binding = self.getBinding();
        String basePlanId = null;
        List offerDetails = productDetails != null ? productDetails.getSubscriptionOfferDetails() : null;
        // Only the first offer is read, and the product is identified by that offer's base plan.
        ProductDetails.SubscriptionOfferDetails offer = offerDetails != null ? (ProductDetails.SubscriptionOfferDetails) offerDetails.get(0) : null;
        if (offer != null) {
            basePlanId = offer.getBasePlanId();
        }
        // For example, "offline_weekly_subscription" becomes "offline-weekly-subscription", which
        // must equal the base plan id exactly. areEqual returns false when basePlanId is null.
        if (Intrinsics.areEqual(basePlanId, "offline_weekly_subscription".replace("_", "-"))) {
            AppCompatTextView subtitleText = binding.subtitleText;
            // 0 is View.VISIBLE; the text is made visible before its price is set.
            subtitleText.setVisibility(0);
            // Reaching this branch means a base plan was found, so productDetails and its offer
            // list are non-null here.
            List offerDetails2 = productDetails.getSubscriptionOfferDetails();
            String priceText = null;
            ProductDetails.SubscriptionOfferDetails offer2 = offerDetails2 != null ? (ProductDetails.SubscriptionOfferDetails) offerDetails2.get(0) : null;
            if (offer2 != null) {
                ProductDetails.PricingPhases pricingPhases = offer2.getPricingPhases();
                if (pricingPhases != null) {
                    List pricingPhasesList = pricingPhases.getPricingPhaseList();
                    if (pricingPhasesList != null) {
                        // Only the first pricing phase is shown. For a plan with a trial or
                        // introductory price, that is the phase's price rather than the regular
                        // recurring one.
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) pricingPhasesList.get(0);
                        if (phase != null) {
                            priceText = phase.getFormattedPrice();
                        }
                    }
                }
            }
            // String.valueOf turns a missing price into the text "null" instead of throwing.
            subtitleText.setText(String.valueOf(priceText));
            // 8 is View.GONE, so the progress bar stops taking space once the price is shown.
            binding.secondProgress.setVisibility(8);
        } else if (Intrinsics.areEqual(basePlanId, "offline_monthly_subscription".replace("_", "-"))) {
            // The monthly price goes to the header text and the first progress bar, while the
            // weekly price uses the subtitle and the second bar.
            AppCompatTextView monthlyText = binding.headerText;
            monthlyText.setVisibility(0);

            List offerDetails3 = productDetails.getSubscriptionOfferDetails();
            String priceText = null;
            ProductDetails.SubscriptionOfferDetails offer3 = offerDetails3 != null ? (ProductDetails.SubscriptionOfferDetails) offerDetails3.get(0) : null;
            if (offer3 != null) {
                ProductDetails.PricingPhases pricingPhases = offer3.getPricingPhases();
                if (pricingPhases != null) {
                    List pricingPhasesList = pricingPhases.getPricingPhaseList();
                    if (pricingPhasesList != null) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) pricingPhasesList.get(0);
                        if (phase != null) {
                            priceText = phase.getFormattedPrice();
                        }
                    }
                }
            }
            monthlyText.setText(String.valueOf(priceText));
            binding.firstProgress.setVisibility(8);
        } else if (Intrinsics.areEqual(basePlanId, "offline_yearly_subscription".replace("_", "-"))) {
            // The yearly price uses the caption text and the third progress bar.
            AppCompatTextView captionText = binding.captionText;
            captionText.setVisibility(0);
            List offerDetails4 = productDetails.getSubscriptionOfferDetails();
            String priceText = null;
            ProductDetails.SubscriptionOfferDetails offer4 = offerDetails4 != null ? (ProductDetails.SubscriptionOfferDetails) offerDetails4.get(0) : null;
            if (offer4 != null) {
                ProductDetails.PricingPhases pricingPhases = offer4.getPricingPhases();
                if (pricingPhases != null) {
                    List pricingPhasesList = pricingPhases.getPricingPhaseList();
                    if (pricingPhasesList != null) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) pricingPhasesList.get(0);
                        if (phase != null) {
                            priceText = phase.getFormattedPrice();
                        }
                    }
                }
            }
            captionText.setText(String.valueOf(priceText));
            binding.thirdProgress.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
