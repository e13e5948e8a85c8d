/*
 * Writes the localized price of one subscription product into the matching price view of
 * FreshSubscriptionActivity's binding. FreshProductsListener launches one instance per returned
 * ProductDetails on the main dispatcher. invoke builds a copy through create and runs
 * invokeSuspend directly. The body reads the base plan id of the first offer and tests it against
 * the hyphenated form of each fresher product id. On a match it follows first offer, pricing
 * phases and first phase to the formatted price.
 */
package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import java.util.List;

import app.ui.binding.DetailScrollBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FreshProductDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public FreshProductDetailsCoroutine(ProductDetails productdetails, FreshSubscriptionActivity freshSubscriptionActivity, Continuation continuation) {
        super(2, continuation);
        this.productDetails = productdetails;
        this.activity = freshSubscriptionActivity;
    } // END CONSTRUCTOR

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope)scopeObject;

        // create copies the product details and activity into a new instance, so each invocation
        // runs on its own copy.
        FreshProductDetailsCoroutine fresh = (FreshProductDetailsCoroutine)this.create(scope, (Continuation)continuationObject);
        Unit unit = Unit.INSTANCE;
        fresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
        return new FreshProductDetailsCoroutine(this.productDetails, this.activity, c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);

        // Declared up front so it stays null when any link of the yearly chain is missing.
        String yearlyPrice = null;
        ProductDetails studioData = this.productDetails;
        List pricingPlans;
        SubscriptionOfferDetails firstPlan;
        String offerId;
        // Every step is null-checked, and offerId becomes null when the product, its offer list or
        // the first offer is absent. Only the first offer is ever examined.
        if (studioData != null && (pricingPlans = studioData.getSubscriptionOfferDetails()) != null && (firstPlan = (SubscriptionOfferDetails)pricingPlans.get(0)) != null) {
            offerId = firstPlan.getBasePlanId();
        } else {
            offerId = null;
        }

        // Plan ids are the product ids with underscores replaced by hyphens
        boolean planCondition = a7.k_2.a(offerId, "offline_weekly_subscription_fresher".replace("_", "-"));
        FreshSubscriptionActivity subscriptionActivity = this.activity;
        if (planCondition) {
            int weekly = FreshSubscriptionActivity.ZERO_CODE;
            DetailScrollBinding baseBinding = subscriptionActivity.getBinding();
            List weeklyPlans = studioData.getSubscriptionOfferDetails();
            SubscriptionOfferDetails weeklyPlan;
            PricingPhases weeklyPhases;
            List weeklyPhaseList;
            PricingPhase weeklyPhase;
            String weeklyPrice;
            // The price comes from the first pricing phase of the first offer. Later offers and
            // later phases are not read.
            if (weeklyPlans != null && (weeklyPlan = (SubscriptionOfferDetails)weeklyPlans.get(0)) != null && (weeklyPhases = weeklyPlan.getPricingPhases()) != null
                    && (weeklyPhaseList = weeklyPhases.getPricingPhaseList()) != null && (weeklyPhase = (PricingPhase)weeklyPhaseList.get(0)) != null) {
                weeklyPrice = weeklyPhase.getFormattedPrice();
            } else {
                weeklyPrice = null;
            }

            String text = String.valueOf(weeklyPrice);
            baseBinding.weeklyPrice.setText(text);
        } // END_IF

        List monthlyPlans;
        SubscriptionOfferDetails monthlyFirstPlan;
        String monthlyOfferId;
        // The base plan id is read again for each of the three tests instead of reusing offerId.
        // For one instance the value is the same.
        if (studioData != null && (monthlyPlans = studioData.getSubscriptionOfferDetails()) != null && (monthlyFirstPlan = (SubscriptionOfferDetails)monthlyPlans.get(0)) != null) {
            monthlyOfferId = monthlyFirstPlan.getBasePlanId();
        } else {
            monthlyOfferId = null;
        }

        // The three tests run one after another and independently, and each writes only its own
        // view.
        if (a7.k_2.a(monthlyOfferId, "offline_monthly_subscription_fresher".replace("_", "-"))) {
            int monthly = FreshSubscriptionActivity.ZERO_CODE;
            DetailScrollBinding baseBinding = subscriptionActivity.getBinding();
            List monthlyDetailPlans = studioData.getSubscriptionOfferDetails();
            SubscriptionOfferDetails monthlyPlan;
            PricingPhases monthlyPhases;
            List monthlyPhaseList;
            PricingPhase monthlyPhase;
            String monthlyPrice;
            if (monthlyDetailPlans != null && (monthlyPlan = (SubscriptionOfferDetails)monthlyDetailPlans.get(0)) != null && (monthlyPhases = monthlyPlan.getPricingPhases()) != null
                    && (monthlyPhaseList = monthlyPhases.getPricingPhaseList()) != null && (monthlyPhase = (PricingPhase)monthlyPhaseList.get(0)) != null) {
                monthlyPrice = monthlyPhase.getFormattedPrice();
            } else {
                monthlyPrice = null;
            }

            String text = String.valueOf(monthlyPrice);
            baseBinding.monthlyPrice.setText(text);
        } // END_IF

        List yearlyPlans;
        SubscriptionOfferDetails yearlyFirstPlan;
        String yearlyOfferId;
        if (studioData != null && (yearlyPlans = studioData.getSubscriptionOfferDetails()) != null && (yearlyFirstPlan = (SubscriptionOfferDetails)yearlyPlans.get(0)) != null) {
            yearlyOfferId = yearlyFirstPlan.getBasePlanId();
        } else {
            yearlyOfferId = null;
        }

        // Same walk as the weekly and monthly branches, written as nested checks. yearlyPrice
        // keeps its initial null if any step is missing.
        if (a7.k_2.a(yearlyOfferId, "offline_yearly_subscription_fresher".replace("_", "-"))) {
            int yearly = FreshSubscriptionActivity.ZERO_CODE;
            DetailScrollBinding baseBinding = subscriptionActivity.getBinding();
            List yearlyDetailPlans = studioData.getSubscriptionOfferDetails();
            if (yearlyDetailPlans != null) {
                SubscriptionOfferDetails yearlyPlan = (SubscriptionOfferDetails)yearlyDetailPlans.get(0);
                if (yearlyPlan != null) {
                    PricingPhases yearlyPhases = yearlyPlan.getPricingPhases();
                    if (yearlyPhases != null) {
                        List yearlyPhaseList = yearlyPhases.getPricingPhaseList();
                        if (yearlyPhaseList != null) {
                            PricingPhase yearlyPhase = (PricingPhase)yearlyPhaseList.get(0);
                            if (yearlyPhase != null) {
                                yearlyPrice = yearlyPhase.getFormattedPrice();
                            }
                        }
                    }
                }
            }

            String text = String.valueOf(yearlyPrice);
            baseBinding.yearlyPrice.setText(text);

        } // END_IF

        // The body has no suspension points, so one call runs it to the end and returns Unit.
        return Unit.INSTANCE;
    } // END INVOKE_SUSPEND

    public final ProductDetails productDetails;
    public final FreshSubscriptionActivity activity;
} // END CLASS
