/*
 * A Kotlin suspend lambda that fills in one price label on the professional paywall from a loaded
 * subscription's ProductDetails. invoke goes through create, which builds a fresh instance bound
 * to the given continuation, and then runs invokeSuspend. invokeSuspend takes the first offer and
 * matches its base-plan id against the three professional product ids, with underscores turned
 * into hyphens. It then writes the first pricing phase's formatted price into the matching weekly,
 * monthly or yearly text view.
 */
package app.billing.subscription;

import android.widget.TextView;

import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the price of one loaded professional subscription on its plan: the product's first offer
 * names the plan by its base-plan id (the product id with '-' for '_').
 */
public final class SaveRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetails productDetails;
    public final ProfessionalSubscriptionActivity activity;

    public SaveRequest(ProductDetails productDetails, ProfessionalSubscriptionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.productDetails = productDetails;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The fresh instance from create runs the body, so each call starts from the captured
        // product and activity alone.
        return ((SaveRequest) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new SaveRequest(productDetails, activity, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails == null ? null : productDetails.getSubscriptionOfferDetails();
        // A null product, a missing offer list or an empty one ends the run without changing any
        // label.
        ProductDetails.SubscriptionOfferDetails offer = offers == null || offers.isEmpty() ? null : offers.get(0);
        if (offer == null) {
            return Unit.INSTANCE;
        }
        String basePlanId = offer.getBasePlanId();
        TextView priceText = null;
        // For example, offline_weekly_subscription_professional becomes
        // offline-weekly-subscription-professional. A base-plan id that matches none of the three
        // leaves priceText null, so nothing is written.
        if ("offline_weekly_subscription_professional".replace("_", "-").equals(basePlanId)) {
            priceText = activity.getBinding().weeklyPrice;
        } else if ("offline_monthly_subscription_profession".replace("_", "-").equals(basePlanId)) {
            priceText = activity.getBinding().monthlyPrice;
        } else if ("offline_yearly_subscription_profession".replace("_", "-").equals(basePlanId)) {
            priceText = activity.getBinding().yearlyPrice;
        }
        List<ProductDetails.PricingPhase> phases = offer.getPricingPhases() == null ? null : offer.getPricingPhases().getPricingPhaseList();
        if (priceText != null) {
            // Only the first pricing phase's price is shown; any later phases of the offer are
            // ignored.
            priceText.setText(String.valueOf(phases == null || phases.isEmpty() ? null : phases.get(0).getFormattedPrice()));
        }
        return Unit.INSTANCE;
    }
}
