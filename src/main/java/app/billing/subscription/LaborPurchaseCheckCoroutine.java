package app.billing.subscription;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LaborPurchaseCheckCoroutine extends S6.i implements Z6.p_2 {
    public Object scope;
    public final Purchase purchase;
    public final LaborSubscriptionActivity activity;

    public LaborPurchaseCheckCoroutine(Purchase purchase, LaborSubscriptionActivity laborSubscriptionActivity, Q6.d_2 continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.activity = laborSubscriptionActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        k7.E_2 coroutineScope = (k7.E_2) obj;
        LaborPurchaseCheckCoroutine laborPurchaseCheckCoroutine = (LaborPurchaseCheckCoroutine) i((Q6.d_2) obj2, coroutineScope);
        N6.o_2 unit = N6.o_2.a;
        laborPurchaseCheckCoroutine.n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object obj) {
        LaborPurchaseCheckCoroutine laborPurchaseCheckCoroutine = new LaborPurchaseCheckCoroutine(purchase, activity, continuation);
        laborPurchaseCheckCoroutine.scope = obj;
        return laborPurchaseCheckCoroutine;
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        k7.E_2 coroutineScope = (k7.E_2) this.scope;
        Iterator it = ((ArrayList<String>) this.purchase.a()).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            LaborSubscriptionActivity laborSubscriptionActivity = this.activity;
            if (!hasNext) {
                G.i.b(coroutineScope);
                return N6.o_2.a;
            }
            Object next = it.next();
            String str = (String) next;
            if (a7.k_2.a(str, "offline_weekly_subscription_labor")) {
                SharedPreferences.Editor editor = laborSubscriptionActivity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
                editor.putBoolean("subscriptionPurchasedLaborRBP", true);
                editor.apply();
                Log.i("ResumeBuilderPro", "checkPurchase: Already purchased");
                Intent intent = new Intent(laborSubscriptionActivity, (Class<?>) HomeActivity.class);
                intent.addFlags(268435456);
                laborSubscriptionActivity.startActivity(intent);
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
