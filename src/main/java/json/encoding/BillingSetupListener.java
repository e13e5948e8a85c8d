/*
 * One listener type serves several unrelated callbacks, and each one casts the single target field
 * to a different type: a JsonEncoderBuilder for encodeToString, a List for the task continuation,
 * a SubscriptionActivity for billing connection events, and a zzbwi for j. The object must be
 * built with the target that matches the callback it is registered for, or the cast throws
 * ClassCastException. When billing setup succeeds it queries three subscription products; when the
 * service disconnects it reconnects with a new listener until the activity's attempt counter
 * reaches 20.
 */
package json.encoding;


import kotlin.stdlib.obfuscated.k_2;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import app.ui.callback.SubscriptionCallback;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.zzbwi;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public final class BillingSetupListener implements BillingClientStateListener, kt, Continuation {
   public final Object target;

   public BillingSetupListener(Object target) {
      this.target = target;
   }

   /**
    * Encodes value as JSON text through a new JsonDataWriter configured from the builder's encoder
    * maps, fallback encoder and null-field setting; flush moves JsonWriter's buffered output into
    * the StringWriter before it is read.
    */
   public String encodeToString(Object value) {
      StringWriter output = new StringWriter();

      // The catch also receives any IOException that writeValue rethrows unchecked from
      // JsonWriter.
      try {
         JsonEncoderBuilder builder = (JsonEncoderBuilder) this.target;
         JsonDataWriter dataWriter = new JsonDataWriter(output, builder.objectEncoders, builder.valueEncoders,
               builder.fallbackEncoder, builder.ignoreNullValues);
         dataWriter.writeValue(value);
         dataWriter.checkActive();
         dataWriter.writer.flush();
      } catch (IOException e) {
         // the text written so far is returned
      }

      return output.toString();
   }

   /**
    * Ignores the finished task and returns an already completed Task holding a new ArrayList copy
    * of the target list, so later changes to that list do not change the result.
    */
   @Override
   public Object then(Task container) {
      ArrayList items = new ArrayList<>();
      items.addAll((List) this.target);
      return Tasks.forResult(items);
   }

   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      k_2.e(billingResult, "billingResult");
      // 0 is the billing library's OK response code; for any other code nothing is queried and no
      // retry happens.
      if (billingResult.getResponseCode() == 0) {
         Log.i("ResumeBuilderPro", "onBillingService Connected: Setup Connection");
         int attemptLimit = SubscriptionActivity.DEFAULT_ATTEMPTS;
         SubscriptionActivity activity = (SubscriptionActivity) this.target;
         activity.getClass();
         QueryProductDetailsParams.Product.Builder weeklyBuilder = QueryProductDetailsParams.Product.newBuilder();
         weeklyBuilder.setProductId("offline_weekly_subscription");
         weeklyBuilder.setProductType("subs");
         QueryProductDetailsParams.Product weekly = weeklyBuilder.build();
         QueryProductDetailsParams.Product.Builder monthlyBuilder = QueryProductDetailsParams.Product.newBuilder();
         monthlyBuilder.setProductId("offline_monthly_subscription");
         monthlyBuilder.setProductType("subs");
         QueryProductDetailsParams.Product monthly = monthlyBuilder.build();
         QueryProductDetailsParams.Product.Builder yearlyBuilder = QueryProductDetailsParams.Product.newBuilder();
         yearlyBuilder.setProductId("offline_yearly_subscription");
         yearlyBuilder.setProductType("subs");
         List<QueryProductDetailsParams.Product> products = Arrays.asList(weekly,
               monthly, yearlyBuilder.build());
         k_2.d(products, "of(...)");
         QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
         paramsBuilder.setProductList(products);
         QueryProductDetailsParams params = paramsBuilder.build();
         // One request covers the weekly, monthly and yearly subscription ids, and its results go
         // to a SubscriptionCallback built around the activity.
         activity.getBillingClient().queryProductDetailsAsync(params, new SubscriptionCallback(activity));
      }

   }

   @Override
   public void onBillingServiceDisconnected() {
      Log.i("ResumeBuilderPro", "onBillingServiceDisconnected: Setup Connection Failed");
      SubscriptionActivity activity = (SubscriptionActivity) this.target;
      // The counter lives on the activity, so it grows across every listener created for
      // reconnection; starting from 0, the 20th disconnect is the first that does not reconnect.
      ++activity.connectionAttempts;
      if (activity.connectionAttempts < 20) {
         activity.getBillingClient().startConnection(new BillingSetupListener(activity));
      }

   }

   /**
    * Passes the target, cast to zzbwi, to the receiver's F method.
    */
   @Override
   public void j(Object receiver) {
      ((le) receiver).F((zzbwi) this.target);
   }

   public BillingSetupListener(List items) {
      this.target = items;
   }
}
