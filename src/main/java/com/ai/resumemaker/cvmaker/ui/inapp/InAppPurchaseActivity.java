/*
 * Gives two ways past a paywall: one card starts a Play Billing purchase for the first loaded
 * product, and another loads and shows a rewarded ad. onCreate starts the billing connection with
 * BillingConnectionListener and loads preview images. onClick acts only on what productDetailsList
 * holds at click time, and showRewardedAd acts only on the rewardedAd present when it runs. An
 * optional template from the intent supplies the main preview. The loading dialog and
 * purchaseTimer are torn down in onDestroy.
 */
package com.ai.resumemaker.cvmaker.ui.inapp;

import app.fragmenttasks.AlertOrBillingProvider;
import app.fragmenttasks.BindingProvider;
import app.billing.BillingConnectionListener;
import app.bootstrap.Analytics;
import app.ads2.AdsManager;
import app.inapp.ActivityHolder;
import app.inapp.BackPressCallback;
import app.inapp.InsetsPaddingListener;
import app.inapp.LoadAdTimer;
import app.inapp.LoadRewardedAdCoroutine;
import app.inapp.ProgressDialogFunction;
import app.inapp.RewardEarnedListener;
import app.inapp.RewardedAdFullScreenCallback;
import app.resume.UiUtils;
import app.transport.scheduling.EventCleanupTask;
import app.ui.binding.CardListBinding;



import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;




import java.util.ArrayList;
import java.util.Collections;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.rewarded.RewardedAd;


@SuppressLint("SetTextI18n")
public final class InAppPurchaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kotlin lazy delegates: each value is built on the first getValue and reused afterwards.
     */
    public final Lazy bindingDelegate;
    public final Lazy billingClientDelegate;
    public final LoadAdTimer purchaseTimer;
    /**
     * The purchase flow uses only element 0, so an empty list or a null first entry makes the
     * purchase click do nothing beyond logging.
     */
    public final ArrayList productDetailsList = new ArrayList<>();
    public final Lazy loadingDialogDelegate;
    public final ActivityResultLauncher resultLauncher;
    /**
     * Reset to 0 in every onCreate; the billing connection is started only while it is below 20.
     */
    public int rewardAttempts;
    public final BackPressCallback backPressedCallback;
    public RewardedAd rewardedAd;
    /**
     * Read from the "template" intent extra and null when the caller passed none, in which case no
     * preview is loaded.
     */
    public Template template;

    public InAppPurchaseActivity() {
        bindingDelegate = LazyKt.lazy(new BindingProvider(1, this));
        billingClientDelegate = LazyKt.lazy(new AlertOrBillingProvider(1, this));
        purchaseTimer = new LoadAdTimer(this);
        loadingDialogDelegate = LazyKt.lazy(new ProgressDialogFunction(this));
        backPressedCallback = new BackPressCallback(this);
        // Registered during construction, as activity-result launchers require; EventCleanupTask
        // handles the returned result.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new EventCleanupTask(this));
    }

    // Attaches the full-screen callback and shows the loaded rewarded ad, if any.
    public static final void showRewardedAd(InAppPurchaseActivity in) {
        RewardedAd ad;
        ad = in.rewardedAd;
        // Does nothing when no ad is loaded; otherwise RewardedAdFullScreenCallback is attached
        // before show so it receives the ad's full-screen events.
        if (ad != null) {
            ad.setFullScreenContentCallback(new RewardedAdFullScreenCallback(in));
            Analytics.logEvent("InAppPurchase_rewardedShow");
            RewardedAd currentAd;
            // The field is read and null-checked again right before show; RewardEarnedListener
            // receives the earned reward.
            currentAd = in.rewardedAd;
            if (currentAd != null) {
                currentAd.show(in, new RewardEarnedListener(in));
            }
        }
    }

    public static final int DEFAULT_ZERO = 0;

    @Override
    public void onClick(View v) {
        CardListBinding CardListBinding = getBinding();
        if (a7.k_2.a(v, CardListBinding.firstCard)) {
            Analytics.logEvent("InAppPurchase_purchase");
            // Both checks must pass: for example, with an empty list the click is logged but no
            // purchase flow starts.
            if (!productDetailsList.isEmpty()) {
                if (productDetailsList.get(0) != null) {
                    BillingFlowParams.ProductDetailsParams.Builder paramsOfBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsOfBuilder.setProductDetails((ProductDetails) productDetailsList.get(0));
                    BillingFlowParams.ProductDetailsParams productParams = paramsOfBuilder.build();
                    BillingFlowParams.Builder paramsOfBuilder2 = BillingFlowParams.newBuilder();
                    // The flow carries exactly one product parameter, built from that first
                    // ProductDetails.
                    paramsOfBuilder2.setProductDetailsParamsList(Collections.singletonList(productParams));
                    BillingFlowParams build = paramsOfBuilder2.build();
                    getBillingClient().launchBillingFlow(this, build);
                }
            }
        } else {
            if (a7.k_2.a(v, CardListBinding.secondCard)) {
                // Rewarded-ad loading runs in a coroutine on the main dispatcher, in a scope
                // created fresh for each click.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE
                        , CoroutineStart.DEFAULT, new LoadRewardedAdCoroutine(this, null));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        setContentView(getBinding().root);
        CardListBinding binding = getBinding();
        InsetsPaddingListener insetsListener = new InsetsPaddingListener();
        // Insets for contentLayout are applied after edge-to-edge drawing is enabled above.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, insetsListener);
        Analytics.logEvent("InAppPurchase_onCreate");
        rewardAttempts = 0;
        // Registers this activity with AdsManager.excludeActivity on each creation.
        AdsManager.excludeActivity(this);
        template = getIntent().getParcelableExtra("template");
        // A plain Drawable request with no model, used below as the thumbnail request of the
        // preview load.
        final RequestBuilder imageBuilder = Glide.with(this)
                .as(Drawable.class).clone();
        if (template != null) {
            Template template = this.template;
            int resId = template.previewResId;
            // Loads the template's previewResId into primaryImage, with ActivityHolder as the
            // request listener.
            Glide.with(this)
                    .load(resId)
                    .thumbnail(imageBuilder)
                    .listener(new ActivityHolder(this))
                    .into(binding.primaryImage);
        }
        // secondaryImage always shows the placeholder drawable, whether or not a template was
        // passed.
        Glide.with(this)
                .load(R.drawable.ic_placeholder)
                .into(binding.secondaryImage);
        if (rewardAttempts < 20) {
            getBillingClient().startConnection(new BillingConnectionListener(this));
        }
        getWindow().setStatusBarColor(getColor(R.color.white));

        setSupportActionBar(getBinding().toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Registered with the dispatcher in each onCreate, so both system back and
        // onSupportNavigateUp go through backPressedCallback.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
        CardListBinding CardListBinding = getBinding();
        CardListBinding.firstCard.setOnClickListener(this);
        CardListBinding.secondCard.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Analytics.logEvent("InAppPurchase_onDestroy");
        // Kotlin lazy's getValue builds the dialog if it was never requested, and it is then
        // dismissed.
        getLoadingDialog().dismiss();
        // purchaseTimer is cancelled as part of teardown.
        purchaseTimer.cancel();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public final BillingClient getBillingClient() {
        // Typed accessor for the lazily created BillingClient, used by onCreate to connect and by
        // onClick to launch the flow.
        return (BillingClient) billingClientDelegate.getValue();
    }

    public final CardListBinding getBinding() {
        return (CardListBinding) bindingDelegate.getValue();
    }

    public final Dialog getLoadingDialog() {
        return (Dialog) loadingDialogDelegate.getValue();
    }
}
