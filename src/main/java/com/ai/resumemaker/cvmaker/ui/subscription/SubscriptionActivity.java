/*
 * Shows the standard subscription paywall with weekly, monthly and yearly cards and an optional
 * watch-ad path, and launches a Google Play Billing purchase for the chosen plan. The constructor
 * registers an activity-result launcher and the back handler. onCreate binds the layout, starts
 * the billing connection with BillingSetupListener, marks monthly as chosen, decides from a stored
 * flag and AdFlags.showAd whether to offer an ad, and swaps each card's content for an offline
 * message when no suitable network is active. Card clicks go through selectPlan, and the subscribe
 * button goes through handleSubscribe, which matches productDetails by base plan id and calls
 * launchBillingFlow.
 */
package com.ai.resumemaker.cvmaker.ui.subscription;

import app.ui.callback.ResultCallback;

import app.billing.subscription.InsetsPaddingListener;
import app.billing.subscription.SubscriptionViewFactory;
import app.billing.subscription.BillingReviewFactory;
import app.billing.subscription.SubscriptionBackHandler;

import N6.l_2;

import androidx.core.view.ViewCompat;

import app.resume.UiUtils;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.subscription.data.SubscriptionType;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import androidx.activity.EdgeToEdge;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.ProgressCardBinding2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import statusbar.StatusBarUtils;

import app.ads2.AdsManager;

import json.encoding.BillingSetupListener;

import adconfig.AdFlags;

/**
 * Activity for handling subscription purchases.
 */
public final class SubscriptionActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_ATTEMPTS = 0;


    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, so it is
     * registered in the constructor; results go to a ResultCallback given this activity.
     */
    public final ActivityResultLauncher purchaseLauncher;
    /**
     * The view binding comes from getValue on this holder, built from a factory given this
     * activity; getBinding casts it and every view access here uses getBinding.
     */
    public final l_2 bindingLazy = new l_2(new SubscriptionViewFactory(this, 0));
    public SubscriptionType selectedType = SubscriptionType.MONTHLY;
    /**
     * Holder for the billing client; getBillingClient casts its value for startConnection and
     * launchBillingFlow.
     */
    public final l_2 billingClientLazy = new l_2(new BillingReviewFactory(this, 0));
    /**
     * Products that handleSubscribe searches by base plan id; this class only reads the list, so
     * subscribe does nothing while it is empty.
     */
    public final ArrayList<ProductDetails> productDetails;
    /**
     * Compared against a cap of 20 before the billing connection starts; this class only reads it,
     * so a fresh instance sees zero.
     */
    public int connectionAttempts;
    /**
     * Registered with the back dispatcher in onCreate; closeText and adButton both reach it
     * through that dispatcher.
     */
    public final SubscriptionBackHandler backPressedCallback;

    /**
     * The fields that need this are set in the constructor, which keeps the launcher registration
     * ahead of any lifecycle state change.
     */
    public SubscriptionActivity() {
        this.productDetails = new ArrayList<>();
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this));
        this.purchaseLauncher = registerForActivityResult;
        this.backPressedCallback = new SubscriptionBackHandler(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        setContentView(getBinding().root);
        // EdgeToEdge.enable lets content draw under the system bars, so the scroll view's insets
        // are handed to InsetsPaddingListener.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().scrollView, new InsetsPaddingListener());
        Analytics.logEvent("Subscription_onCreate");
        AdsManager.excludeActivity(this);
        if (connectionAttempts < 20) {
            getBillingClient().startConnection(new BillingSetupListener(this));
        }
        StatusBarUtils.setStatusBarColor(this, getColor(2131100599), true);
        // Besides setting the default highlight, this logs the monthly-selection event on every
        // creation, even without a tap.
        selectPlan(SubscriptionType.MONTHLY);
        Glide.with(this).load(2131231086).transition(DrawableTransitionOptions.withCrossFade()).into(getBinding().imageView);
        // The ad offer stays hidden unless the stored isSubscriptionAdShownRBP flag is false,
        // which is also its default when absent, and AdFlags.showAd is true. For example, with no
        // stored flag and showAd true, the close text reads watch ad and the indicator and ad
        // button are VISIBLE; with the flag stored as true or showAd false, it reads no thanks and
        // both views are GONE.
        boolean hideAdOption = true;
        if (!getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("isSubscriptionAdShownRBP", false) && AdFlags.showAd) {
            hideAdOption = false;
        }
        if (hideAdOption) {
            getBinding().adIndicator.setVisibility(8);
            getBinding().closeText.setText(getString(R.string.no_thanks));
            getBinding().adButton.setVisibility(8);
        } else {
            getBinding().adIndicator.setVisibility(0);
            getBinding().closeText.setText(getString(R.string.watch_ad));
            getBinding().adButton.setVisibility(0);
        }
        // Starts false, so a thrown exception, a null ConnectivityManager or null capabilities all
        // count as offline; the exception is only logged.
        boolean isInternetAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null && (networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))) {
                    isInternetAvailable = true;
                }
            }
        } catch (Exception e) {
            Log.i("ResumeBuilderPro", "ExtensionsFunctions :: isInternetAvailable: " + e.getMessage(), e);
        }
        // Without a cellular, wifi or ethernet connection every plan shows the offline message
        if (!isInternetAvailable) {
            getBinding().weeklyErrorText.setVisibility(View.VISIBLE);
            getBinding().weeklyErrorText.setText(getString(R.string.error_internet_not_available));
            getBinding().weeklyContent.setVisibility(View.GONE);
            getBinding().monthlyErrorText.setVisibility(View.VISIBLE);
            getBinding().monthlyErrorText.setText(getString(R.string.error_internet_not_available));
            getBinding().monthlyContent.setVisibility(View.GONE);
            getBinding().yearlyErrorText.setVisibility(View.VISIBLE);
            getBinding().yearlyErrorText.setText(getString(R.string.error_internet_not_available));
            getBinding().yearlyContent.setVisibility(View.GONE);
        }
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        ProgressCardBinding2 binding = getBinding();
        // This activity is the single listener for all six views; onClick tells them apart by
        // comparing the clicked view with each binding field.
        binding.closeText.setOnClickListener(this);
        binding.weeklyCard.setOnClickListener(this);
        binding.monthlyCard.setOnClickListener(this);
        binding.yearlyCard.setOnClickListener(this);
        binding.subscribeButton.setOnClickListener(this);
        binding.adButton.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both events are logged on every destroy, which includes the destroy step of a
        // configuration-change recreation.
        Analytics.logEvent("subscriptionShown");
        Analytics.logEvent("Subscription_onDestroy");
    }

    @Override
    public void onClick(View view) {
        ProgressCardBinding2 binding = getBinding();
        if (Objects.equals(view, binding.closeText)) {
            // Closing goes through the dispatcher, so backPressedCallback decides what happens,
            // the same as the system back gesture.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (Objects.equals(view, binding.weeklyCard)) {
            selectPlan(SubscriptionType.WEEKLY);
        } else if (Objects.equals(view, binding.monthlyCard)) {
            selectPlan(SubscriptionType.MONTHLY);
        } else if (Objects.equals(view, binding.yearlyCard)) {
            selectPlan(SubscriptionType.YEARLY);
        } else if (Objects.equals(view, binding.subscribeButton)) {
            handleSubscribe();
        } else if (Objects.equals(view, binding.adButton)) {
            // The ad button takes the same dispatcher path as closeText, so both go through
            // backPressedCallback.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public final BillingClient getBillingClient() {
        return (BillingClient) this.billingClientLazy.getValue();
    }

    private void handleSubscribe() {
        SubscriptionType selectedType = this.selectedType;
        // The event is logged before the empty check, so a tap is counted even when no products
        // are loaded.
        Analytics.logEvent("Subscription_subscribe");
        if (!this.productDetails.isEmpty()) {
            // The first offer's id, with dashes turned into underscores, identifies the plan
            switch (selectedType) {
                case MONTHLY:
                    // Every product whose first offer's base plan id normalizes to the monthly id
                    // launches its own billing flow. For example offline-monthly-subscription
                    // becomes offline_monthly_subscription and matches. A null product, offer
                    // list, first offer or base plan id gives null, which matches no id.
                    for (ProductDetails product : this.productDetails) {
                        String productId = product != null && product.getSubscriptionOfferDetails() != null && product.getSubscriptionOfferDetails().get(0) != null && product.getSubscriptionOfferDetails().get(0).getBasePlanId() != null 
                            ? product.getSubscriptionOfferDetails().get(0).getBasePlanId().replace("-", "_") 
                            : null;
                        // These ids carry no profession suffix, unlike the ones on the
                        // professional screen, so each screen matches only its own base plans
                        // through exact string equality.
                        if (Objects.equals(productId, "offline_monthly_subscription")) {
                            launchBillingFlow(product);
                        }
                    }
                    return;
                case WEEKLY:
                    for (ProductDetails weeklyProduct : this.productDetails) {
                        String productId = weeklyProduct != null && weeklyProduct.getSubscriptionOfferDetails() != null && weeklyProduct.getSubscriptionOfferDetails().get(0) != null && weeklyProduct.getSubscriptionOfferDetails().get(0).getBasePlanId() != null 
                            ? weeklyProduct.getSubscriptionOfferDetails().get(0).getBasePlanId().replace("-", "_") 
                            : null;
                        if (Objects.equals(productId, "offline_weekly_subscription")) {
                            launchBillingFlow(weeklyProduct);
                        }
                    }
                    return;
                case YEARLY:
                    for (ProductDetails yearlyProduct : this.productDetails) {
                        String productId = yearlyProduct != null && yearlyProduct.getSubscriptionOfferDetails() != null && yearlyProduct.getSubscriptionOfferDetails().get(0) != null && yearlyProduct.getSubscriptionOfferDetails().get(0).getBasePlanId() != null 
                            ? yearlyProduct.getSubscriptionOfferDetails().get(0).getBasePlanId().replace("-", "_") 
                            : null;
                        if (Objects.equals(productId, "offline_yearly_subscription")) {
                            launchBillingFlow(yearlyProduct);
                        }
                    }
                    return;
                default:
                    // Reached only by a SubscriptionType constant other than the three handled; a
                    // null selectedType would fail at the switch itself.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    public final ProgressCardBinding2 getBinding() {
        return (ProgressCardBinding2) this.bindingLazy.getValue();
    }

    /**
     * A null argument is ignored. The token comes from the product's first subscription offer;
     * when the offer list, that offer or its token is null, the initial empty string is passed
     * instead. The single ProductDetailsParams is copied into a new ArrayList and the flow is
     * launched with this activity as host.
     */
    public final void launchBillingFlow(ProductDetails productDetails) {
        if (productDetails != null) {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            paramsBuilder.setProductDetails(productDetails);
            String offerToken = "";
            if (productDetails.getSubscriptionOfferDetails() != null && productDetails.getSubscriptionOfferDetails().get(0) != null && productDetails.getSubscriptionOfferDetails().get(0).getOfferToken() != null) {
                offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            }
            paramsBuilder.setOfferToken(offerToken);
            BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
            java.util.List<BillingFlowParams.ProductDetailsParams> productParamsList = Collections.singletonList(productParams);
            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
            flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productParamsList));
            getBillingClient().launchBillingFlow(this, flowParamsBuilder.build());
        }
    }

    /**
     * selectedType is stored before any view change, so handleSubscribe sees the new plan. Each
     * case logs its selection event, gives the chosen card's stroke the button background color
     * and sets the other two strokes to the unselected color. Text colors are left as they are.
     */
    public final void selectPlan(SubscriptionType subscriptionType) {
        this.selectedType = subscriptionType;
        ProgressCardBinding2 binding = getBinding();
        switch (subscriptionType) {
            case MONTHLY:
                Analytics.logEvent("Subscription_monthly");
                binding.monthlyCard.setStrokeColor(getColor(R.color.butonBackgroundColor));
                binding.weeklyCard.setStrokeColor(getColor(R.color.unslected));
                binding.yearlyCard.setStrokeColor(getColor(R.color.unslected));
                return;
            case WEEKLY:
                Analytics.logEvent("Subscription_weekly");
                binding.weeklyCard.setStrokeColor(getColor(R.color.butonBackgroundColor));
                binding.monthlyCard.setStrokeColor(getColor(R.color.unslected));
                binding.yearlyCard.setStrokeColor(getColor(R.color.unslected));
                return;
            case YEARLY:
                Analytics.logEvent("Subscription_yearly");
                binding.yearlyCard.setStrokeColor(getColor(R.color.butonBackgroundColor));
                binding.weeklyCard.setStrokeColor(getColor(R.color.unslected));
                binding.monthlyCard.setStrokeColor(getColor(R.color.unslected));
                return;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
