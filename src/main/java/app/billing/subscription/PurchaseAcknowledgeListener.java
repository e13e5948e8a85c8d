package app.billing.subscription;

import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.android.billingclient.api.Purchase;

import dispatchers.MainDispatcherHolder;
import kotlin.stdlib.obfuscated.Intrinsics;
import launcher.CoroutineRunner;
import scopes.CoroutineScopeKt;

/** Once a purchase is acknowledged and purchased, checks its products on the main dispatcher. */
public final class PurchaseAcknowledgeListener implements com.android.billingclient.api.b_2 {
    public final Purchase purchase;
    public final SubscriptionActivity activity;

    public PurchaseAcknowledgeListener(Purchase purchase, SubscriptionActivity activity) {
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.api.n_2 billingResult) {
        SubscriptionActivity self = activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0 && purchase.b() == 1) {
            CoroutineRunner.launch(CoroutineScopeKt.scopeOf(MainDispatcherHolder.dispatcher), null, new PurchaseCheckCoroutine(purchase, self, null), 3);
        }
    }
}
