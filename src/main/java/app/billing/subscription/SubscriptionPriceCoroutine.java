package app.billing.subscription;

import androidx.appcompat.widget.AppCompatTextView;

import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;

import app.coroutines.Continuation;
import app.ui.binding.ProgressCardBinding2;
import coroutines.CoroutineScope;
import functions.SuspendFunction2;
import kotlin.stdlib.obfuscated.Intrinsics;
import lambdas.SuspendLambda;
import runtime.ResultKt;
import runtime.Unit;
import text.StringReplacer;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Shows the price of the loaded subscription product on its card and hides that card's progress bar. */
public final class SubscriptionPriceCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final SubscriptionActivity activity;
    public final com.android.billingclient.api.s_2 productDetails;

    public SubscriptionPriceCoroutine(SubscriptionActivity activity, com.android.billingclient.api.s_2 productDetails, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.productDetails = productDetails;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        SubscriptionPriceCoroutine subscriptionPriceCoroutine = (SubscriptionPriceCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        subscriptionPriceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SubscriptionPriceCoroutine(activity, productDetails, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SubscriptionActivity self = activity;
        ProgressCardBinding2 binding = self.getBinding();
        String basePlanId = null;
        List offerDetails = productDetails != null ? productDetails.h : null;
        com.android.billingclient.api.r_2 offer = offerDetails != null ? (com.android.billingclient.api.r_2) offerDetails.get(0) : null;
        if (offer != null) {
            basePlanId = offer.a;
        }
        if (Intrinsics.areEqual(basePlanId, StringReplacer.replace("offline_weekly_subscription", "_", "-"))) {
            AppCompatTextView subtitleText = binding.subtitleText;
            subtitleText.setVisibility(0);
            List offerDetails2 = productDetails.h;
            String priceText = null;
            com.android.billingclient.api.r_2 offer2 = offerDetails2 != null ? (com.android.billingclient.api.r_2) offerDetails2.get(0) : null;
            if (offer2 != null) {
                com.android.billingclient.api.q_2 pricingPhases = offer2.c;
                if (pricingPhases != null) {
                    ArrayList pricingPhasesList = (ArrayList) pricingPhases.x;
                    if (pricingPhasesList != null) {
                        com.android.billingclient.api.p_2 phase = (com.android.billingclient.api.p_2) pricingPhasesList.get(0);
                        if (phase != null) {
                            priceText = phase.a;
                        }
                    }
                }
            }
            subtitleText.setText(String.valueOf(priceText));
            binding.secondProgress.setVisibility(8);
        } else if (Intrinsics.areEqual(basePlanId, StringReplacer.replace("offline_monthly_subscription", "_", "-"))) {
            AppCompatTextView monthlyText = binding.monthlyText;
            monthlyText.setVisibility(0);

            List offerDetails3 = productDetails.h;
            String priceText = null;
            com.android.billingclient.api.r_2 offer3 = offerDetails3 != null ? (com.android.billingclient.api.r_2) offerDetails3.get(0) : null;
            if (offer3 != null) {
                com.android.billingclient.api.q_2 pricingPhases = offer3.c;
                if (pricingPhases != null) {
                    ArrayList pricingPhasesList = (ArrayList) pricingPhases.x;
                    if (pricingPhasesList != null) {
                        com.android.billingclient.api.p_2 phase = (com.android.billingclient.api.p_2) pricingPhasesList.get(0);
                        if (phase != null) {
                            priceText = phase.a;
                        }
                    }
                }
            }
            monthlyText.setText(String.valueOf(priceText));
            binding.firstProgress.setVisibility(8);
        } else if (Intrinsics.areEqual(basePlanId, StringReplacer.replace("offline_yearly_subscription", "_", "-"))) {
            AppCompatTextView captionText = binding.captionText;
            captionText.setVisibility(0);
            List offerDetails4 = productDetails.h;
            String priceText = null;
            com.android.billingclient.api.r_2 offer4 = offerDetails4 != null ? (com.android.billingclient.api.r_2) offerDetails4.get(0) : null;
            if (offer4 != null) {
                com.android.billingclient.api.q_2 pricingPhases = offer4.c;
                if (pricingPhases != null) {
                    ArrayList pricingPhasesList = (ArrayList) pricingPhases.x;
                    if (pricingPhasesList != null) {
                        com.android.billingclient.api.p_2 phase = (com.android.billingclient.api.p_2) pricingPhasesList.get(0);
                        if (phase != null) {
                            priceText = phase.a;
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
