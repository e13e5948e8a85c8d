/*
 * Shows a screen with a vertical RecyclerView backed by a ResumeAdapter, a banner ad that appears
 * only without a purchased subscription, and an image view that opens TemplateActivity when
 * tapped. The constructor only wires lazy holders, the view-model delegate, a back-press callback
 * and an activity-result launcher. The real work starts in onCreate, which first runs
 * injectIfNeeded (which itself calls super.onCreate), then builds the edge-to-edge layout, decides
 * on the banner and observes the view model's resumeList. onResume reattaches the adapter's
 * activity reference and the click listener, and onDestroy tears down through releaseInjector
 * before dismissing the dialog.
 */
package com.ai.resumemaker.cvmaker.ui.jalmebex;

import app.ui.jalmebex.BackPressCallback;
import app.ui.jalmebex.NoOpBooleanConsumer;
import app.ui.jalmebex.ObserverDelegate;
import app.ui.jalmebex.JalmeBexAdapterProvider;
import app.ui.jalmebex.JalmeBexBindingProvider;
import app.ui.jalmebex.JalmeBexDialogProvider;
import jalmebex.JalmeBexExtrasProvider;
import jalmebex.JalmeBexFactoryProvider;
import app.ui.jalmebex.JalmeBexInflaterProvider;
import app.ui.jalmebex.JalmeBexInitListener;
import jalmebex.JalmeBexStoreProvider;
import app.ui.jalmebex.TemplateCreationResultListener;
import app.ui.jalmebex.UpdateHandler;

import I6.b_2;
import I6.k_2;

import lazy.LazyValue;

import androidx.core.view.ViewCompat;

import app.resume.UiUtils;

import app.resume.usecase.IxdeRixViewModel;

import kotlin.stdlib.obfuscated.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ResumeAdapter;

import app.ads2.AdsManager;

import app.bootstrap.Analytics;

import app.ui.binding.LottieScreenBinding;

import cleanup.ResourceReleaser;

import cvdata.CvHelper;

import app.pdf.InsetsPaddingListener;


import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import statusbar.StatusBarHelper;

/**
 * Implements View.OnClickListener so the activity itself handles taps on the binding's imageView,
 * which is registered in onResume.
 */
@SuppressLint({"NotifyDataSetChanged"})
public final class JalmeBexActivity extends AppCompatActivity implements View.OnClickListener, K6.b_2 {
   // Created at most once by componentManager(); volatile so the unlocked first null check there
   // sees a fully published instance from another thread.
   public volatile b_2 componentManager;
   // Monitor for the second check in componentManager(); final so every thread locks the same
   // object.
   public final Object componentLock;
   public boolean injected;
   // Built from a provider that receives this activity; getBinding() unwraps and casts its value.
   public final LazyValue binding$delegate;
   // Resolves IxdeRixViewModel through store, factory and extras providers, each handed this
   // activity; the first getValue() in onCreate triggers the lookup.
   public final ViewModelLazy viewModel$delegate;
   // The same ArrayList instance is handed to the adapter at the end of onCreate and kept for the
   // activity's lifetime.
   public final ArrayList resumes;
   public final LazyValue adapter$delegate;
   public final LazyValue lazyHelper;
   public final LazyValue dialog$delegate;
   public final BackPressCallback backPressedCallback;
   public final ActivityResultLauncher activityResultLauncher;
   public final CvHelper helper;
   public Cv cv;
   public k_2 viewModelComponent;
   public static final int DEFAULT_FLAG = 0;

   public JalmeBexActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // The listener runs once a context is attached, which happens before onCreate.
      this.addOnContextAvailableListener(new JalmeBexInitListener(this));
      JalmeBexBindingProvider bindingProvider = new JalmeBexBindingProvider(this);
      this.binding$delegate = new LazyValue(bindingProvider);
      JalmeBexFactoryProvider factoryProvider = new JalmeBexFactoryProvider(this);
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class), new JalmeBexStoreProvider(this), factoryProvider, new JalmeBexExtrasProvider(this));
      this.resumes = new ArrayList();
      JalmeBexAdapterProvider adapterProvider = new JalmeBexAdapterProvider();
      this.adapter$delegate = new LazyValue(adapterProvider);
      JalmeBexInflaterProvider inflaterProvider = new JalmeBexInflaterProvider(this);
      this.lazyHelper = new LazyValue(inflaterProvider);
      JalmeBexDialogProvider dialogProvider = new JalmeBexDialogProvider(this);
      this.dialog$delegate = new LazyValue(dialogProvider);
      this.backPressedCallback = new BackPressCallback(this);
      // registerForActivityResult has to be called before the activity is started, so it happens
      // here during construction; results go to TemplateCreationResultListener.
      this.activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TemplateCreationResultListener(this));
      this.helper = new CvHelper();
   }

   // Lazily creates the component manager using double-checked locking.
   public final b_2 componentManager() {
      // The unlocked check keeps the common path cheap; repeating it under the lock means two
      // racing threads still create only one b_2.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new b_2(this);
            }
         }
      }

      return this.componentManager;
   }

   public final LottieScreenBinding getBinding() {
      Object value = this.binding$delegate.getValue();
      // Throws if the delegate yields null, so callers use the binding without null checks.
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (LottieScreenBinding)value;
   }

   public final Dialog getDialog() {
      Object value = this.dialog$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (Dialog)value;
   }

   // Runs super.onCreate first. Then, only when the Application implements K6.b_2, it stores the
   // holder from componentManager().c() and fills its x with the default creation extras if x is
   // still null; an existing x is kept.
   public final void injectIfNeeded(Bundle savedInstance) {
      super.onCreate(savedInstance);
      // If the Application does not implement K6.b_2, viewModelComponent stays null, which
      // releaseInjector tolerates.
      if (this.getApplication() instanceof K6.b_2) {
         k_2 holder = this.componentManager().c();
         this.viewModelComponent = holder;
         if (holder.x == null) {
            holder.x = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   // Runs super.onDestroy and then clears x on the holder saved by injectIfNeeded; the null guard
   // covers the case where that step was skipped.
   public final void releaseInjector() {
      super.onDestroy();
      k_2 holder = this.viewModelComponent;
      if (holder != null) {
         holder.x = null;
      }

   }

   @Override
   public final Object a() {
      // Goes through componentManager(), so the first call here may construct the manager.
      return this.componentManager().a();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Every default ViewModelProvider lookup on this activity goes through H6.d_2.c, which
      // receives both the activity and the superclass's factory.
      return H6.d_2.c(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onClick(View view) {
      // Only the image view triggers navigation; any other view routed here is ignored.
      if (Intrinsics.areEqual(view, this.getBinding().imageView)) {
         Intent intent = new Intent(this, TemplateActivity.class);
         this.startActivity(intent);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Must stay first because it contains the super.onCreate call; steps moved above it would
      // run before the base activity is set up.
      this.injectIfNeeded(savedInstanceState);
      // Content now draws behind the system bars, which is why the content layout gets an insets
      // listener below.
      EdgeToEdge.enable(this);
      UiUtils.applySavedLocale(this);
      this.setContentView(this.getBinding().root);
      LottieScreenBinding insetsBinding = this.getBinding();
      InsetsPaddingListener insetsListener = new InsetsPaddingListener();
      ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.contentLayout, insetsListener);
      LottieScreenBinding adBinding = this.getBinding();
      // Mode 0 is private preferences; the false default means a fresh install shows the banner.
      boolean subscribed = this.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false);
      View adLayout = adBinding.constraintLayout;
      // Ads are shown only when no subscription has been purchased.
      if (!subscribed) {
         // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the banner's space from the
         // layout.
         adLayout.setVisibility(0);
         String adUnitId = this.getString(2132017559);
         Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
         AdsManager.loadBanner(this, adUnitId, adBinding.frameContainer, new NoOpBooleanConsumer());
      } else {
         adLayout.setVisibility(8);
      }
      Analytics.logEvent("JalmeBex_onCreate");
      OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
      // getClass() only dereferences the dispatcher, so a null would fail here.
      dispatcher.getClass();
      BackPressCallback callback = this.backPressedCallback;
      Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
      // Registering the callback makes it take part in back handling, including the toolbar's up
      // arrow routed through onSupportNavigateUp.
      dispatcher.addCallback(callback);
      IxdeRixViewModel viewModel = (IxdeRixViewModel)this.viewModel$delegate.getValue();
      UpdateHandler handler = new UpdateHandler(this, 0);
      ObserverDelegate observer = new ObserverDelegate(handler);
      // Observation is tied to this activity as lifecycle owner; updates go through
      // ObserverDelegate to an UpdateHandler built with this activity and 0.
      viewModel.resumeList.observe(this, observer);
      int color = this.getColor(2131100523);
      StatusBarHelper.setColor(this, color, false);
      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         // Shows the up arrow; its tap arrives in onSupportNavigateUp.
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      RecyclerView list = this.getBinding().itemList;
      // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
      // relayout of its parent.
      list.setHasFixedSize(true);
      list.setLayoutManager(new LinearLayoutManager(this));
      list.setAdapter((ResumeAdapter)this.adapter$delegate.getValue());
      ((ResumeAdapter)this.adapter$delegate.getValue()).setItems(this.resumes);
   }

   @Override
   public final void onDestroy() {
      // super.onDestroy runs inside releaseInjector, before the remaining cleanup.
      this.releaseInjector();
      Analytics.logEvent("JalmeBex_onDestroy");
      // Closes the dialog window together with the activity so it does not outlive it.
      this.getDialog().dismiss();
      ResourceReleaser.release();
   }

   @Override
   public final void onResume() {
      super.onResume();
      ((ResumeAdapter)this.adapter$delegate.getValue()).activity = this;
      // Runs on every resume: the adapter's activity field is set back to this instance and the
      // click listener is reattached.
      this.getBinding().imageView.setOnClickListener(this);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Resets the shared UiUtils state to false each time the screen starts.
      UiUtils.mutableStateOne.setValue(false);
   }

   @Override
   public final boolean onSupportNavigateUp() {
      // Sends the up arrow through the same dispatcher as system back, so BackPressCallback
      // handles both; returning true marks the navigation handled.
      this.getOnBackPressedDispatcher().onBackPressed();
      return true;
   }
}
