/*
 * Shows a subscription screen with weekly, monthly and yearly plan cards, keeps the plan the user
 * picked, and starts a billing purchase for it. onCreate sets up the layout, window insets,
 * analytics, the back callback and click listeners, and starts the billing connection with a
 * FreshBillingConnectionListener when sdkLevel is below 20. A tap on a plan card goes through
 * selectPlan, which stores subscriptionType and recolours all three cards. A tap on cardB reads
 * that stored type, scans purchases for products whose base plan id matches it, and passes each
 * match to launchPurchase. The binding and the BillingClient come from LazyValue holders, read
 * through getBinding and getBillingClient.
 */
package com.ai.resumemaker.cvmaker.ui.subscription;

import app.billing.subscription.FreshBackPressCallback;
import app.billing.subscription.FreshBillingConnectionListener;
import app.billing.subscription.FreshSubscriptionBillingFactory;
import app.billing.subscription.FreshSubscriptionViewFactory;
import app.billing.subscription.InsetsPaddingListener;

import runtime.IllegalEnumValueException;
import runtime.LazyValue;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdsManager;
import app.bootstrap.Analytics;
import app.resume.UiUtils;
import app.ui.binding.DetailScrollBinding;
import androidx.activity.EdgeToEdge;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.subscription.data.SubscriptionType;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import systemui.StatusBarStyler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FreshSubscriptionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Code given to IllegalEnumValueException when a SubscriptionType ordinal is outside the three
     * cases handled in onClick and selectPlan.
     */
    public static final int ZERO_CODE = 0;
    /**
     * Holder for the screen's view binding, built from a FreshSubscriptionViewFactory given this
     * activity; code reads it through getBinding, which casts getValue() to DetailScrollBinding.
     */
    public final LazyValue binding;
    /**
     * Gate for the billing connection in onCreate: startConnection runs only while this is below
     * 20, and as an int field it is 0 when the activity is constructed.
     */
    public int sdkLevel;
    /**
     * Plan currently picked on screen. It starts as MONTHLY, every selectPlan call overwrites it,
     * and the cardB handler reads it to choose which base plan id to buy.
     */
    public SubscriptionType subscriptionType;
    /**
     * Holder for the BillingClient, built from a FreshSubscriptionBillingFactory given this
     * activity; code reads it through getBillingClient.
     */
    public final LazyValue billingClient;
    /**
     * Raw list of product details searched on subscribe; its elements are cast to ProductDetails,
     * and a null element never matches a plan. It starts empty, and while it is empty a subscribe
     * tap only logs an event.
     */
    public final ArrayList purchases;
    /**
     * Registered with the back dispatcher in onCreate against this activity's lifecycle.
     */
    public final FreshBackPressCallback backPressedCallback;

    /**
     * Sets MONTHLY as the starting plan, which matches the selectPlan(MONTHLY) call in onCreate
     * that colours the cards.
     */
    public FreshSubscriptionActivity() {
        FreshSubscriptionViewFactory viewFactory = new FreshSubscriptionViewFactory(this);
        this.binding = new LazyValue(viewFactory);
        this.subscriptionType = SubscriptionType.MONTHLY;
        FreshSubscriptionBillingFactory billingFactory = new FreshSubscriptionBillingFactory(this);
        this.billingClient = new LazyValue(billingFactory);
        this.purchases = new ArrayList();
        this.backPressedCallback = new FreshBackPressCallback(this);
    }

    @Override
    public void onClick(View view) {
        DetailScrollBinding detailBinding = this.getBinding();
        if (Objects.equals(view, detailBinding.iconA)) {
            // Routing through the dispatcher lets enabled callbacks, such as backPressedCallback,
            // handle the icon the same way as a system back press.
            this.getOnBackPressedDispatcher().onBackPressed();
        } else if (Objects.equals(view, detailBinding.cardC)) {
            this.selectPlan(SubscriptionType.WEEKLY);
        } else if (Objects.equals(view, detailBinding.cardA)) {
            this.selectPlan(SubscriptionType.MONTHLY);
        } else if (Objects.equals(view, detailBinding.cardD)) {
            this.selectPlan(SubscriptionType.YEARLY);
        } else if (Objects.equals(view, detailBinding.cardB)) {
            // The plan comes from the last selectPlan call, not from the card that was clicked.
            SubscriptionType selectedType = this.subscriptionType;
            App app = App.instance;
            // Logged on every subscribe tap, even when purchases is empty and no purchase is
            // launched.
            Analytics.logEvent("Subscription_subscribe");
            if (!this.purchases.isEmpty()) {
                Iterator iterator;
                // Launch the purchase for each product whose first offer id ('-' as '_') matches the selected plan
                switch (selectedType.ordinal()) {
                    // Ordinal 0 is treated as weekly, the same ordinal selectPlan colours as the
                    // weekly card. Example: a base plan id of offline-weekly-subscription-fresher
                    // becomes offline_weekly_subscription_fresher and matches.
                    case 0:
                        iterator = this.purchases.iterator();

                        while (iterator.hasNext()) {
                            ProductDetails details = (ProductDetails) iterator.next();
                            List offers;
                            ProductDetails.SubscriptionOfferDetails offer;
                            String offerId;
                            String planId;
                            // planId stays null when the product, its offer list, the first offer
                            // or its base plan id is null, so those entries never equal the
                            // expected id.
                            if (details != null && (offers = details.getSubscriptionOfferDetails()) != null
                                    && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null
                                    && (offerId = offer.getBasePlanId()) != null) {
                                planId = offerId.replace("-", "_");
                            } else {
                                planId = null;
                            }

                            if (Objects.equals(planId, "offline_weekly_subscription_fresher")) {
                                this.launchPurchase(details);
                            }
                        }
                        break;
                    // Ordinal 1 is treated as monthly: the same scan runs against the monthly base
                    // plan id.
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

                            if (Objects.equals(planId, "offline_monthly_subscription_fresher")) {
                                this.launchPurchase(details);
                            }
                        }
                        break;
                    // Ordinal 2 is treated as yearly, matching the yearly base plan id.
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

                            if (Objects.equals(planId, "offline_yearly_subscription_fresher")) {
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
        // Edge-to-edge is enabled before the content view is set; the innerScroll listener added
        // below then receives the window insets.
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        // This is the first getBinding call here, and the binding's rootView becomes the
        // activity's content view.
        this.setContentView(this.getBinding().rootView);
        DetailScrollBinding innerScrollBinding = this.getBinding();
        InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener();
        ViewCompat.setOnApplyWindowInsetsListener(innerScrollBinding.innerScroll, insetsPaddingListener);
        App app = App.instance;
        Analytics.logEvent("FreshSubscription_onCreate");
        AdsManager.excludeActivity(this);
        // The BillingClient is fetched and connected, with a listener built on this activity, only
        // when sdkLevel is below 20; otherwise no connection is started here.
        if (this.sdkLevel < 20) {
            this.getBillingClient().startConnection(new FreshBillingConnectionListener(this));
        }

        StatusBarStyler.applyColor(this, this.getColor(2131099839), false);
        // Colours the cards to match the MONTHLY default. It also logs the monthly analytics event
        // each time the activity is created.
        this.selectPlan(SubscriptionType.MONTHLY);
        // Loads a drawable resource into iconB with a cross-fade transition.
        Glide.with(this).load(2131231087).transition(DrawableTransitionOptions.withCrossFade()).into(this.getBinding().iconB);
        // Because this activity is the lifecycle owner, the dispatcher uses the callback only
        // while the activity is at least started, and removes it when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        // All five clickable views share this activity as their listener; onClick tells them apart
        // by comparing views.
        DetailScrollBinding clickBinding = this.getBinding();
        clickBinding.iconA.setOnClickListener(this);
        clickBinding.cardC.setOnClickListener(this);
        clickBinding.cardA.setOnClickListener(this);
        clickBinding.cardD.setOnClickListener(this);
        clickBinding.cardB.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        // Logged after the superclass teardown has run.
        Analytics.logEvent("FreshSubscription_onDestroy");
    }

    public final BillingClient getBillingClient() {
        // Every billing use goes through here; the holder's value is cast, so a value that is not
        // a BillingClient throws ClassCastException.
        Object value = this.billingClient.getValue();
        return (BillingClient) value;
    }

    public final DetailScrollBinding getBinding() {
        Object value = this.binding.getValue();
        return (DetailScrollBinding) value;
    }

    /**
     * Starts the billing flow for one subscription product using the token of its first offer.
     * Null details are ignored. The token falls back to an empty string when the offer list is
     * null, the first offer is null, or its token is null.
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
            // The single product entry is copied into a new ArrayList before it goes to the flow
            // builder.
            List<BillingFlowParams.ProductDetailsParams> productList = Collections.singletonList(productParams);
            BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
            billingFlowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productList));
            BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
            // The flow is launched with this activity as the host.
            this.getBillingClient().launchBillingFlow(this, billingFlowParams);
        }
    }

    /**
     * Stores the plan, then recolours the three cards. The chosen card's stroke, title and price
     * take one colour resource; each other card's stroke takes a second, and its title and price a
     * third. Example: ordinal 2 highlights cardD with the yearly texts and resets cardC and cardA.
     * Each call also logs an event for its plan.
     */
    public final void selectPlan(SubscriptionType type) {
        this.subscriptionType = type;
        DetailScrollBinding innerBinding = this.getBinding();
        switch (type.ordinal()) {
            case 0: {
                App app = App.instance;
                Analytics.logEvent("FreshSubscription_weekly");
                // Ordinal 0 highlights cardC with the weekly texts.
                innerBinding.cardC.setStrokeColor(this.getColor(2131099818));
                innerBinding.weeklyTitle.setTextColor(this.getColor(2131099818));
                innerBinding.weeklyPrice.setTextColor(this.getColor(2131099818));
                innerBinding.cardA.setStrokeColor(this.getColor(2131100599));
                innerBinding.monthlyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.monthlyPrice.setTextColor(this.getColor(2131099715));
                innerBinding.cardD.setStrokeColor(this.getColor(2131100599));
                innerBinding.yearlyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.yearlyPrice.setTextColor(this.getColor(2131099715));
                break;
            }
            case 1: {
                App app = App.instance;
                Analytics.logEvent("FreshSubscription_monthly");
                // Ordinal 1 highlights cardA with the monthly texts.
                innerBinding.cardA.setStrokeColor(this.getColor(2131099818));
                innerBinding.monthlyTitle.setTextColor(this.getColor(2131099818));
                innerBinding.monthlyPrice.setTextColor(this.getColor(2131099818));
                innerBinding.cardC.setStrokeColor(this.getColor(2131100599));
                innerBinding.weeklyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.weeklyPrice.setTextColor(this.getColor(2131099715));
                innerBinding.cardD.setStrokeColor(this.getColor(2131100599));
                innerBinding.yearlyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.yearlyPrice.setTextColor(this.getColor(2131099715));
                break;
            }
            case 2: {
                App app = App.instance;
                Analytics.logEvent("FreshSubscription_yearly");
                innerBinding.cardD.setStrokeColor(this.getColor(2131099818));
                innerBinding.yearlyTitle.setTextColor(this.getColor(2131099818));
                innerBinding.yearlyPrice.setTextColor(this.getColor(2131099818));
                innerBinding.cardC.setStrokeColor(this.getColor(2131100599));
                innerBinding.weeklyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.weeklyPrice.setTextColor(this.getColor(2131099715));
                innerBinding.cardA.setStrokeColor(this.getColor(2131100599));
                innerBinding.monthlyTitle.setTextColor(this.getColor(2131099715));
                innerBinding.monthlyPrice.setTextColor(this.getColor(2131099715));
                break;
            }
            default:
                throw new IllegalEnumValueException(ZERO_CODE);
        }

    }
}
