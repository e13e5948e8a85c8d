package app.ui.callback;

import app.billing.subscription.SubscriptionPriceCoroutine;

import kotlin.stdlib.obfuscated.k_2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.s_2;
import com.android.billingclient.api.t_2;

import app.ads2.AdsManager;

import app.fragmenttasks.ResultCallbackHandler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import k7.Q_2;

import r7.e_2;

/**
 * Three callbacks in one class, each expecting a different host: ActionBarDelegate for a,
 * HomeActivity for b, SubscriptionActivity for c.
 */
public final class SubscriptionCallback implements N5.a_2, t_2, f.b_2 {
    public final Object host;

    public SubscriptionCallback(Object host) {
        this.host = host;
    }

    @Override
    public void a(N5.b_2 provider) {
        ActionBarDelegate host = (ActionBarDelegate) this.host;
        host.getClass();
        if (provider.get() != null) {
            throw new ClassCastException();
        } else {
            ((AtomicReference) host.host).set(null);
        }
    }

    @Override
    public void b(Object o) {
        ActivityResult it = (ActivityResult) o;
        int i = HomeActivity.DEFAULT_VALUE;
        HomeActivity host = (HomeActivity) this.host;
        k_2.e(host, "this$0");
        k_2.e(it, "it");
        host.startActivity(new Intent((Context) host, EditResumeActivity.class));
        // Clears the interstitial flag after the editor is launched.
        AdsManager.isShowingInterstitial.set(false);
    }

    @Override
    public void c(n_2 billingResult, ArrayList list) {
        int i = SubscriptionActivity.DEFAULT_ATTEMPTS;
        SubscriptionActivity host = (SubscriptionActivity) this.host;
        k_2.e(host, "this$0");
        // The list replaces the old details, so repeated results never duplicate entries.
        // billingResult is not checked.
        host.productDetails.clear();
        host.productDetails.addAll(list);
        // Elements are assumed to be s_2. One price coroutine is launched per product, so they run
        // concurrently.
        for (s_2 product : (ArrayList<s_2>) list) {
            e_2 dispatcher = Q_2.a;
            F6.b_2.i(G.i.a(p7.s_2.a), null, new SubscriptionPriceCoroutine(host, product, null), 3);
        }
        f_2 billingClient = host.getBillingClient();
        W2.a_2 params = new W2.a_2();
        // Queries the "subs" product type and hands the result to a ResultCallbackHandler for the
        // same activity.
        params.x = "subs";
        billingClient.e(params.b(), new ResultCallbackHandler(host));
    }
}
