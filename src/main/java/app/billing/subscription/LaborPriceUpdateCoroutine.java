package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ScrollDetailBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LaborPriceUpdateCoroutine extends S6.i implements Z6.p_2 {
    public final com.android.billingclient.api.s_2 details;
    public final LaborSubscriptionActivity activity;

    public LaborPriceUpdateCoroutine(com.android.billingclient.api.s_2 productDetails, LaborSubscriptionActivity laborSubscriptionActivity, Q6.d_2 continuation) {
        super(2, continuation);
        this.details = productDetails;
        this.activity = laborSubscriptionActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        k7.E_2 coroutineScope = (k7.E_2) obj;
        LaborPriceUpdateCoroutine laborPriceUpdateCoroutine = (LaborPriceUpdateCoroutine) i((Q6.d_2) obj2, coroutineScope);
        N6.o_2 unit = N6.o_2.a;
        laborPriceUpdateCoroutine.n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object obj) {
        return new LaborPriceUpdateCoroutine(this.details, this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        LaborSubscriptionActivity laborSubscriptionActivity = this.activity;
        String str = null;
        com.android.billingclient.api.s_2 productDetails = this.details;
        List offers;
        com.android.billingclient.api.r_2 offer;
        // The first offer's id is the product id written with hyphens instead of underscores
        if (a7.k_2.a((productDetails == null || (offers = productDetails.h) == null || (offer = (com.android.billingclient.api.r_2) offers.get(0)) == null) ? null : offer.a, h7.o_2.n("offline_weekly_subscription_labor", "_", "-"))) {
            int zeroCode = LaborSubscriptionActivity.ZERO_CODE;
            ScrollDetailBinding binding = laborSubscriptionActivity.getBinding();
            List offerList = productDetails.h;
            com.android.billingclient.api.r_2 firstOffer;
            com.android.billingclient.api.q_2 phases = (offerList == null || (firstOffer = (com.android.billingclient.api.r_2) offerList.get(0)) == null) ? null : firstOffer.c;
            ArrayList phaseList = phases != null ? (ArrayList) phases.x : null;
            com.android.billingclient.api.p_2 phase = phaseList != null ? (com.android.billingclient.api.p_2) phaseList.get(0) : null;
            binding.weeklyPrice.setText(String.valueOf(phase != null ? phase.a : null));
        }
        if (a7.k_2.a((productDetails == null || (offers = productDetails.h) == null || (offer = (com.android.billingclient.api.r_2) offers.get(0)) == null) ? null : offer.a, h7.o_2.n("offline_monthly_subscription_labor", "_", "-"))) {
            int zeroCode = LaborSubscriptionActivity.ZERO_CODE;
            ScrollDetailBinding binding = laborSubscriptionActivity.getBinding();
            List offerList = productDetails.h;
            com.android.billingclient.api.r_2 firstOffer;
            com.android.billingclient.api.q_2 phases = (offerList == null || (firstOffer = (com.android.billingclient.api.r_2) offerList.get(0)) == null) ? null : firstOffer.c;
            ArrayList phaseList = phases != null ? (ArrayList) phases.x : null;
            com.android.billingclient.api.p_2 phase = phaseList != null ? (com.android.billingclient.api.p_2) phaseList.get(0) : null;
            binding.monthlyPrice.setText(String.valueOf(phase != null ? phase.a : null));
        }
        if (a7.k_2.a((productDetails == null || (offers = productDetails.h) == null || (offer = (com.android.billingclient.api.r_2) offers.get(0)) == null) ? null : offer.a, h7.o_2.n("offline_yearly_subscription_labor", "_", "-"))) {
            int zeroCode = LaborSubscriptionActivity.ZERO_CODE;
            ScrollDetailBinding binding = laborSubscriptionActivity.getBinding();
            List offerList = productDetails.h;
            com.android.billingclient.api.r_2 firstOffer;
            com.android.billingclient.api.q_2 phases;
            if (offerList == null || (firstOffer = (com.android.billingclient.api.r_2) offerList.get(0)) == null) {
                phases = null;
            } else {
                phases = firstOffer.c;
            }
            ArrayList phaseList;
            com.android.billingclient.api.p_2 phase;
            if (phases != null && (phaseList = (ArrayList) phases.x) != null && (phase = (com.android.billingclient.api.p_2) phaseList.get(0)) != null) {
                str = phase.a;
            }
            binding.yearlyPrice.setText(String.valueOf(str));
        }
        return N6.o_2.a;
    }
}
