/*
 * Coroutine body that writes a one-time product's formatted price, followed by the ltd string,
 * into the purchase screen's title text. It then cancels the scope it ran in, doing all of its
 * work in invokeSuspend with no suspension points.
 */
package app.inapp;

import android.widget.TextView;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.android.billingclient.api.ProductDetails;

import kotlin.coroutines.Continuation;



import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;



import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdatePriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppPurchaseActivity activity;
    public final ProductDetails productDetails;
    /**
     * Receiver scope set by create; cancelled after the title is updated.
     */
    public Object scope;

    public UpdatePriceCoroutine(InAppPurchaseActivity inAppPurchaseActivity, ProductDetails productDetails, Continuation continuation) {
        super(2, continuation);
        this.activity = inAppPurchaseActivity;
        this.productDetails = productDetails;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Builds a fresh instance through create and runs it at once with Unit.
        return ((UpdatePriceCoroutine) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdatePriceCoroutine coroutine = new UpdatePriceCoroutine(this.activity, this.productDetails, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        TextView textView = inAppPurchaseActivity.getBinding().titleText;
        ProductDetails productDetails = this.productDetails;
        ProductDetails.OneTimePurchaseOfferDetails offerDetails;
        String price;
        // A null ProductDetails, or one without one-time offer details, leaves price null.
        if (productDetails != null && (offerDetails = productDetails.getOneTimePurchaseOfferDetails()) != null) {
            price = offerDetails.getFormattedPrice();
        } else {
            price = null;
        }
        // Example: a price of "$4.99" gives "$4.99 " followed by the ltd text; a null price is
        // concatenated as the word null.
        textView.setText(price + " " + inAppPurchaseActivity.getString(R.string.ltd));
        CoroutineScopeKt.cancel(scope, null);
        return Unit.INSTANCE;
    }
}
