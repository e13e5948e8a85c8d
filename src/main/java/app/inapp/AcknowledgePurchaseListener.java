package app.inapp;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.n_2;

import coroutinecore.DispatcherRegistry;

import java.util.Objects;

import launching.CoroutineRunner;

import maindispatch.DefaultDispatcher;

import scheduling.SchedulerDispatcher;

import scopes.JobTracker;

public final class AcknowledgePurchaseListener implements com.android.billingclient.api.b_2 {
    public final InAppPurchaseActivity activity;
    public final Purchase purchase;

    public AcknowledgePurchaseListener(InAppPurchaseActivity inAppPurchaseActivity, Purchase purchase) {
        this.activity = inAppPurchaseActivity;
        this.purchase = purchase;
    }

    @Override
    public final void a(n_2 it) {
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        Template template = inAppPurchaseActivity.template;
        if (template != null) {
            Purchase purchase = this.purchase;
            if (purchase.b() == 1 && Objects.equals(purchase.a().get(0), template.inAppId)) {
                SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineRunner.launch(JobTracker.createScope(DefaultDispatcher.INSTANCE), null, new SaveTemplateCoroutine(inAppPurchaseActivity, template, null), 3);
            }
        }
    }
}
