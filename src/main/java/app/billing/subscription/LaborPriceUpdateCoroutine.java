/*
 * Shows one subscription price on the labor subscription screen from a single ProductDetails
 * result. invoke builds a fresh instance through create and runs invokeSuspend at once; the body
 * has no suspension points, so it runs straight through and returns Unit. invokeSuspend checks the
 * first offer's base plan id against the hyphenated form of each of the three subscription ids. On
 * a match it writes the first pricing phase's formatted price into the weekly, monthly or yearly
 * label. Because it sets view text, it has to run on the main thread.
 */
package app.billing.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;

import java.util.List;

import app.ui.binding.ScrollDetailBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LaborPriceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.android.billingclient.api.ProductDetails details;
    public final LaborSubscriptionActivity activity;

    public LaborPriceUpdateCoroutine(com.android.billingclient.api.ProductDetails productDetails, LaborSubscriptionActivity laborSubscriptionActivity, Continuation continuation) {
        super(2, continuation);
        this.details = productDetails;
        this.activity = laborSubscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LaborPriceUpdateCoroutine laborPriceUpdateCoroutine = (LaborPriceUpdateCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result passed in is Unit, which throwOnFailure accepts, so the body always goes on
        // to the checks.
        laborPriceUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same details and activity are copied into the new instance; the scope argument is
        // dropped because the body never uses it.
        return new LaborPriceUpdateCoroutine(this.details, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LaborSubscriptionActivity laborSubscriptionActivity = this.activity;
        String str = null;
        // details may be null; in that case each chain below yields null for the base plan id
        // instead of throwing.
        com.android.billingclient.api.ProductDetails productDetails = this.details;
        List offers;
        com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer;
        // The first offer's id is the product id written with hyphens instead of underscores
        if (a7.k_2.a((productDetails == null || (offers = productDetails.getSubscriptionOfferDetails()) == null || (offer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offers.get(0)) == null) ? null : offer.getBasePlanId(), "offline_weekly_subscription_labor".replace("_", "-"))) {
            int zeroCode = LaborSubscriptionActivity.ZERO_CODE;
            ScrollDetailBinding binding = laborSubscriptionActivity.getBinding();
            List offerList = productDetails.getSubscriptionOfferDetails();
            com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails firstOffer;
            com.android.billingclient.api.ProductDetails.PricingPhases phases = (offerList == null || (firstOffer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offerList.get(0)) == null) ? null : firstOffer.getPricingPhases();
            List phaseList = phases != null ? phases.getPricingPhaseList() : null;
            com.android.billingclient.api.ProductDetails.PricingPhase phase = phaseList != null ? (com.android.billingclient.api.ProductDetails.PricingPhase) phaseList.get(0) : null;
            // String.valueOf on a null price produces the text null, so a missing pricing phase
            // shows that word in the label.
            binding.weeklyPrice.setText(String.valueOf(phase != null ? phase.getFormattedPrice() : null));
        }
        // The three checks run one after another without else, and each re-reads the first offer,
        // so each label is decided on its own from the same details.
        if (a7.k_2.a((productDetails == null || (offers = productDetails.getSubscriptionOfferDetails()) == null || (offer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offers.get(0)) == null) ? null : offer.getBasePlanId(), "offline_monthly_subscription_labor".replace("_", "-"))) {
            int zeroCode = LaborSubscriptionActivity.ZERO_CODE;
            ScrollDetailBinding binding = laborSubscriptionActivity.getBinding();
            List offerList = productDetails.getSubscriptionOfferDetails();
            com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails firstOffer;
            com.android.billingclient.api.ProductDetails.PricingPhases phases = (offerList == null || (firstOffer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offerList.get(0)) == null) ? null : firstOffer.getPricingPhases();
            List phaseList = phases != null ? phases.getPricingPhaseList() : null;
            com.android.billingclient.api.ProductDetails.PricingPhase phase = phaseList != null ? (com.android.billingclient.api.ProductDetails.PricingPhase) phaseList.get(0) : null;
            binding.monthlyPrice.setText(String.valueOf(phase != null ? phase.getFormattedPrice() : null));
        }
        // The yearly branch reaches the price through explicit ifs that write into str, which
        // stays null when any link in the chain is missing.
        if (a7.k_2.a((productDetails == null || (offers = productDetails.getSubscriptionOfferDetails()) == null || (offer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offers.get(0)) == null) ? null : offer.getBasePlanId(), "offline_yearly_subscription_labor".replace("_", "-"))) {
            int zeroCode = LaborSubscriptionActivity.ZERO_CODE;
            ScrollDetailBinding binding = laborSubscriptionActivity.getBinding();
            List offerList = productDetails.getSubscriptionOfferDetails();
            com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails firstOffer;
            com.android.billingclient.api.ProductDetails.PricingPhases phases;
            if (offerList == null || (firstOffer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offerList.get(0)) == null) {
                phases = null;
            } else {
                phases = firstOffer.getPricingPhases();
            }
            List phaseList;
            com.android.billingclient.api.ProductDetails.PricingPhase phase;
            // As in the other branches, an empty pricing phase list is not guarded, and get(0)
            // throws.
            if (phases != null && (phaseList = phases.getPricingPhaseList()) != null && (phase = (com.android.billingclient.api.ProductDetails.PricingPhase) phaseList.get(0)) != null) {
                str = phase.getFormattedPrice();
            }
            binding.yearlyPrice.setText(String.valueOf(str));
        }
        return Unit.INSTANCE;
    }
}
