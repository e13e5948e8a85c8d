/*
 * Shows a professional subscription paywall with weekly, monthly and yearly cards, and launches a
 * Google Play Billing purchase for the chosen plan. onCreate binds the layout, starts the billing
 * connection with a listener given this activity, marks monthly as chosen, and sends clicks from
 * the close button, the three cards and the subscribe button to onClick. Card clicks go through
 * selectPlan, which records selectedType and recolors the cards. The subscribe button goes through
 * handleSubscribe, which looks in productDetails for the entry matching that type and hands it to
 * launchBillingFlow, so nothing is bought until productDetails holds entries.
 */
package com.ai.resumemaker.cvmaker.ui.subscription;

import app.billing.subscription.InsetsPaddingListener;

import app.billing.subscription.ProfessionalBillingConnectionListener;

import app.billing.subscription.BillingClientFactory;
import subscription.ProfessionalBackHandler;
import app.billing.subscription.ProfessionalBindingFactory;

import N6.l_2;

import androidx.core.view.ViewCompat;

import app.resume.UiUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.subscription.data.SubscriptionType;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import androidx.activity.EdgeToEdge;

import app.ui.binding.ProfileScrollBinding;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import statusbar.StatusBarUtils;

import app.ads2.AdsManager;

/**
 * Activity for handling professional subscription purchases.
 */
public final class ProfessionalSubscriptionActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * The view binding comes from getValue on this holder, which is built from a factory given
     * this activity; getBinding casts the result, and every view access in this class goes through
     * getBinding.
     */
    public final l_2 bindingLazy = new l_2(new ProfessionalBindingFactory(this, 0));
    /**
     * Plan that handleSubscribe reads when subscribe is tapped; only selectPlan writes it here,
     * and onCreate calls selectPlan with MONTHLY.
     */
    public SubscriptionType selectedType = SubscriptionType.MONTHLY;
    /**
     * Holder for the billing client; getBillingClient casts its value for both startConnection and
     * launchBillingFlow.
     */
    public final l_2 billingClientLazy = new l_2(new BillingClientFactory(this, 0));
    /**
     * Products that handleSubscribe searches by base plan id; this class only reads the list, so a
     * subscribe tap does nothing while it is empty.
     */
    public final ArrayList<ProductDetails> productDetails = new ArrayList<>();
    public static final int TAG = 0;
    /**
     * Compared against a cap of 20 before the billing connection starts; this class only reads it,
     * so a fresh instance sees zero and passes.
     */
    public int connectionAttempts;
    /**
     * Back-press handler given this activity; onCreate registers it with the back dispatcher, and
     * the close button reaches it through that same dispatcher.
     */
    public final ProfessionalBackHandler backPressedCallback = new ProfessionalBackHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        setContentView(getBinding().root);
        // EdgeToEdge.enable lets content draw under the system bars, so the scroll view's window
        // insets are handed to InsetsPaddingListener.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().scrollView, new InsetsPaddingListener());
        Analytics.logEvent("ProfessionalSubscription_onCreate");
        AdsManager.excludeActivity(this);
        if (connectionAttempts < 20) {
            // The listener receives this activity; the connection is requested once per onCreate
            // when the attempt count is below 20.
            getBillingClient().startConnection(new ProfessionalBillingConnectionListener(this));
        }
        StatusBarUtils.setStatusBarColor(this, getColor(R.color.googleSheetStatusColor), false);
        // Selecting monthly here sets the default highlight and also logs the monthly-selection
        // event, so that event fires on every creation even without a tap.
        selectPlan(SubscriptionType.MONTHLY);
        Glide.with(this).load(2131231087).transition(DrawableTransitionOptions.withCrossFade()).into(getBinding().secondaryImage);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        ProfileScrollBinding binding = getBinding();
        // This activity is the single listener for all five views; onClick tells them apart by
        // comparing the clicked view with each binding field.
        binding.closeButton.setOnClickListener(this);
        binding.weeklyCard.setOnClickListener(this);
        binding.monthlyCard.setOnClickListener(this);
        binding.yearlyCard.setOnClickListener(this);
        binding.subscribeButton.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Analytics.logEvent("ProfessionalSubscription_onDestroy");
    }

    @Override
    public void onClick(View view) {
        ProfileScrollBinding binding = getBinding();
        if (Objects.equals(view, binding.closeButton)) {
            // Closing goes through the dispatcher instead of finish, so backPressedCallback
            // decides what closing does, the same as a system back gesture.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (Objects.equals(view, binding.weeklyCard)) {
            selectPlan(SubscriptionType.WEEKLY);
        } else if (Objects.equals(view, binding.monthlyCard)) {
            selectPlan(SubscriptionType.MONTHLY);
        } else if (Objects.equals(view, binding.yearlyCard)) {
            selectPlan(SubscriptionType.YEARLY);
        } else if (Objects.equals(view, binding.subscribeButton)) {
            handleSubscribe();
        }
    }

    public final BillingClient getBillingClient() {
        return (BillingClient) this.billingClientLazy.getValue();
    }

    private void handleSubscribe() {
        // The event is logged before the empty check, so a tap is counted even when no products
        // are loaded.
        SubscriptionType selectedType = this.selectedType;
        Analytics.logEvent("ProfessionalSubscription_subscribe");
        if (!this.productDetails.isEmpty()) {
            // The first offer's id, with dashes turned into underscores, identifies the plan
            switch (selectedType) {
                case MONTHLY:
                    // Every product whose first offer's base plan id normalizes to the monthly id
                    // launches its own billing flow. For example a base plan id of
                    // offline-monthly-subscription-profession becomes
                    // offline_monthly_subscription_profession and matches. A null product, offer
                    // list, first offer or base plan id gives null, which matches no id.
                    for (ProductDetails product : this.productDetails) {
                        String productId = product != null && product.getSubscriptionOfferDetails() != null && product.getSubscriptionOfferDetails().get(0) != null && product.getSubscriptionOfferDetails().get(0).getBasePlanId() != null 
                            ? product.getSubscriptionOfferDetails().get(0).getBasePlanId().replace("-", "_") 
                            : null;
                        if (Objects.equals(productId, "offline_monthly_subscription_profession")) {
                            launchBillingFlow(product);
                        }
                    }
                    return;
                case WEEKLY:
                    for (ProductDetails weeklyProduct : this.productDetails) {
                        String productId = weeklyProduct != null && weeklyProduct.getSubscriptionOfferDetails() != null && weeklyProduct.getSubscriptionOfferDetails().get(0) != null && weeklyProduct.getSubscriptionOfferDetails().get(0).getBasePlanId() != null 
                            ? weeklyProduct.getSubscriptionOfferDetails().get(0).getBasePlanId().replace("-", "_") 
                            : null;
                        // Matching is exact string equality, so the weekly base plan id must match
                        // this spelling exactly, ending in professional.
                        if (Objects.equals(productId, "offline_weekly_subscription_professional")) {
                            launchBillingFlow(weeklyProduct);
                        }
                    }
                    return;
                case YEARLY:
                    for (ProductDetails yearlyProduct : this.productDetails) {
                        String productId = yearlyProduct != null && yearlyProduct.getSubscriptionOfferDetails() != null && yearlyProduct.getSubscriptionOfferDetails().get(0) != null && yearlyProduct.getSubscriptionOfferDetails().get(0).getBasePlanId() != null 
                            ? yearlyProduct.getSubscriptionOfferDetails().get(0).getBasePlanId().replace("-", "_") 
                            : null;
                        if (Objects.equals(productId, "offline_yearly_subscription_profession")) {
                            launchBillingFlow(yearlyProduct);
                        }
                    }
                    return;
                default:
                    // Reached only by a SubscriptionType constant other than the three handled; a
                    // null selectedType would fail at the switch itself before any case.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    public final ProfileScrollBinding getBinding() {
        return (ProfileScrollBinding) this.bindingLazy.getValue();
    }

    /**
     * A null argument is ignored. The token comes from the product's first subscription offer;
     * when the offer list, that offer or its token is null, the initial empty string is passed
     * instead. The single ProductDetailsParams is copied into a new ArrayList for the flow params,
     * and the flow is launched with this activity as host.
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
     * selectedType is stored first, so handleSubscribe sees the new plan. Each case gives the
     * chosen card's stroke, price and title the button background color and resets the other two
     * cards' stroke and text colors, so after any call exactly one card is highlighted. Each case
     * also logs its own selection event.
     */
    public final void selectPlan(SubscriptionType subscriptionType) {
        this.selectedType = subscriptionType;
        ProfileScrollBinding binding = getBinding();
        switch (subscriptionType) {
            case MONTHLY:
                Analytics.logEvent("ProfessionalSubscription_monthly");
                binding.monthlyCard.setStrokeColor(getColor(R.color.butonBackgroundColor));
                binding.monthlyPrice.setTextColor(getColor(R.color.butonBackgroundColor));
                binding.monthlyTitle.setTextColor(getColor(R.color.butonBackgroundColor));
                binding.weeklyCard.setStrokeColor(getColor(2131100599));
                binding.weeklyPrice.setTextColor(getColor(R.color.googleBackgroundColor));
                binding.weeklyTitle.setTextColor(getColor(R.color.googleBackgroundColor));
                binding.yearlyCard.setStrokeColor(getColor(2131100599));
                binding.yearlyPrice.setTextColor(getColor(R.color.googleBackgroundColor));
                binding.yearlyTitle.setTextColor(getColor(R.color.googleBackgroundColor));
                return;
            case WEEKLY:
                Analytics.logEvent("ProfessionalSubscription_weekly");
                binding.weeklyCard.setStrokeColor(getColor(R.color.butonBackgroundColor));
                binding.weeklyPrice.setTextColor(getColor(R.color.butonBackgroundColor));
                binding.weeklyTitle.setTextColor(getColor(R.color.butonBackgroundColor));
                binding.monthlyCard.setStrokeColor(getColor(2131100599));
                binding.monthlyPrice.setTextColor(getColor(R.color.googleBackgroundColor));
                binding.monthlyTitle.setTextColor(getColor(R.color.googleBackgroundColor));
                binding.yearlyCard.setStrokeColor(getColor(2131100599));
                binding.yearlyPrice.setTextColor(getColor(R.color.googleBackgroundColor));
                binding.yearlyTitle.setTextColor(getColor(R.color.googleBackgroundColor));
                return;
            case YEARLY:
                Analytics.logEvent("ProfessionalSubscription_yearly");
                binding.yearlyCard.setStrokeColor(getColor(R.color.butonBackgroundColor));
                binding.yearlyPrice.setTextColor(getColor(R.color.butonBackgroundColor));
                binding.yearlyTitle.setTextColor(getColor(R.color.butonBackgroundColor));
                binding.weeklyCard.setStrokeColor(getColor(2131100599));
                binding.weeklyPrice.setTextColor(getColor(R.color.googleBackgroundColor));
                binding.weeklyTitle.setTextColor(getColor(R.color.googleBackgroundColor));
                binding.monthlyCard.setStrokeColor(getColor(2131100599));
                binding.monthlyPrice.setTextColor(getColor(R.color.googleBackgroundColor));
                binding.monthlyTitle.setTextColor(getColor(R.color.googleBackgroundColor));
                return;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
