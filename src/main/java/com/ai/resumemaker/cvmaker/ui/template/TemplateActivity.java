/*
 * Hosts a pager of template lists with a radio-group tab bar, a subscription button and, for users
 * without a subscription, a native ad. onCreate builds the screen from the binding and sets up
 * insets and the ad area. It then calls setupToolbar, which installs the pager adapter, before
 * attaching the back callback, the click, radio and page-change listeners and a LiveData observer.
 * Radio checks move the pager to page 0, 1 or 2. One flag in the "ResumeBuilderProPrefs"
 * preferences decides whether both the ad and the subscription button are shown.
 */
package com.ai.resumemaker.cvmaker.ui.template;

import templatescreen.AdapterInitializer;
import templatescreen.BackPressedCallback;
import templatescreen.BindingInitializer;
import templatescreen.InsetsListener;
import templatescreen.LiveDataCallback;
import templatescreen.LiveDataObserver;
import templatescreen.PageChangeListener;

import lazy.Lazy;

import androidx.core.view.ViewCompat;

import app.resume.UiUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;

import androidx.activity.EdgeToEdge;

import app.ui.binding.PagerTabsBinding;
import app.ads.nativead.NativeAdsExtensions;
import app.ads.nativead.UnitBooleanCallback;
import app.bootstrap.Analytics;

import template.TemplatePagerAdapter;

import java.util.Objects;
import java.util.WeakHashMap;

import systembars.SystemBarsHelper;

public final class TemplateActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    public static final int DEFAULT_TAB_INDEX;

    public final Lazy binding$delegate;

    public final Lazy pagerAdapter$delegate;

    public final BackPressedCallback onBackPressedCallback;

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    /**
     * The constructor only hands this activity to the binding and adapter initializers and to the
     * back callback; no view is touched until onCreate.
     */
    public TemplateActivity() {
        BindingInitializer bindingInitializer = new BindingInitializer(this);
        this.binding$delegate = new Lazy(bindingInitializer);
        AdapterInitializer adapterInitializer = new AdapterInitializer(this);
        this.pagerAdapter$delegate = new Lazy(adapterInitializer);
        this.onBackPressedCallback = new BackPressedCallback(this);
    }

    /**
     * Every view access in this class reads the binding through binding$delegate here.
     */
    public final PagerTabsBinding getBinding() {
        return (PagerTabsBinding) this.binding$delegate.getValue();
    }

    @Override  // android.widget.RadioGroup$OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewPager2 pager = this.getBinding().pager;
        if (checkedId == 2131362522) {
            Analytics.logEvent("Templates_professionalSelected");
            pager.setCurrentItem(0);
        } else if (checkedId == 2131362517) {
            Analytics.logEvent("Templates_fresherSelected");
            pager.setCurrentItem(1);
        } else if (checkedId == 2131362519) {
            Analytics.logEvent("Templates_laborSelected");
            pager.setCurrentItem(2);
        }
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        // Only the binding's imageView opens the subscription screen, and onCreate attaches this
        // listener to nothing else.
        if (Objects.equals(view, this.getBinding().imageView)) {
            Analytics.logEvent("Templates_subscription");
            Intent intent = new Intent(this, SubscriptionActivity.class);
            this.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the content view is set, and the insets listener attached
        // to the root below receives the system bar insets.
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        this.setContentView(this.getBinding().root);
        PagerTabsBinding binding = this.getBinding();
        InsetsListener insetsListener = new InsetsListener();
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener);
        PagerTabsBinding adBinding = this.getBinding();
        // Mode 0 is MODE_PRIVATE; a missing key reads as false, so the ad is shown unless the
        // subscription flag was saved as true.
        boolean purchased = this.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false);
        View adLayout = adBinding.constraintLayout;
        // The native ad is shown only without a subscription.
        if (!purchased) {
            // 0 is View.VISIBLE; the 8 below is View.GONE, which also removes the ad area from the
            // layout.
            adLayout.setVisibility(0);
            FrameLayout adFrame = adBinding.frameContainer;
            // The ad unit id comes from a string resource and is passed with the frame the ad is
            // loaded into.
            String adUnitId = this.getString(2132017494);
            NativeAdsExtensions.loadTemplateAd(this, adFrame, adUnitId, new UnitBooleanCallback());
        } else {
            adLayout.setVisibility(8);
        }
        Analytics.logEvent("Templates_onCreate");
        // Runs before the listeners below are attached, so the pager already has its adapter when
        // the first radio check or page change arrives.
        this.setupToolbar();
        // Back presses, including the toolbar up arrow routed through onSupportNavigateUp, reach
        // onBackPressedCallback.
        this.getOnBackPressedDispatcher().addCallback(this.onBackPressedCallback);
        PagerTabsBinding pagerBinding = this.getBinding();
        pagerBinding.imageView.setOnClickListener(this);
        pagerBinding.radioGroup.setOnCheckedChangeListener(this);
        PageChangeListener pageChangeListener = new PageChangeListener(pagerBinding);
        pagerBinding.pager.registerOnPageChangeCallback(pageChangeListener);
        LiveData updates = UiUtils.mutableStateTwo;
        LiveDataCallback liveDataCallback = new LiveDataCallback(this);
        // Observing with this activity as the lifecycle owner means updates are only delivered
        // while it is active and stop once it is destroyed.
        updates.observe(this, new LiveDataObserver(liveDataCallback));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Analytics.logEvent("Templates_onDestroy");
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the up arrow through the back dispatcher so it takes the same path as a system
        // back press; returning true marks it handled.
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public final void setupToolbar() {
        SystemBarsHelper.setStatusBarColor(this, this.getColor(2131099827), true);
        PagerTabsBinding binding = this.getBinding();
        this.setSupportActionBar(binding.toolbar);
        // Reads the same subscription flag as onCreate: subscribers get the button hidden (8,
        // GONE), everyone else sees it (0, VISIBLE).
        binding.imageView.setVisibility(this.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) ? 8 : 0);
        TemplatePagerAdapter pagerAdapter = (TemplatePagerAdapter) this.pagerAdapter$delegate.getValue();
        binding.pager.setAdapter(pagerAdapter);
        ActionBar supportActionBar = this.getSupportActionBar();
        // The action bar comes from the toolbar set just above; the up arrow enabled here leads to
        // onSupportNavigateUp.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
