/*
 * Runs the edit-resume screen. It shows a list of templates in a RecyclerView, observes a view
 * model's liveData and, for users without the stored subscription flag, loads a banner ad. The
 * constructor only wires delegates and an activity-result launcher, and views are first touched in
 * onCreate. onCreate must call initComponent first, because that method is what calls
 * super.onCreate; onDestroy likewise relies on releaseComponent to call super.onDestroy. One
 * component manager instance is shared by a(), initComponent and the component kept in
 * viewModelComponent.
 */
package com.ai.resumemaker.cvmaker.ui.editresume;

import app.billing.subscription.BillingClientFactory;
import app.billing.subscription.ProfessionalBindingFactory;
import app.bootstrap.Analytics;
import app.ads2.AdsManager;
import app.cvdata.CvSerializer;
import app.editresume.BindingInitializer;
import app.editresume.ContextAvailableListener;
import app.editresume.ResumeAdapterProvider;
import app.editresume.StateCallback;
import app.editresume.StateObserver;
import app.editresume.ViewModelExtrasProvider;
import app.editresume.ViewModelFactoryProvider;
import app.editresume.ViewModelStoreProvider;
import app.fragmenttasks.MultiCallback;
import app.pdf.InsetsPaddingListener;
import app.resume.UiUtils;
import app.resume.ui.ResumeAdapter;
import app.resume.usecase.IxdeRixViewModel;
import app.ui.binding.MainScreenBinding;
import app.ui.jalmebex.NoOpBooleanConsumer;

import I6.k_2;

import K6.b_2;

import N6.l_2;

import androidx.core.view.ViewCompat;

import android.annotation.SuppressLint;
import android.app.Application;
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

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;

import androidx.activity.EdgeToEdge;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

import l4.G_2;

@SuppressLint("NotifyDataSetChanged")
public final class EditResumeActivity extends AppCompatActivity implements View.OnClickListener, b_2 {

    public final Object lock = new Object();
    /**
     * Declared volatile so the double-checked read in getComponentManager never sees a half-built
     * instance from another thread; lock is the monitor for the single creation.
     */
    public volatile I6.b_2 componentManager;
    public boolean injected = false;
    public final l_2 bindingDelegate;
    public final ViewModelLazy viewModel;
    /**
     * This list instance itself is what onCreate submits to the adapter.
     */
    public final ArrayList templates = new ArrayList<>();
    public final l_2 adapterDelegate;
    public final CvSerializer localeHelper = new CvSerializer();
    public final l_2 fileHelperDelegate;
    public final l_2 dialogDelegate;
    public final ActivityResultLauncher resultLauncher;
    public Cv cv;
    public k_2 viewModelComponent;

    public EditResumeActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
        bindingDelegate = new l_2(new BindingInitializer(this));
        // The view model is resolved on first getValue, from the store, factory and extras
        // providers built around this activity.
        viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class),
                new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this),
                new ViewModelExtrasProvider(this));
        adapterDelegate = new l_2(new ResumeAdapterProvider());
        fileHelperDelegate = new l_2(new ProfessionalBindingFactory(this, 1));
        dialogDelegate = new l_2(new BillingClientFactory(this, 1));
        // Registered during construction because activity-result launchers must be registered
        // before the activity is started; MultiCallback receives the result.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MultiCallback(3, this));
    }

    @Override
    public final Object a() {
        // Delegates to the shared component manager, which is created on first use.
        return getComponentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return H6.d_2.c(this,
                super.getDefaultViewModelProviderFactory());
    }

    public static final int DEFAULT_ZERO = 0;

    @Override
    public void onClick(View v) {
        // Only the back icon is handled: when a7.k_2.a(v, backIcon) holds, TemplateActivity is
        // started and this activity is not finished, so it stays on the back stack.
        if (a7.k_2.a(v, getBinding().backIcon)) {
            startActivity(new Intent(this, TemplateActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must stay first: initComponent performs super.onCreate, and the binding, window and view
        // model calls below need the created activity.
        initComponent(savedInstanceState);
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        setContentView(getBinding().coordinatorRoot);
        MainScreenBinding binding = getBinding();
        InsetsPaddingListener insetsListener = new InsetsPaddingListener();
        // Insets for bottomLayout go through InsetsPaddingListener, which matters because
        // edge-to-edge drawing was enabled above.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomLayout, insetsListener);
        final MainScreenBinding binding2 = getBinding();
        // The flag defaults to false, so a missing preference counts as not purchased and the
        // banner is requested.
        boolean isPurchased =
                getSharedPreferences("ResumeBuilderProPrefs", MODE_PRIVATE).getBoolean("subscriptionPurchasedRBP",
                        false);
        // Purchased users get contentLayout hidden and no banner request; everyone else sees it,
        // with a banner loaded into frameContainer.
        if (isPurchased) {
            binding2.contentLayout.setVisibility(android.view.View.GONE);
        } else {
            binding2.contentLayout.setVisibility(android.view.View.VISIBLE);
            AdsManager.loadBanner(this, getString(R.string.banner_ad_id),
                    binding2.frameContainer,
                    new NoOpBooleanConsumer());
        }
        // After logging, the view model's liveData is observed with this activity as lifecycle
        // owner, so StateCallback runs only while the activity is at least started and the
        // observer is dropped on destroy.
        Analytics.logEvent("EditResume_onCreate");
        ((IxdeRixViewModel) this.viewModel.getValue()).liveData.observe(this,
                new StateObserver(new StateCallback(this)));
        G_2.k(this, getColor(R.color.white), false);

        setSupportActionBar(getBinding().toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        RecyclerView recyclerView = getBinding().recyclerList;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getAdapter());
        // The adapter receives the templates field itself, not a copy.
        getAdapter().submitList(templates);
    }

    @Override
    public final void onDestroy() {
        // releaseComponent performs super.onDestroy and then clears the component's extras, so the
        // steps below run after framework teardown.
        releaseComponent();
        Analytics.logEvent("EditResume_onDestroy");
        getLoadingDialog().dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The adapter's activity reference and the back-icon listener are set again on every
        // resume rather than once in onCreate.
        getAdapter().activity = this;
        getBinding().backIcon.setOnClickListener(this);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation is handled the same way as a back press.
        onBackPressed();
        return true;
    }

    // Lazily creates the component manager with double-checked locking.
    public final I6.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Second null check under the lock: two threads that both passed the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = new I6.b_2(this);
                }
            }
        }
        return componentManager;
    }

    public final MainScreenBinding getBinding() {
        return (MainScreenBinding) bindingDelegate.getValue();
    }

    public final Dialog getLoadingDialog() {
        return (Dialog) dialogDelegate.getValue();
    }

    public final ResumeAdapter getAdapter() {
        return (ResumeAdapter) adapterDelegate.getValue();
    }

    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // A component is fetched only when the Application implements b_2; otherwise
        // viewModelComponent stays null and releaseComponent skips it.
        if (app instanceof b_2) {
            k_2 viewModelComponent = getComponentManager().c();
            this.viewModelComponent = viewModelComponent;
            // Creation extras are stored only while x is null, so a component that already holds
            // extras keeps them.
            if (viewModelComponent.x == null) {
                viewModelComponent.x = getDefaultViewModelCreationExtras();
            }
        }
    }

    public final void releaseComponent() {
        super.onDestroy();
        k_2 viewModelComponent = this.viewModelComponent;
        if (viewModelComponent != null) {
            // Clearing x after super.onDestroy drops the reference to this activity's creation
            // extras.
            viewModelComponent.x = null;
        }
    }
}
