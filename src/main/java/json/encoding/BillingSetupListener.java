package json.encoding;

import N3.u_2;

import kotlin.stdlib.obfuscated.k_2;

import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import app.ui.callback.SubscriptionCallback;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.w_2;
import com.android.billingclient.api.x_2;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.zzbwi;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import w4.z_2;

/**
 * Each method casts target to its own type, so call only the methods matching what the instance
 * was built with.
 */
public final class BillingSetupListener implements BillingClientStateListener, kt, w4.a_2 {
   public final Object target;

   public BillingSetupListener(Object target) {
      this.target = target;
   }

   /**
    * Serialises value as JSON using the encoders of a JsonEncoderBuilder target.
    */
   public String encodeToString(Object value) {
      StringWriter output = new StringWriter();

      try {
         JsonEncoderBuilder builder = (JsonEncoderBuilder) this.target;
         JsonDataWriter dataWriter = new JsonDataWriter(output, builder.objectEncoders, builder.valueEncoders,
               builder.fallbackEncoder, builder.ignoreNullValues);
         dataWriter.writeValue(value);
         dataWriter.checkActive();
         // Flushing moves JsonWriter's buffered text into the StringWriter before it is read.
         dataWriter.writer.flush();
      } catch (IOException e) {
         // the text written so far is returned
      }

      return output.toString();
   }

   @Override
   public Object d(z_2 container) {
      // Passes a copy, so h never receives the target list itself.
      ArrayList items = new ArrayList<>();
      items.addAll((List) this.target);
      return com.bumptech.glide.c_2.h(items);
   }

   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      k_2.e(billingResult, "billingResult");
      // Response code 0 means success; other results are dropped without a retry.
      if (billingResult.a == 0) {
         Log.i("ResumeBuilderPro", "onBillingService Connected: Setup Connection");
         int attemptLimit = SubscriptionActivity.DEFAULT_ATTEMPTS;
         SubscriptionActivity activity = (SubscriptionActivity) this.target;
         activity.getClass();
         u_2 weeklyBuilder = new u_2();
         weeklyBuilder.x = "offline_weekly_subscription";
         weeklyBuilder.y = "subs";
         x_2 weekly = weeklyBuilder.b();
         u_2 monthlyBuilder = new u_2();
         monthlyBuilder.x = "offline_monthly_subscription";
         monthlyBuilder.y = "subs";
         x_2 monthly = monthlyBuilder.b();
         u_2 yearlyBuilder = new u_2();
         yearlyBuilder.x = "offline_yearly_subscription";
         yearlyBuilder.y = "subs";
         // All three subscriptions are queried in one request; SubscriptionCallback receives the
         // result.
         com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.k_2 products = com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.k_2.j(weekly,
               monthly, yearlyBuilder.b());
         k_2.d(products, "of(...)");
         w_2 paramsBuilder = new w_2();
         paramsBuilder.c(products);
         androidx.recyclerview.widget.c_2 params = paramsBuilder.b();
         activity.getBillingClient().d(params, new SubscriptionCallback(activity));
      }

   }

   @Override
   public void onBillingServiceDisconnected() {
      Log.i("ResumeBuilderPro", "onBillingServiceDisconnected: Setup Connection Failed");
      SubscriptionActivity activity = (SubscriptionActivity) this.target;
      // The counter is never reset here: disconnects 1 to 19 reconnect, the 20th stops retrying.
      ++activity.connectionAttempts;
      if (activity.connectionAttempts < 20) {
         activity.getBillingClient().f(new BillingSetupListener(activity));
      }

   }

   @Override
   public void j(Object receiver) {
      ((le) receiver).F((zzbwi) this.target);
   }

   public BillingSetupListener(List items) {
      this.target = items;
   }
}
