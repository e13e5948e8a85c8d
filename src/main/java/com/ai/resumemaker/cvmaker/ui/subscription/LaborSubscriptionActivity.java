/*
 * Runs a subscription screen where the user picks a weekly, monthly or yearly card and then buys
 * the matching billing product. onCreate sets up the layout, insets on scrollView, analytics, back
 * handling and click listeners, and starts the billing connection when sdkLevel is below 20.
 * Plan-card taps pass through selectPlan, which saves subscriptionType and restyles the three
 * cards. A secondCard tap uses the saved type to pick products from purchases by their first base
 * plan id, and sends each match to launchPurchase. The binding and the BillingClient are read
 * through getBinding and getBillingClient from LazyValue holders.
 */
package com.ai.resumemaker.cvmaker.ui.subscription;

import app.fragmenttasks.LazyToastFactory;
import app.fragmenttasks.LazyViewProvider;

import app.billing.subscription.LaborBillingConnectionListener;
import app.billing.subscription.LaborSubscriptionBackCallback;
import app.billing.subscription.LaborWindowInsetsListener;

import runtime.IllegalEnumValueException;
import runtime.LazyValue;

import androidx.core.view.ViewCompat;

import app.resume.UiUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.bootstrap.Analytics;

import app.ads2.AdsManager;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.subscription.data.SubscriptionType;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import androidx.activity.EdgeToEdge;


import app.ui.binding.ScrollDetailBinding;

import systemui.StatusBarStyler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LaborSubscriptionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Passed to IllegalEnumValueException in the default branches of onClick and selectPlan, when
     * an ordinal is not 0, 1 or 2.
     */
    public static final int ZERO_CODE = 0;
    /**
     * Holder for the view binding, built from a LazyViewProvider created with 1 and this activity;
     * getBinding casts its value to ScrollDetailBinding.
     */
    public final LazyValue binding;
    /**
     * Currently picked plan. It starts as MONTHLY, selectPlan rewrites it, and the subscribe tap
     * reads it.
     */
    public SubscriptionType subscriptionType;
    /**
     * Holder whose value getBillingClient casts to BillingClient. It is built from a
     * LazyToastFactory created with 1 and this activity.
     */
    public final LazyValue billingClient;
    /**
     * Raw list of products checked when the user subscribes. Each element is cast to
     * ProductDetails, and a null element yields no plan id. It starts empty; while empty,
     * subscribe only logs.
     */
    public final ArrayList purchases;
    /**
     * Compared against 20 in onCreate before any billing connection starts; as an int field it
     * holds 0 at construction.
     */
    public int sdkLevel;
    /**
     * Added to the back dispatcher in onCreate with this activity as lifecycle owner.
     */
    public final LaborSubscriptionBackCallback backPressedCallback;

    /**
     * MONTHLY is the starting plan here, consistent with the selectPlan(MONTHLY) call in onCreate
     * that styles the cards.
     */
    public LaborSubscriptionActivity() {
        LazyViewProvider viewProvider = new LazyViewProvider(1, this);
        this.binding = new LazyValue(viewProvider);
        this.subscriptionType = SubscriptionType.MONTHLY;
        LazyToastFactory toastFactory = new LazyToastFactory(1, this);
        this.billingClient = new LazyValue(toastFactory);
        this.purchases = new ArrayList();
        this.backPressedCallback = new LaborSubscriptionBackCallback(this);
    }

    @Override
    public void onClick(View view) {
        ScrollDetailBinding detailBinding = this.getBinding();
        if (Objects.equals(view, detailBinding.primaryImage)) {
            // Sending this through the dispatcher makes the image behave like a system back press,
            // so enabled callbacks such as backPressedCallback run.
            this.getOnBackPressedDispatcher().onBackPressed();
        } else if (Objects.equals(view, detailBinding.thirdCard)) {
            this.selectPlan(SubscriptionType.WEEKLY);
        } else if (Objects.equals(view, detailBinding.firstCard)) {
            this.selectPlan(SubscriptionType.MONTHLY);
        } else if (Objects.equals(view, detailBinding.fourthCard)) {
            this.selectPlan(SubscriptionType.YEARLY);
        } else if (Objects.equals(view, detailBinding.secondCard)) {
            // Uses the plan saved by the last selectPlan call, not the tapped card.
            SubscriptionType selectedType = this.subscriptionType;
            App app = App.instance;
            // This event is logged for every subscribe tap, whether or not a purchase is launched.
            Analytics.logEvent("LaborSubscription_subscribe");
            if (!this.purchases.isEmpty()) {
                Iterator iterator;
                // Launch the purchase for each product whose first offer id ('-' as '_') matches the selected plan
                switch (selectedType.ordinal()) {
                    // Ordinal 0 is handled as weekly, as in selectPlan. Example: a base plan id of
                    // offline-weekly-subscription-labor is rewritten to
                    // offline_weekly_subscription_labor and matches.
                    case 0:
                        iterator = this.purchases.iterator();

                        while (iterator.hasNext()) {
                            ProductDetails details = (ProductDetails) iterator.next();
                            List offers;
                            ProductDetails.SubscriptionOfferDetails offer;
                            String offerId;
                            String planId;
                            // Any null along the chain (product, offer list, first offer, base
                            // plan id) leaves planId null, which never equals the expected id.
                            if (details != null && (offers = details.getSubscriptionOfferDetails()) != null
                                    && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null
                                    && (offerId = offer.getBasePlanId()) != null) {
                                planId = offerId.replace("-", "_");
                            } else {
                                planId = null;
                            }

                            if (Objects.equals(planId, "offline_weekly_subscription_labor")) {
                                this.launchPurchase(details);
                            }
                        }
                        break;
                    // Ordinal 1 is handled as monthly, with the same scan against the monthly id.
                    case 1:
                        iterator = this.purchases.iterator();

                        while (iterator.hasNext()) {
                            ProductDetails details = (ProductDetails) iterator.next();
                            List offers;
                            ProductDetails.SubscriptionOfferDetails offer;
                            String offerId;
                            String planId;
                            if (details != null && (offers = details.getSubscriptionOfferDetails()) != null
                                    && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null
                                    && (offerId = offer.getBasePlanId()) != null) {
                                planId = offerId.replace("-", "_");
                            } else {
                                planId = null;
                            }

                            if (Objects.equals(planId, "offline_monthly_subscription_labor")) {
                                this.launchPurchase(details);
                            }
                        }
                        break;
                    // Ordinal 2 is handled as yearly, with the same scan against the yearly id.
                    case 2:
                        iterator = this.purchases.iterator();

                        while (iterator.hasNext()) {
                            ProductDetails details = (ProductDetails) iterator.next();
                            List offers;
                            ProductDetails.SubscriptionOfferDetails offer;
                            String offerId;
                            String planId;
                            if (details != null && (offers = details.getSubscriptionOfferDetails()) != null
                                    && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null
                                    && (offerId = offer.getBasePlanId()) != null) {
                                planId = offerId.replace("-", "_");
                            } else {
                                planId = null;
                            }

                            if (Objects.equals(planId, "offline_yearly_subscription_labor")) {
                                this.launchPurchase(details);
                            }
                        }
                        break;
                    default:
                        throw new IllegalEnumValueException(ZERO_CODE);
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before setContentView; the window insets then go to the
        // LaborWindowInsetsListener set on scrollView.
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        // The binding's root becomes the content view, before any listeners or colours are applied
        // to its children.
        this.setContentView(this.getBinding().root);
        ScrollDetailBinding insetsBinding = this.getBinding();
        LaborWindowInsetsListener insetsListener = new LaborWindowInsetsListener();
        ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.scrollView, insetsListener);
        App app = App.instance;
        Analytics.logEvent("LaborSubscription_onCreate");
        AdsManager.excludeActivity(this);
        // The billing client is only fetched, and startConnection called with its listener, while
        // sdkLevel is below 20.
        if (this.sdkLevel < 20) {
            this.getBillingClient().startConnection(new LaborBillingConnectionListener(this));
        }

        // Applies a colour resource to the status bar, with false as the third argument.
        StatusBarStyler.applyColor(this, this.getColor(2131099839), false);
        // Styles the cards for the MONTHLY default and logs the monthly event on every creation.
        this.selectPlan(SubscriptionType.MONTHLY);
        // Loads a drawable resource into secondaryImage with a cross-fade.
        Glide.with(this).load(2131231087).transition(DrawableTransitionOptions.withCrossFade()).into(this.getBinding().secondaryImage);
        // With this activity as owner, the callback is active only while the activity is at least
        // started, and it is removed on destroy.
        this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        // Each clickable view uses this activity as its listener, and onClick separates them by
        // view equality.
        ScrollDetailBinding clickBinding = this.getBinding();
        clickBinding.primaryImage.setOnClickListener(this);
        clickBinding.thirdCard.setOnClickListener(this);
        clickBinding.firstCard.setOnClickListener(this);
        clickBinding.fourthCard.setOnClickListener(this);
        clickBinding.secondCard.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        // Logged once the superclass onDestroy has finished.
        Analytics.logEvent("LaborSubscription_onDestroy");
    }

    public final BillingClient getBillingClient() {
        // Billing code reaches the client only through this cast; a holder value of another type
        // throws ClassCastException.
        Object value = this.billingClient.getValue();
        return (BillingClient) value;
    }

    public final ScrollDetailBinding getBinding() {
        Object value = this.binding.getValue();
        return (ScrollDetailBinding) value;
    }

    /**
     * Builds a one-product billing flow from the product's first subscription offer and launches
     * it. A null product does nothing. When the offer list, the first offer or its token is null,
     * the offer token is set to an empty string.
     */
    public final void launchPurchase(ProductDetails productDetails) {
        if (productDetails != null) {
            BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productParamsBuilder.setProductDetails(productDetails);
            String offerToken;
            List offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null) {
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                if (offer != null) {
                    offerToken = offer.getOfferToken();
                    if (offerToken == null) {
                        offerToken = "";
                    }
                } else {
                    offerToken = "";
                }
            } else {
                offerToken = "";
            }

            productParamsBuilder.setOfferToken(offerToken);
            BillingFlowParams.ProductDetailsParams productParams = productParamsBuilder.build();
            // The single product params are wrapped in a list and then copied into a new ArrayList
            // for the builder.
            List<BillingFlowParams.ProductDetailsParams> productList = Collections.singletonList(productParams);
            BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
            billingFlowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productList));
            BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
            // This activity hosts the purchase flow.
            this.getBillingClient().launchBillingFlow(this, billingFlowParams);
        }
    }

    /**
     * Saves the plan, then restyles all three cards. The chosen card's stroke, title and price
     * share one colour resource; each other card's stroke gets a second, and its title and price a
     * third. Example: ordinal 0 highlights thirdCard with the weekly texts and resets firstCard
     * and fourthCard. Each case also logs a plan event.
     */
    public final void selectPlan(SubscriptionType type) {
        this.subscriptionType = type;
        ScrollDetailBinding innerBinding = this.getBinding();
        switch (type.ordinal()) {
            case 0: {
                App app = App.instance;
                Analytics.logEvent("LaborSubscription_weekly");
                innerBinding.thirdCard.setStrokeColor(this.getColor(2131099818));
                innerBinding.weeklyTitle.setTextColor(this.getColor(2131099818));
                innerBinding.weeklyPrice.setTextColor(this.getColor(2131099818));
                innerBinding.firstCard.setStrokeColor(this.getColor(2131100599));
                innerBinding.monthlyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.monthlyPrice.setTextColor(this.getColor(2131099715));
                innerBinding.fourthCard.setStrokeColor(this.getColor(2131100599));
                innerBinding.yearlyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.yearlyPrice.setTextColor(this.getColor(2131099715));
                break;
            }
            case 1: {
                App app = App.instance;
                Analytics.logEvent("LaborSubscription_monthly");
                // Ordinal 1 highlights firstCard with the monthly texts.
                innerBinding.firstCard.setStrokeColor(this.getColor(2131099818));
                innerBinding.monthlyTitle.setTextColor(this.getColor(2131099818));
                innerBinding.monthlyPrice.setTextColor(this.getColor(2131099818));
                innerBinding.thirdCard.setStrokeColor(this.getColor(2131100599));
                innerBinding.weeklyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.weeklyPrice.setTextColor(this.getColor(2131099715));
                innerBinding.fourthCard.setStrokeColor(this.getColor(2131100599));
                innerBinding.yearlyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.yearlyPrice.setTextColor(this.getColor(2131099715));
                break;
            }
            case 2: {
                App app = App.instance;
                Analytics.logEvent("LaborSubscription_yearly");
                // Ordinal 2 highlights fourthCard with the yearly texts.
                innerBinding.fourthCard.setStrokeColor(this.getColor(2131099818));
                innerBinding.yearlyTitle.setTextColor(this.getColor(2131099818));
                innerBinding.yearlyPrice.setTextColor(this.getColor(2131099818));
                innerBinding.thirdCard.setStrokeColor(this.getColor(2131100599));
                innerBinding.weeklyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.weeklyPrice.setTextColor(this.getColor(2131099715));
                innerBinding.firstCard.setStrokeColor(this.getColor(2131100599));
                innerBinding.monthlyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.monthlyPrice.setTextColor(this.getColor(2131099715));
                break;
            }
            default:
                throw new IllegalEnumValueException(ZERO_CODE);
        }

    }
}
