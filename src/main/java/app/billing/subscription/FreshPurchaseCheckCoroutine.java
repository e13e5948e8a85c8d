package app.billing.subscription;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.FreshSubscriptionActivity;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FreshPurchaseCheckCoroutine extends S6.i implements Z6.p_2 {
    public Object scope;

    public FreshPurchaseCheckCoroutine(Purchase purchase, FreshSubscriptionActivity freshSubscriptionActivity, Q6.d_2 continuation) {
        super(2, continuation);
        this.activity = freshSubscriptionActivity;
        this.purchase = purchase;
    } // END CONSTRUCTOR

    @Override // Z6.p_2
    public final Object f(Object scopeObject, Object continuationObject) {
        k7.E_2 coroutineScope = (k7.E_2)scopeObject;
        FreshPurchaseCheckCoroutine fresh = (FreshPurchaseCheckCoroutine)this.i((Q6.d_2)continuationObject, coroutineScope);
        N6.o_2 unit = N6.o_2.a;
        fresh.n(unit);
        return unit;
    } // END INVOKE

    @Override // S6.i
    public final Q6.d_2 i(Q6.d_2 continuation, Object value) {

        FreshPurchaseCheckCoroutine fresh = new FreshPurchaseCheckCoroutine(this.purchase, this.activity, continuation);
        fresh.scope = value;
        return fresh;
    } // END CREATE

    @Override // S6.i
    public final Object n(Object result) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);

        k7.E_2 scope = (k7.E_2)this.scope;
        Iterator productIterator = this.purchase.a().iterator();

        while (productIterator.hasNext()) {
            String productId = (String)productIterator.next();
            if (a7.k_2.a(productId, "offline_weekly_subscription_fresher")) {
                SharedPreferences.Editor weeklyEditor = this.activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                weeklyEditor.putBoolean("subscriptionPurchasedFresherRBP", true);
                weeklyEditor.apply();
                Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                Intent weeklyIntent = new Intent(this.activity, HomeActivity.class);
                weeklyIntent.addFlags(268435456);
                this.activity.startActivity(weeklyIntent);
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

        G.i.b(scope);
        return N6.o_2.a;
    } // END INVOKE_SUSPEND

    public final FreshSubscriptionActivity activity;
    public final Purchase purchase;
} // END CLASS
