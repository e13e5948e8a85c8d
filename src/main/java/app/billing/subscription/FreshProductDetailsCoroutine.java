package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.r_2;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityFreshSubscriptionBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FreshProductDetailsCoroutine extends S6.i implements Z6.p_2 {

    public FreshProductDetailsCoroutine(ProductDetails productdetails, FreshSubscriptionActivity freshSubscriptionActivity, Q6.d_2 continuation) {
        super(2, continuation);
        this.productDetails = productdetails;
        this.activity = freshSubscriptionActivity;
    } // END CONSTRUCTOR

    @Override // Z6.p_2
    public final Object f(Object scopeObject, Object continuationObject) {
        k7.E_2 scope = (k7.E_2)scopeObject;

        FreshProductDetailsCoroutine fresh = (FreshProductDetailsCoroutine)this.i((Q6.d_2)continuationObject, scope);
        N6.o_2 unit = N6.o_2.a;
        fresh.n(unit);
        return unit;
    }

    @Override // S6.i
    public final Q6.d_2 i(Q6.d_2 c, Object value) {
        return new FreshProductDetailsCoroutine(this.productDetails, this.activity, c);
    }

    @Override // S6.i
    public final Object n(Object result) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);

        String yearlyPrice = null;
        ProductDetails studioData = this.productDetails;
        List pricingPlans;
        r_2 firstPlan;
        String offerId;
        if (studioData != null && (pricingPlans = studioData.h) != null && (firstPlan = (r_2)pricingPlans.get(0)) != null) {
            offerId = firstPlan.a;
        } else {
            offerId = null;
        }

        // Plan ids are the product ids with underscores replaced by hyphens
        boolean planCondition = a7.k_2.a(offerId, h7.o_2.n("offline_weekly_subscription_fresher", "_", "-"));
        FreshSubscriptionActivity subscriptionActivity = this.activity;
        if (planCondition) {
            int weekly = FreshSubscriptionActivity.ZERO_CODE;
            ActivityFreshSubscriptionBinding baseBinding = subscriptionActivity.getBinding();
            List weeklyPlans = studioData.h;
            r_2 weeklyPlan;
            q_2 weeklyPhases;
            ArrayList weeklyPhaseList;
            p_2 weeklyPhase;
            String weeklyPrice;
            if (weeklyPlans != null && (weeklyPlan = (r_2)weeklyPlans.get(0)) != null && (weeklyPhases = weeklyPlan.c) != null
                    && (weeklyPhaseList = (ArrayList)weeklyPhases.x) != null && (weeklyPhase = (p_2)weeklyPhaseList.get(0)) != null) {
                weeklyPrice = weeklyPhase.a;
            } else {
                weeklyPrice = null;
            }

            String text = String.valueOf(weeklyPrice);
            baseBinding.weeklyPriceText.setText(text);
        } // END_IF

        List monthlyPlans;
        r_2 monthlyFirstPlan;
        String monthlyOfferId;
        if (studioData != null && (monthlyPlans = studioData.h) != null && (monthlyFirstPlan = (r_2)monthlyPlans.get(0)) != null) {
            monthlyOfferId = monthlyFirstPlan.a;
        } else {
            monthlyOfferId = null;
        }

        if (a7.k_2.a(monthlyOfferId, h7.o_2.n("offline_monthly_subscription_fresher", "_", "-"))) {
            int monthly = FreshSubscriptionActivity.ZERO_CODE;
            ActivityFreshSubscriptionBinding baseBinding = subscriptionActivity.getBinding();
            List monthlyDetailPlans = studioData.h;
            r_2 monthlyPlan;
            q_2 monthlyPhases;
            ArrayList monthlyPhaseList;
            p_2 monthlyPhase;
            String monthlyPrice;
            if (monthlyDetailPlans != null && (monthlyPlan = (r_2)monthlyDetailPlans.get(0)) != null && (monthlyPhases = monthlyPlan.c) != null
                    && (monthlyPhaseList = (ArrayList)monthlyPhases.x) != null && (monthlyPhase = (p_2)monthlyPhaseList.get(0)) != null) {
                monthlyPrice = monthlyPhase.a;
            } else {
                monthlyPrice = null;
            }

            String text = String.valueOf(monthlyPrice);
            baseBinding.monthlyPriceText.setText(text);
        } // END_IF

        List yearlyPlans;
        r_2 yearlyFirstPlan;
        String yearlyOfferId;
        if (studioData != null && (yearlyPlans = studioData.h) != null && (yearlyFirstPlan = (r_2)yearlyPlans.get(0)) != null) {
            yearlyOfferId = yearlyFirstPlan.a;
        } else {
            yearlyOfferId = null;
        }

        if (a7.k_2.a(yearlyOfferId, h7.o_2.n("offline_yearly_subscription_fresher", "_", "-"))) {
            int yearly = FreshSubscriptionActivity.ZERO_CODE;
            ActivityFreshSubscriptionBinding baseBinding = subscriptionActivity.getBinding();
            List yearlyDetailPlans = studioData.h;
            if (yearlyDetailPlans != null) {
                r_2 yearlyPlan = (r_2)yearlyDetailPlans.get(0);
                if (yearlyPlan != null) {
                    q_2 yearlyPhases = yearlyPlan.c;
                    if (yearlyPhases != null) {
                        ArrayList yearlyPhaseList = (ArrayList)yearlyPhases.x;
                        if (yearlyPhaseList != null) {
                            p_2 yearlyPhase = (p_2)yearlyPhaseList.get(0);
                            if (yearlyPhase != null) {
                                yearlyPrice = yearlyPhase.a;
                            }
                        }
                    }
                }
            }

            String text = String.valueOf(yearlyPrice);
            baseBinding.yearlyPriceText.setText(text);

        } // END_IF

        return N6.o_2.a;
    } // END INVOKE_SUSPEND

    public final ProductDetails productDetails;
    public final FreshSubscriptionActivity activity;
} // END CLASS
