/*
 * Completes a confirmed fresher subscription purchase. For each product id that passes the
 * a7.k_2.a test against one of the three fresher ids, it stores the purchased flag in shared
 * preferences and replaces the task with HomeActivity. FreshAcknowledgeListener launches it after
 * a successful acknowledgement. invoke makes a copy through create, which also records the scope
 * given to invoke. The copy runs at once and ends by cancelling that scope.
 */
package app.billing.subscription;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FreshPurchaseCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it at the end to cancel it.
     */
    public Object scope;

    public FreshPurchaseCheckCoroutine(Purchase purchase, FreshSubscriptionActivity freshSubscriptionActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = freshSubscriptionActivity;
        this.purchase = purchase;
    } // END CONSTRUCTOR

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope)scopeObject;
        FreshPurchaseCheckCoroutine fresh = (FreshPurchaseCheckCoroutine)this.create(coroutineScope, (Continuation)continuationObject);
        Unit unit = Unit.INSTANCE;
        fresh.invokeSuspend(unit);
        return unit;
    } // END INVOKE

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        FreshPurchaseCheckCoroutine fresh = new FreshPurchaseCheckCoroutine(this.purchase, this.activity, continuation);
        // The scope must be stored on the copy, because invokeSuspend runs on the copy and reads
        // this field from it.
        fresh.scope = value;
        return fresh;
    } // END CREATE

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope)this.scope;
        // A purchase can list several product ids, so each id is tested on its own.
        Iterator productIterator = this.purchase.getProducts().iterator();

        while (productIterator.hasNext()) {
            String productId = (String)productIterator.next();
            if (a7.k_2.a(productId, "offline_weekly_subscription_fresher")) {
                // Uses the same file and key as FreshPurchaseRestoreListener, so either path marks
                // the fresher subscription as bought. apply saves in the background, and only true
                // is written here.
                SharedPreferences.Editor weeklyEditor = this.activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                weeklyEditor.putBoolean("subscriptionPurchasedFresherRBP", true);
                weeklyEditor.apply();
                Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                Intent weeklyIntent = new Intent(this.activity, HomeActivity.class);
                weeklyIntent.addFlags(268435456);
                this.activity.startActivity(weeklyIntent);
                // finishAffinity closes this activity and those below it in the task, so going
                // back from HomeActivity does not return to the subscription screen.
                this.activity.finishAffinity();
            }

            if (a7.k_2.a(productId, "offline_monthly_subscription_fresher")) {
                SharedPreferences.Editor monthlyEditor = this.activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                monthlyEditor.putBoolean("subscriptionPurchasedFresherRBP", true);
                monthlyEditor.apply();
                Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                Intent monthlyIntent = new Intent(this.activity, HomeActivity.class);
                monthlyIntent.addFlags(268435456);
                this.activity.startActivity(monthlyIntent);
                this.activity.finishAffinity();
            }

            if (a7.k_2.a(productId, "offline_yearly_subscription_fresher")) {
                SharedPreferences.Editor yearlyEditor = this.activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                yearlyEditor.putBoolean("subscriptionPurchasedFresherRBP", true);
                yearlyEditor.apply();
                Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                Intent yearlyIntent = new Intent(this.activity, HomeActivity.class);
                yearlyIntent.addFlags(268435456);
                this.activity.startActivity(yearlyIntent);
                this.activity.finishAffinity();
            }
        }

        // Cancels the scope that FreshAcknowledgeListener created for this launch alone, so no
        // other launch's scope is touched.
        CoroutineScopeKt.cancel(scope, null);
        return Unit.INSTANCE;
    } // END INVOKE_SUSPEND

    public final FreshSubscriptionActivity activity;
    public final Purchase purchase;
} // END CLASS
