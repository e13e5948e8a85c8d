/*
 * Runs as a one-shot coroutine. invoke creates a copy bound to the given scope and runs its body
 * at once. The body walks the purchase's product ids looking for the weekly, monthly or yearly
 * offline subscription. For each match it stores the purchased flag in the ResumeBuilderProPrefs
 * preferences, starts the home screen in a new task and finishes the affinity. After the loop it
 * cancels the scope it was launched in.
 */
package app.billing.subscription;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Marks the subscription as purchased and opens the home screen when the purchase contains one of
 * the offline subscription products.
 */
public final class PurchaseCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to the scope the coroutine runs in. The body casts it back and cancels it
     * at the end.
     */
    public Object scope;
    public final Purchase purchase;
    public final SubscriptionActivity activity;

    public PurchaseCheckCoroutine(Purchase purchase, SubscriptionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // The copy returned by create carries the scope, so the body must run on that copy; this
        // instance's scope field stays null.
        PurchaseCheckCoroutine purchaseCheckCoroutine = (PurchaseCheckCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        purchaseCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        for (String productId : purchase.getProducts()) {
            if (productId != null) {
                // The hash comparisons only narrow down which name to compare. Each branch still
                // confirms with equals, so a different id sharing a hash value is ignored.
                int hashCode = productId.hashCode();
                if (hashCode != -1013119914) {
                    if (hashCode != 1072867263) {
                        if (hashCode == 1953306859 && productId.equals("offline_monthly_subscription")) {
                            SubscriptionActivity self = activity;
                            // Mode 0 opens the preferences privately. apply updates the in-memory
                            // value at once and writes to disk in the background.
                            SharedPreferences.Editor edit = self.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                            edit.putBoolean("subscriptionPurchasedRBP", true);
                            edit.apply();

                            Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                            Intent intent = new Intent(self, HomeActivity.class);
                            // The flag is Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(268435456);
                            self.startActivity(intent);
                            self.finishAffinity();
                        }
                    } else if (productId.equals("offline_weekly_subscription")) {
                        // These are the same steps as the monthly branch. If a purchase lists more
                        // than one matching product, the steps run again for each one.
                        SubscriptionActivity self = activity;
                        SharedPreferences.Editor edit = self.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                        edit.putBoolean("subscriptionPurchasedRBP", true);
                        edit.apply();

                        Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                        Intent intent = new Intent(self, HomeActivity.class);
                        intent.addFlags(268435456);
                        self.startActivity(intent);
                        self.finishAffinity();
                    }
                } else if (productId.equals("offline_yearly_subscription")) {
                    SubscriptionActivity self = activity;
                    SharedPreferences.Editor edit = self.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                    edit.putBoolean("subscriptionPurchasedRBP", true);
                    edit.apply();

                    Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                    Intent intent = new Intent(self, HomeActivity.class);
                    intent.addFlags(268435456);
                    self.startActivity(intent);
                    self.finishAffinity();
                }
            }
        }
        // Cancelling the scope marks it finished. PurchaseAcknowledgeListener creates that scope
        // for this coroutine alone, so no other work is cancelled.
        CoroutineScopeKt.cancel(coroutineScope, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PurchaseCheckCoroutine coroutine = new PurchaseCheckCoroutine(purchase, activity, continuation);
        coroutine.scope = value;
        return coroutine;
    }
}
