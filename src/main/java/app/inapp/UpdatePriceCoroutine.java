package app.inapp;

import android.widget.TextView;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.android.billingclient.api.s_2;

import continuations.Resumable;

import corecompat.TextJoiner;

import coroutinecore.TaskScope;

import functions.SuspendFunction2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.Outcomes;
import results.UnitValue;

import scopes.JobTracker;

import suspending.SuspendBlock;

public final class UpdatePriceCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final InAppPurchaseActivity activity;
    public final s_2 productDetails;
    public Object scope;

    public UpdatePriceCoroutine(InAppPurchaseActivity inAppPurchaseActivity, s_2 productDetails, Resumable continuation) {
        super(2, continuation);
        this.activity = inAppPurchaseActivity;
        this.productDetails = productDetails;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((UpdatePriceCoroutine) create((Resumable) obj, (TaskScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        UpdatePriceCoroutine coroutine = new UpdatePriceCoroutine(this.activity, this.productDetails, continuation);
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
        TextView textView = inAppPurchaseActivity.getBinding().titleText;
        s_2 productDetails = this.productDetails;
        com.android.billingclient.api.o_2 offerDetails;
        String price;
        if (productDetails != null && (offerDetails = productDetails.a()) != null) {
            price = offerDetails.a;
        } else {
            price = null;
        }
        textView.setText(TextJoiner.join(price, " ", inAppPurchaseActivity.getString(R.string.ltd)));
        JobTracker.completeJob(scope);
        return UnitValue.INSTANCE;
    }
}
