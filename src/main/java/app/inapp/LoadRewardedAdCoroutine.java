package app.inapp;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import adsapi.AdRequestBuilder;
import adsapi.LoadRequest;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.google.android.gms.internal.ads.Ai;

import continuations.Resumable;

import coroutinecore.TaskScope;

import functions.SuspendFunction2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resume.UiUtils;

import results.Outcomes;
import results.UnitValue;

import scopes.JobTracker;

import suspending.SuspendBlock;

public final class LoadRewardedAdCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final InAppPurchaseActivity activity;
    public Object scope;

    public LoadRewardedAdCoroutine(InAppPurchaseActivity inAppPurchaseActivity, Resumable continuation) {
        super(2, continuation);
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((LoadRewardedAdCoroutine) create((Resumable) obj, (TaskScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        LoadRewardedAdCoroutine coroutine = new LoadRewardedAdCoroutine(this.activity, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Outcomes.throwOnFailure(obj);
        TaskScope scope = (TaskScope) this.scope;
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        inAppPurchaseActivity.getBinding().rewardButton.setOnClickListener(null);
        Window window = inAppPurchaseActivity.getLoadingDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        inAppPurchaseActivity.getLoadingDialog().show();
        UiUtils.isVisible = false;
        if (inAppPurchaseActivity.rewardedAd == null) {
            inAppPurchaseActivity.purchaseTimer.start();
            App app = App.instance;
            Analytics.logEvent("InAppPurchase_rewardedLoading");
            String string = inAppPurchaseActivity.getString(R.string.rewarded_template_unlock);
            AdRequestBuilder adRequest = new AdRequestBuilder();
            RewardedAdLoadCallback callback = new RewardedAdLoadCallback(inAppPurchaseActivity);
            Ai.a(inAppPurchaseActivity, string, new LoadRequest(adRequest), callback);
        } else {
            InAppPurchaseActivity.showRewardedAd(inAppPurchaseActivity);
        }
        JobTracker.completeJob(scope);
        return UnitValue.INSTANCE;
    }
}
