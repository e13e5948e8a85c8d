/*
 * Checks one Purchase against the three labor subscription ids. For each product id that matches,
 * it records the subscription flag in shared preferences and moves the user to HomeActivity,
 * closing the current screens. invoke goes through create, which stores the launching scope in
 * scope. invokeSuspend reads that field, walks the product ids, and cancels that scope once the
 * ids run out.
 */
package app.billing.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LaborPurchaseCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must run on an instance
     * made by create, as invoke does.
     */
    public Object scope;
    public final Purchase purchase;
    public final LaborSubscriptionActivity activity;

    public LaborPurchaseCheckCoroutine(Purchase purchase, LaborSubscriptionActivity laborSubscriptionActivity, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.activity = laborSubscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LaborPurchaseCheckCoroutine laborPurchaseCheckCoroutine = (LaborPurchaseCheckCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        laborPurchaseCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaborPurchaseCheckCoroutine laborPurchaseCheckCoroutine = new LaborPurchaseCheckCoroutine(purchase, activity, continuation);
        laborPurchaseCheckCoroutine.scope = obj;
        return laborPurchaseCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The loop has no break, so a purchase listing two matching ids repeats the preference
        // write, the activity start and finishAffinity once for each.
        Iterator it = this.purchase.getProducts().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            LaborSubscriptionActivity laborSubscriptionActivity = this.activity;
            if (!hasNext) {
                // Cancelling the stored scope cancels its Job and any other work launched in it,
                // not only this coroutine, and cancel throws IllegalStateException if that scope
                // has no Job. This runs only after every product id has been seen.
                CoroutineScopeKt.cancel(coroutineScope, null);
                return Unit.INSTANCE;
            }
            Object next = it.next();
            String str = (String) next;
            if (a7.k_2.a(str, "offline_weekly_subscription_labor")) {
                SharedPreferences.Editor editor = laborSubscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                editor.putBoolean("subscriptionPurchasedLaborRBP", true);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in the same process sees true even before the write
                // finishes.
                editor.apply();
                Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                Intent intent = new Intent(laborSubscriptionActivity, (Class<?>) HomeActivity.class);
                intent.addFlags(268435456);
                laborSubscriptionActivity.startActivity(intent);
                // finishAffinity closes this activity and the ones below it with the same
                // affinity, so back from HomeActivity does not return to the subscription screen.
                laborSubscriptionActivity.finishAffinity();
            }
            if (a7.k_2.a(str, "offline_monthly_subscription_labor")) {
                SharedPreferences.Editor editor2 = laborSubscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                editor2.putBoolean("subscriptionPurchasedLaborRBP", true);
                editor2.apply();
                Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                Intent intent2 = new Intent(laborSubscriptionActivity, (Class<?>) HomeActivity.class);
                intent2.addFlags(268435456);
                laborSubscriptionActivity.startActivity(intent2);
                laborSubscriptionActivity.finishAffinity();
            }
            if (a7.k_2.a(str, "offline_yearly_subscription_labor")) {
                SharedPreferences.Editor editor3 = laborSubscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                editor3.putBoolean("subscriptionPurchasedLaborRBP", true);
                editor3.apply();
                Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                Intent intent3 = new Intent(laborSubscriptionActivity, (Class<?>) HomeActivity.class);
                intent3.addFlags(268435456);
                laborSubscriptionActivity.startActivity(intent3);
                laborSubscriptionActivity.finishAffinity();
            }
        }
    }
}
