/*
 * Lets one class serve several callback interfaces. Each instance holds one target object, and
 * every method casts target to the type it needs, so only the methods that match the target's
 * actual type can run without a ClassCastException. For billing, target is the subscription
 * activity: a successful setup queries three subscription products, and a disconnect restarts the
 * connection. Other methods search an array of factories, scale and clamp a time value, or call a
 * stored no-argument constructor.
 */
package app.billing;

import app.billing.subscription.ProfessionalPurchasesListener;


import kotlin.stdlib.obfuscated.k_2;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.ads.E_2;
import com.google.android.gms.internal.ads.F40;
import com.google.android.gms.internal.ads.Q40;
import com.google.android.gms.internal.ads.R30;
import com.google.android.gms.internal.ads.R40;
import com.google.android.gms.internal.ads.WT;
import com.google.android.gms.internal.ads.Y1_2;
import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.kN;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.v40;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.n4_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import t6.r_2;

public final class BillingHelper implements BillingClientStateListener, t6.r_2, f4_2, kt, E_2, fw, WT {
    /**
     * Chooses the branch taken in j: 3 passes target to the argument's G, and every other value
     * takes the receiver branch, including the 5 set by the v40 constructor. No other method reads
     * it.
     */
    public final int kind;

    /**
     * Not final and untyped: the constructor that built the instance decides what it holds, such
     * as a factory array, a Constructor or the subscription activity.
     */
    public Object target;

    /**
     * The int argument is ignored, and kind is always 5 here.
     */
    public BillingHelper(v40 target, int i) {
        this.kind = 5;
        this.target = target;
    }

    public BillingHelper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public n4_2 a(Class cls) {
        // Returns from the first factory, in array order, whose c accepts the class, so when two
        // factories match, the earlier one wins.
        for (f4_2 factory : (f4_2[]) this.target) {
            if (factory.c(cls)) {
                return factory.a(cls);
            }
        }
        // Reached when no factory matches, which includes an empty array.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public void b(Object obj) {
        ((kN) this.target).f();
    }

    @Override
    public boolean c(Class cls) {
        // Runs the same test as the loop in a, so a returns without throwing exactly when this
        // returns true.
        for (f4_2 factory : (f4_2[]) this.target) {
            if (factory.c(cls)) {
                return true;
            }
        }
        return false;
    }

    // Scales the time by the rate and clamps it to the valid range
    @Override
    public long d(long j) {
        a0_2 params = (a0_2) this.target;
        // Multiplies before dividing by 1,000,000, then clamps the result to between 0 and
        // params.j - 1. For example, e = 2,000,000 and j = 500 give 1000, which becomes 799 when
        // params.j is 800. A negative result gives 0, and a params.j of 0 also gives 0.
        return Math.max(0L, Math.min((params.e * j) / 1000000, params.j - 1));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        k_2.e(billingResult, "billingResult");
        // 0 is the Play Billing success code. Any other setup result returns without querying
        // products.
        if (billingResult.getResponseCode() == 0) {
            Log.i("ResumeBuilderPro", "onBillingService Connected: Setup Connection");
            int i = ProfessionalSubscriptionActivity.TAG;
            ProfessionalSubscriptionActivity professionalSubscriptionActivity = (ProfessionalSubscriptionActivity) this.target;
            professionalSubscriptionActivity.getClass();
            QueryProductDetailsParams.Product.Builder weeklyParams = QueryProductDetailsParams.Product.newBuilder();
            weeklyParams.setProductId("offline_weekly_subscription_professional");
            weeklyParams.setProductType("subs");
            QueryProductDetailsParams.Product weeklyProduct = weeklyParams.build();
            QueryProductDetailsParams.Product.Builder monthlyParams = QueryProductDetailsParams.Product.newBuilder();
            monthlyParams.setProductId("offline_monthly_subscription_profession");
            monthlyParams.setProductType("subs");
            QueryProductDetailsParams.Product monthlyProduct = monthlyParams.build();
            QueryProductDetailsParams.Product.Builder yearlyParams = QueryProductDetailsParams.Product.newBuilder();
            yearlyParams.setProductId("offline_yearly_subscription_profession");
            yearlyParams.setProductType("subs");
            // All three products use the subs type and go into one request, whose answer goes to
            // the single ProfessionalPurchasesListener.
            List<QueryProductDetailsParams.Product> productList = Arrays.asList(weeklyProduct, monthlyProduct, yearlyParams.build());
            k_2.d(productList, "of(...)");
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(productList);
            QueryProductDetailsParams queryParams = paramsBuilder.build();
            professionalSubscriptionActivity.getBillingClient().queryProductDetailsAsync(queryParams, new ProfessionalPurchasesListener(professionalSubscriptionActivity));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i("ResumeBuilderPro", "onBillingServiceDisconnected: Setup Connection Failed");
        ProfessionalSubscriptionActivity professionalSubscriptionActivity = (ProfessionalSubscriptionActivity) this.target;
        // The counter lives on the activity, so every helper created for a retry shares it, and
        // this class never resets it after a successful connection.
        int i = professionalSubscriptionActivity.connectionAttempts + 1;
        professionalSubscriptionActivity.connectionAttempts = i;
        // Retry the connection up to 20 times
        if (i < 20) {
            // The new helper gets kind 1 and the activity as target, so it handles the next setup
            // result or disconnect the same way. Retries stop once the counter reaches 20.
            professionalSubscriptionActivity.getBillingClient().startConnection(new BillingHelper(1, professionalSubscriptionActivity));
        }
    }

    @Override
    public void i(Throwable th) {
    }

    @Override
    public void j(Object obj) {
        switch (this.kind) {
            case 3:
                ((o8) obj).G((n8) this.target);
                break;
            default:
                // The receiver's state d is rebuilt from source and three state fields, c is then
                // given source.m(), and only after both is receiver.i called.
                R40 receiver = (R40) obj;
                int i = R30.U;
                hg value = ((v40) this.target).a;
                F40 source = receiver.g;
                source.getClass();
                Q40 state = receiver.d;
                state.d = Q40.a(source, state.b, state.e, state.a);
                state.c(source.m());
                receiver.i(receiver.g(), 0, new Y1_2());
                break;
        }
    }

    @Override
    public Object k() {
        // target must be a Constructor that takes no parameters, because newInstance(null) passes
        // no arguments.
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + w6.c_2.b(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // Wraps the exception the constructor itself threw rather than the reflection wrapper,
            // so callers see the real cause.
            throw new RuntimeException("Failed to invoke constructor '" + w6.c_2.b(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            com.bumptech.glide.d_2 accessFilter = w6.c_2.a;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    /**
     * Gives kind 6 and leaves target null. j treats 6 like any value other than 3.
     */
    public BillingHelper() {
        this.kind = 6;
    }
}
