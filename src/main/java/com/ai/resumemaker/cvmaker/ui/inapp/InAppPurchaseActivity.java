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

import N6.l_2;

import P.f0_2;
import P.n0_2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.s_2;
import com.bumptech.glide.o_2;
import com.google.android.gms.internal.ads.Ai;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.b0_2;

import ui.activity.B_2;

import f.c_2;

import g.d_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import l4.G_2;

@SuppressLint("SetTextI18n")
public final class InAppPurchaseActivity extends AppCompatActivity implements View.OnClickListener {

    public final l_2 bindingDelegate;
    public final l_2 billingClientDelegate;
    public final LoadAdTimer purchaseTimer;
    public final ArrayList productDetailsList = new ArrayList<>();
    public final l_2 loadingDialogDelegate;
    public final c_2 resultLauncher;
    public int rewardAttempts;
    public final BackPressCallback backPressedCallback;
    public Ai rewardedAd;
    public Template template;

    public InAppPurchaseActivity() {
        bindingDelegate = new l_2(new BindingProvider(1, this));
        billingClientDelegate = new l_2(new AlertOrBillingProvider(1, this));
        purchaseTimer = new LoadAdTimer(this);
        loadingDialogDelegate = new l_2(new ProgressDialogFunction(this));
        backPressedCallback = new BackPressCallback(this);
        resultLauncher = registerForActivityResult(new d_2(),
                new EventCleanupTask(this));
    }

    // Attaches the full-screen callback and shows the loaded rewarded ad, if any.
    public static final void showRewardedAd(InAppPurchaseActivity in) {
        Ai ad;
        ad = in.rewardedAd;
        if (ad != null) {
            ad.c.x = new RewardedAdFullScreenCallback(in);
            Analytics.logEvent("InAppPurchase_rewardedShow");
            Ai currentAd;
            currentAd = in.rewardedAd;
            if (currentAd != null) {
                currentAd.b(in, new RewardEarnedListener(in));
            }
        }
    }

    public static final int DEFAULT_ZERO = 0;

    @Override
    public void onClick(View v) {
        CardListBinding CardListBinding = getBinding();
        if (a7.k_2.a(v, CardListBinding.firstCard)) {
            Analytics.logEvent("InAppPurchase_purchase");
            // A purchase starts only when at least one product has been fetched. Only the first
            // entry in productDetailsList is ever bought.
            if (!productDetailsList.isEmpty()) {
                if (productDetailsList.get(0) != null) {
                    j_2 paramsOfBuilder = new j_2();
                    paramsOfBuilder.c((s_2) productDetailsList.get(0));
                    com.android.billingclient.api.k_2 productParams = paramsOfBuilder.a();
                    // The billing flow takes a list of product parameters. Here the list holds one
                    // product.
                    b0_2 singletonList = new b0_2(productParams);
                    i paramsOfBuilder2 = com.android.billingclient.api.l_2.a();
                    paramsOfBuilder2.a = new ArrayList(singletonList);
                    com.android.billingclient.api.l_2 build = paramsOfBuilder2.a();
                    getBillingClient().c(this, build);
                }
            }
        } else {
            // The second card only starts loading a rewarded ad. Showing it is left to
            // showRewardedAd.
            if (a7.k_2.a(v, CardListBinding.secondCard)) {
                F6.b_2.i(G.i.a(p7.s_2.a), null
                        , new LoadRewardedAdCoroutine(this, null), 3);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B_2.a(this);
        UiUtils.applySavedLocale(this);
        setContentView(getBinding().root);
        CardListBinding binding = getBinding();
        InsetsPaddingListener insetsListener = new InsetsPaddingListener();
        WeakHashMap weakHashMap = n0_2.a;
        f0_2.l(binding.contentLayout, insetsListener);
        Analytics.logEvent("InAppPurchase_onCreate");
        // The attempt counter restarts at zero each time the activity is created.
        rewardAttempts = 0;
        // Keeps AdsManager from treating this purchase screen as a place to show its ads.
        AdsManager.excludeActivity(this);
        template = getIntent().getParcelableExtra("template");
        final o_2 imageBuilder = (o_2) com.bumptech.glide.b_2.b(this).d(this)
                .i(Drawable.class).n();
        // The template preview is loaded only when the launching intent supplied a "template"
        // extra. The placeholder image is loaded regardless.
        if (template != null) {
            Template template = this.template;
            int resId = template.previewResId;
            com.bumptech.glide.b_2.b(this).d(this)
                    .l(resId)
                    .D(E2.l_2.b())
                    .C(imageBuilder)
                    .A(new ActivityHolder(this))
                    .z(binding.templateImage);
        }
        com.bumptech.glide.b_2.b(this).d(this)
                .l(R.drawable.ic_placeholder)
                .D(E2.l_2.b())
                .z(binding.placeholderImage);
        if (rewardAttempts < 20) {
            getBillingClient().f(new BillingConnectionListener(this));
        }
        G_2.k(this, getColor(R.color.white), false);

        setSupportActionBar(getBinding().toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.m(true);
        }
        // Registered with the dispatcher so that both the system back button and the up arrow
        // reach backPressedCallback.
        getOnBackPressedDispatcher().b(backPressedCallback);
        CardListBinding CardListBinding = getBinding();
        CardListBinding.firstCard.setOnClickListener(this);
        CardListBinding.secondCard.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Analytics.logEvent("InAppPurchase_onDestroy");
        getLoadingDialog().dismiss();
        // Cancels the timer so it cannot fire against a destroyed activity.
        purchaseTimer.cancel();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation is routed through the dispatcher instead of finishing directly, so
        // backPressedCallback decides what happens.
        getOnBackPressedDispatcher().d();
        return true;
    }

    public final com.android.billingclient.api.f_2 getBillingClient() {
        return (com.android.billingclient.api.f_2) billingClientDelegate.getValue();
    }

    public final CardListBinding getBinding() {
        return (CardListBinding) bindingDelegate.getValue();
    }

    public final Dialog getLoadingDialog() {
        return (Dialog) loadingDialogDelegate.getValue();
    }
}
