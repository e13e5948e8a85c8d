/*
 * Coroutine body that runs when the user unlocks a template by watching a rewarded ad. It blocks
 * repeat taps on the second card, shows the loading dialog and clears UiUtils.isVisible. It then
 * shows the ad the activity already holds, or starts purchaseTimer and loads a new ad whose result
 * arrives in RewardedAdLoadCallback. The ad callbacks restore the click handler later.
 */
package app.inapp;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;


import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resume.UiUtils;

import kotlin.ResultKt;
import kotlin.Unit;



import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadRewardedAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppPurchaseActivity activity;
    /**
     * Receiver scope set by create; invokeSuspend cancels it once the work has been started.
     */
    public Object scope;

    public LoadRewardedAdCoroutine(InAppPurchaseActivity inAppPurchaseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Each invocation builds a fresh instance through create and runs it at once with Unit;
        // nothing in the body suspends.
        return ((LoadRewardedAdCoroutine) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadRewardedAdCoroutine coroutine = new LoadRewardedAdCoroutine(this.activity, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        inAppPurchaseActivity.getBinding().secondCard.setOnClickListener(null);
        Window window = inAppPurchaseActivity.getLoadingDialog().getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the dialog's own layout shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        inAppPurchaseActivity.getLoadingDialog().show();
        // Reset before every attempt. RewardEarnedListener sets it back to true only when a reward
        // is earned, and the dismiss callback reads it to decide whether to navigate.
        UiUtils.isVisible = false;
        if (inAppPurchaseActivity.rewardedAd == null) {
            inAppPurchaseActivity.purchaseTimer.start();
            App app = App.instance;
            Analytics.logEvent("InAppPurchase_rewardedLoading");
            String string = inAppPurchaseActivity.getString(R.string.rewarded_template_unlock);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAdLoadCallback callback = new RewardedAdLoadCallback(inAppPurchaseActivity);
            RewardedAd.load(inAppPurchaseActivity, string, adRequest, callback);
        } else {
            InAppPurchaseActivity.showRewardedAd(inAppPurchaseActivity);
        }
        // Cancels the receiving scope after the synchronous work; ad loading goes on through its
        // callbacks.
        CoroutineScopeKt.cancel(scope, null);
        return Unit.INSTANCE;
    }
}
