/*
 * Routes several unrelated callback interfaces through one object that holds a single target.
 * Billing connection events drive a LaborSubscriptionActivity, a() and g() act on a z90 renderer,
 * a_4() and e() hand off to the target, and the write methods emit fields through a D3_2 output.
 * Each method casts target to the type it needs, so only the methods that match the wrapped object
 * can be called and the others throw ClassCastException. On the billing path, a successful setup
 * starts a product-details query, and each disconnect starts a new connection with a fresh
 * listener until the activity's counter reaches 20.
 */
package app.billing.subscription;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;
import com.google.android.gms.internal.ads.Gj;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.pR;
import com.google.android.gms.internal.ads.z90;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.u3_2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

// Shared callback: what it does depends on the wrapped object (billing activity, ad renderer or output stream).
public final class BillingWriterListener implements BillingClientStateListener, hm, pR, com.google.android.gms.internal.ads.u_2 {

    public final Object target;

    public BillingWriterListener(Object target) {
        this.target = target;
    }

    public BillingWriterListener(D3_2 output) {
        Charset charset = R3_2.a;
        this.target = output;
        // Storing this in output.a matters: writeGroup and writeMessage pass output.a to schema.b,
        // so nested fields are written back through this same listener and the same output.
        output.a = this;
    }

    @Override
    public final Object a_4() {
        return (hl) this.target;
    }

    /**
     * All four arguments are ignored; the call only forwards to the target's e().
     */
    @Override
    public final void e(String str, int code, String str2, boolean flag) {
        ((Gj) this.target).e();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.i("ResumeBuilderPro", "onBillingServiceDisconnected: Setup Connection Failed");
        // The counter lives on the activity and nothing here resets it. If it starts at 0,
        // disconnects 1 through 19 each start a new connection, and the twentieth and later
        // disconnects only log.
        LaborSubscriptionActivity laborSubscriptionActivity = (LaborSubscriptionActivity) this.target;
        // Retry the connection, giving up after 20 attempts
        if (++laborSubscriptionActivity.sdkLevel < 20) {
            // The new listener wraps the same activity, so the next disconnect re-enters this
            // method and increments the same counter.
            laborSubscriptionActivity.getBillingClient().startConnection(new BillingWriterListener(laborSubscriptionActivity));
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        a7.k_2.e(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Any non-zero response code ends here with no query and no retry; only a disconnect leads
        // to a reconnect.
        if (responseCode == 0) {
            Log.i("ResumeBuilderPro", "onBillingService Connected: Setup Connection");
            int zeroCode = LaborSubscriptionActivity.ZERO_CODE;
            LaborSubscriptionActivity laborSubscriptionActivity = (LaborSubscriptionActivity) this.target;
            QueryProductDetailsParams.Product.Builder weeklyBuilder = QueryProductDetailsParams.Product.newBuilder();
            weeklyBuilder.setProductId("offline_weekly_subscription_labor");
            weeklyBuilder.setProductType("subs");
            QueryProductDetailsParams.Product weeklyProduct = weeklyBuilder.build();
            QueryProductDetailsParams.Product.Builder monthlyBuilder = QueryProductDetailsParams.Product.newBuilder();
            monthlyBuilder.setProductId("offline_monthly_subscription_labor");
            monthlyBuilder.setProductType("subs");
            QueryProductDetailsParams.Product monthlyProduct = monthlyBuilder.build();
            QueryProductDetailsParams.Product.Builder yearlyBuilder = QueryProductDetailsParams.Product.newBuilder();
            yearlyBuilder.setProductId("offline_yearly_subscription_labor");
            yearlyBuilder.setProductType("subs");
            // The three ids are queried together as subscriptions, and LaborProductsListener
            // receives the details returned for them.
            List<QueryProductDetailsParams.Product> productList = Arrays.asList(weeklyProduct, monthlyProduct, yearlyBuilder.build());
            a7.k_2.d(productList, "of(...)");
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(productList);
            laborSubscriptionActivity.getBillingClient().queryProductDetailsAsync(paramsBuilder.build(), new LaborProductsListener(laborSubscriptionActivity));
        }
    }

    @Override
    public final void a() {
        z90 renderer = (z90) this.target;
        Surface surface = renderer.K0;
        if (surface != null) {
            // Dispatch happens only when K0 is non-null. The timestamp is read now, before
            // posting, so it records when a() ran rather than when the handler runs the posted
            // task.
            M.c_2 dispatcher = renderer.A0;
            Handler handler = (Handler) dispatcher.a;
            if (handler != null) {
                handler.post(new com.google.android.gms.internal.ads.o_2(dispatcher, surface, SystemClock.elapsedRealtime()));
            }
            // N0 is set true whenever K0 is non-null, even if dispatcher.a held no handler and
            // nothing was posted.
            renderer.N0 = true;
        }
    }

    @Override
    public final void g() {
        z90 renderer = (z90) this.target;
        if (renderer.K0 != null) {
            // n0(0, 1) runs only while K0 is non-null; otherwise g() does nothing.
            renderer.n0(0, 1);
        }
    }

    public final void writeBool(int fieldNumber, boolean value) throws C3_2 {
        D3_2 output = (D3_2) this.target;
        output.V(fieldNumber, 0);
        // After the V call with 0, the boolean goes out as a single byte: 1 for true and 0 for
        // false.
        output.w((byte) (value ? 1 : 0));
    }

    public final void writeBytes(int fieldNumber, B3_2 value) throws C3_2 {
        D3_2 output = (D3_2) this.target;
        // Order matters here: V comes first, then W receives the count from j(). E later gets that
        // same j() value as its third argument, with p() as its second.
        output.V(fieldNumber, 2);
        output.W(value.j());
        int offset = value.p();
        int size = value.j();
        output.E(value.y, offset, size);
    }

    /**
     * doubleToRawLongBits keeps the exact bit pattern, NaN payloads included, and M receives it as
     * a 64-bit value; writeFloat does the same on 32 bits through P.
     */
    public final void writeDouble(int fieldNumber, double value) throws C3_2 {
        ((D3_2) this.target).M(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFixed32(int fieldNumber, int value) throws C3_2 {
        ((D3_2) this.target).P(fieldNumber, value);
    }

    public final void writeFixed32Value(int fieldNumber, int value) throws C3_2 {
        ((D3_2) this.target).P(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws C3_2 {
        ((D3_2) this.target).M(fieldNumber, value);
    }

    public final void writeFixed64Value(int fieldNumber, long value) throws C3_2 {
        ((D3_2) this.target).M(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws C3_2 {
        ((D3_2) this.target).P(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Object obj, p4_2 schema) throws C3_2 {
        u3_2 message = (u3_2) obj;
        D3_2 output = (D3_2) this.target;
        // V is called with 3 before the nested write and with 4 after it, using the same field
        // number, so the two calls bracket whatever schema.b emits.
        output.V(fieldNumber, 3);
        schema.b(message, output.a);
        output.V(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Object obj, p4_2 schema) throws C3_2 {
        u3_2 message = (u3_2) obj;
        D3_2 output = (D3_2) this.target;
        output.V(fieldNumber, 2);
        // message.a(schema) is evaluated and passed to W before any nested field is written, so it
        // has to be computable up front.
        output.W(message.a(schema));
        schema.b(message, output.a);
    }

    /**
     * The shift-and-xor maps signed values to non-negative ones of similar size: -1 gives (-2) ^
     * (-1) = 1, 1 gives 2 ^ 0 = 2, and -2 gives (-4) ^ (-1) = 3.
     */
    public final void writeSInt32(int fieldNumber, int value) throws C3_2 {
        ((D3_2) this.target).X(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * Unlike writeSInt32, this method passes the value to X unchanged.
     */
    public final void writeSInt32Value(int fieldNumber, int value) throws C3_2 {
        ((D3_2) this.target).X(fieldNumber, value);
    }

    /**
     * Same mapping on 64 bits: value >> 63 is -1 for negatives and 0 otherwise, so -3 becomes (-1)
     * ^ (-6) = 5.
     */
    public final void writeSInt64(int fieldNumber, long value) throws C3_2 {
        ((D3_2) this.target).S(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeUInt32(int fieldNumber, int value) throws C3_2 {
        ((D3_2) this.target).R(fieldNumber, value);
    }

    public final void writeUInt32Value(int fieldNumber, int value) throws C3_2 {
        ((D3_2) this.target).R(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws C3_2 {
        ((D3_2) this.target).S(fieldNumber, value);
    }

    public final void writeUInt64Value(int fieldNumber, long value) throws C3_2 {
        ((D3_2) this.target).S(fieldNumber, value);
    }
}
