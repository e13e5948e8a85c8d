/*
 * Runs the home screen of the resume app: it builds the layout, fills a horizontal template list,
 * shows or hides ads and pro badges based on a stored subscription flag, and routes the taps of
 * its registered buttons through one click handler. The binding, adapter, exit dialog, consent
 * manager and review manager come from holders built in the constructor and read through getters,
 * and four result launchers are registered there too. onCreate sets everything up once. onResume
 * re-attaches the click listeners that onClick detaches to block repeated taps, and onStart resets
 * a shared flag. A shared tap counter in UiUtils decides whether a navigation goes straight to its
 * screen or first passes through AdLoadingActivity.
 */
package com.ai.resumemaker.cvmaker.ui.home;

import I6.k_2;

import K6.b_2;

import N6.l_2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.consent.ConsentManager;
import app.consent.ConsentStatusListener;
import app.consent.ConsentErrorListener;
import app.consent.PrivacyFormDismissListener;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import app.billing.subscription.BillingReviewFactory;
import app.billing.subscription.PurchaseResultHandler;
import app.billing.subscription.SubscriptionViewFactory;

import app.home.listeners.HomeUpdateCallback;
import app.home.listeners.UpdateResultListener;
import app.home.listeners.RepositoryProviderFactory;
import app.home.listeners.FunctionObserver;
import app.home.listeners.ExitNoClickListener;
import app.home.listeners.ExitYesClickListener;
import app.home.listeners.HomeDismissListener;
import app.home.listeners.BooleanFlowHandler;
import app.home.listeners.BannerDisplayHandler;
import app.home.listeners.UpdateCheckCoroutine;
import app.home.listeners.JalmeBexResultListener;
import app.home.listeners.AppUpdateManagerProvider;
import app.home.listeners.LanguageSelectionCoroutine;
import app.fragmenttasks.ResetFlagOneKt;
import app.home.listeners.ReviewCompletionListener;

import app.fragmenttasks.DialogOrLayoutProvider;
import app.fragmenttasks.LazyBindingSupplier;
import app.fragmenttasks.ViewModelFactory;

import template2.TemplateAdapter;

import app.ui.callback.SubscriptionCallback;

import app.ui.binding.ActivityHomeBinding;
import app.ui.binding.ButtonPairFrameBinding;

import app.language.LanguageInsetsListener;

import app.ads.nativead.NativeAdsExtensions;
import app.ads.nativead.UnitBooleanCallback;

import app.ads2.AdsManager;

import app.bootstrap.Analytics;

import app.resume.AppUtils;
import app.resume.UiUtils;

import app.resumes.ResumeListHolder;
import app.resumes.ResumeLoadCoroutine;

import app.util2.LayoutUtils;


/**
 * Acts as its own click listener for every home and drawer button, and implements b_2 by handing
 * a() on to the component manager.
 */
@SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
public final class HomeActivity extends AppCompatActivity implements View.OnClickListener, b_2 {
    public static final int DEFAULT_VALUE;
    public static final int requestCode = 0;

    public final l_2 bindingLazy;
    public final l_2 consentManagerLazy;
    public final l_2 adapterLazy;

    public final ArrayList resumeList;

    public final l_2 dialogBindingLazy;

    public final l_2 dialogLazy;
    public final l_2 reviewManagerLazy;

    public final l_2 navigationLazy;

    public final ActivityResultLauncher adLauncher;

    public final ActivityResultLauncher chooseResume;

    public final ActivityResultLauncher jalmeBexLauncher;

    public final ActivityResultLauncher permissionLauncher;

    public int counter;
    // Built on first use by getActivityComponentManager; volatile so the double-checked null test
    // in that method sees a fully constructed instance from any thread.
    public volatile I6.b_2 componentManager;
    // Monitor for the second null check in getActivityComponentManager, so at most one component
    // manager is created.
    public final Object componentLock;
    public boolean injected;
    // Set in onCreateBase only when the application is a b_2; it stays null otherwise, which is
    // why onDestroyBase checks it before use.
    public k_2 viewModelHolder;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered before any context exists; the callback fires when the context becomes
        // available, which happens inside super.onCreate, so before the rest of onCreate runs.
        addOnContextAvailableListener(new HomeUpdateCallback(this));
        this.bindingLazy = new l_2(new LazyBindingSupplier(1, this));
        this.consentManagerLazy = new l_2(new ViewModelFactory(1, this));
        this.adapterLazy = new l_2(new RepositoryProviderFactory());
        this.resumeList = new ArrayList<>();
        this.dialogBindingLazy = new l_2(new DialogOrLayoutProvider(1, this));
        this.dialogLazy = new l_2(new SubscriptionViewFactory(this, 1));
        this.reviewManagerLazy = new l_2(new BillingReviewFactory(this, 1));
        this.navigationLazy = new l_2(new AppUpdateManagerProvider(this));
        // All four launchers must be registered during construction, because registering after the
        // activity reaches STARTED throws IllegalStateException. This one is used by the
        // create-resume and see-more ad paths, and its result goes to PurchaseResultHandler.
        this.adLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PurchaseResultHandler(this));
        // Used by the edit-resume ad path in onClick; its result goes to SubscriptionCallback.
        this.chooseResume = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SubscriptionCallback(this));
        // Used by the my-folder ad path in onClick; its result goes to JalmeBexResultListener.
        this.jalmeBexLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new JalmeBexResultListener(this));
        // Takes IntentSender requests rather than plain intents, and hands their results to
        // UpdateResultListener.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new UpdateResultListener(this));
    }

    // Called first from onCreate, so the platform onCreate, and with it the context-available
    // callback, runs before any view or ad setup.
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof b_2) {
            // Hands the view model creation extras to the component's holder
            k_2 holder = getActivityComponentManager().c();
            this.viewModelHolder = holder;
            // Written only when empty, so extras already in the holder are kept.
            if (holder.x == null) {
                holder.x = getDefaultViewModelCreationExtras();
            }
        }
    }

    // Runs the platform onDestroy, then clears the creation extras that onCreateBase put into the
    // holder.
    public final void onDestroyBase() {
        super.onDestroy();
        k_2 holder = this.viewModelHolder;
        if (holder != null) {
            holder.x = null;
        }
    }

    // Double-checked locking: the unsynchronized test avoids the lock once the manager exists, and
    // the second test inside the lock stops two threads from each creating one.
    public final I6.b_2 getActivityComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new I6.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final TemplateAdapter getAdapter() {
        return (TemplateAdapter) this.adapterLazy.getValue();
    }

    // Casts the value held by the binding holder; onCreate, onResume, onClick and onBackPressed
    // all reach the views through this getter rather than through a stored field.
    public final ActivityHomeBinding getBinding() {
        Object value = this.bindingLazy.getValue();
        return (ActivityHomeBinding) value;
    }

    public final Dialog getDialog() {
        return (Dialog) this.dialogLazy.getValue();
    }

    public final ButtonPairFrameBinding getDialogBinding() {
        Object value = this.dialogBindingLazy.getValue();
        return (ButtonPairFrameBinding) value;
    }

    // Returns the factory that H6.d_2.c builds from this activity and the default factory of the
    // superclass.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return H6.d_2.c(this, super.getDefaultViewModelProviderFactory());
    }

    // Back handling has three steps: an open drawer is only closed; otherwise the first press
    // shows the exit dialog; a press while that dialog is showing falls through to the default
    // behaviour.
    @Override
    public final void onBackPressed() {
        App app = App.instance;
        Analytics.logEvent("Home_back");
        if (getBinding().drawerLayout.isDrawerOpen(GravityCompat.START)) {
            getBinding().drawerLayout.closeDrawers();
            return;
        }
        if (!getDialog().isShowing()) {
            // The activity is passed to AdsManager.excludeActivity before the dialog is shown.
            AdsManager.excludeActivity(this);
            getDialog().show();
        } else {
            super.onBackPressed();
        }
    }

    // Picks a branch by passing the clicked view and each binding view to a7.k_2.a. Navigation
    // branches first detach their listeners so a double tap cannot start two screens; some drawer
    // branches re-attach at once, while the others wait for onResume. Most branches bump
    // UiUtils.lastTimestamp, which is the counter that gates the ad screen.
    @Override
    public void onClick(View view) {
        Intent intent;
        ActivityHomeBinding binding = getBinding();
        View subscriptionButton = binding.subscriptionButton;
        if (a7.k_2.a(view, subscriptionButton)) {
            // Only onResume re-attaches this listener, so the button stays inert until the user
            // returns.
            subscriptionButton.setOnClickListener(null);
            App app = App.instance;
            Analytics.logEvent("showingSubscriptionScreen");
            Analytics.logEvent("Home_subscription");
            startActivity(new Intent(this, (Class<?>) SubscriptionActivity.class));
            // The subscription screen is never gated by the counter, yet the tap still adds one to
            // it.
            AdsManager.isShowingInterstitial.set(false);
            UiUtils.lastTimestamp++;
            return;
        }
        View createResumeButton = binding.createResumeButton;
        boolean isCreateResume = a7.k_2.a(view, createResumeButton);
        ActivityResultLauncher launcher = this.adLauncher;
        if (isCreateResume) {
            App app2 = App.instance;
            Analytics.logEvent("Home_createResume");
            createResumeButton.setOnClickListener(null);
            // Goes straight to the target while the counter is below 2 or the stored purchase flag
            // is set. From 0: the first tap goes direct and leaves 1, the second goes direct and
            // leaves 2, the third resets to 0 and opens AdLoadingActivity.
            if (UiUtils.lastTimestamp < 2 || getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)) {
                startActivity(new Intent(this, (Class<?>) TemplateActivity.class));
                AdsManager.isShowingInterstitial.set(false);
                UiUtils.lastTimestamp++;
                return;
            } else {
                // The ad path returns right after the reset, so the counter stays at 0 here,
                // unlike the edit and my-folder paths, which fall through to the final increment.
                UiUtils.lastTimestamp = 0L;
                intent = new Intent(this, (Class<?>) AdLoadingActivity.class);
                // The interstitial id comes from a string resource and is passed to
                // AdLoadingActivity as the adId extra.
                intent.putExtra("adId", getString(R.string.interstitial_template));
                launcher.launch(intent);
                return;
            }
        }
        View seeMoreButton = binding.seeMoreButton;
        if (a7.k_2.a(view, seeMoreButton)) {
            App app3 = App.instance;
            Analytics.logEvent("Home_seeMore");
            seeMoreButton.setOnClickListener(null);
            if (UiUtils.lastTimestamp < 2 || getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)) {
                startActivity(new Intent(this, (Class<?>) TemplateActivity.class));
                AdsManager.isShowingInterstitial.set(false);
                UiUtils.lastTimestamp++;
                return;
            } else {
                UiUtils.lastTimestamp = 0L;
                intent = new Intent(this, (Class<?>) AdLoadingActivity.class);
                intent.putExtra("adId", getString(R.string.interstitial_template));
                launcher.launch(intent);
                return;
            }
        }
        View editResumeButton = binding.editResumeButton;
        boolean isEditResume = a7.k_2.a(view, editResumeButton);
        View editResumeProBadge = binding.editResumeProBadge;
        // Nested negations: a view that is none of the three edit-resume views enters this block,
        // and one that is none of the three my-folder views goes on to the drawer items. A
        // my-folder view skips to the code after the inner block, and an edit-resume view takes
        // the outer else.
        if (!isEditResume && !a7.k_2.a(view, editResumeProBadge) && !a7.k_2.a(view, binding.editResumeProIcon)) {
            View myFolderButton = binding.myFolderButton;
            if (!a7.k_2.a(view, myFolderButton) && !a7.k_2.a(view, binding.myFolderProBadge) && !a7.k_2.a(view, binding.myFolderProIcon)) {
                View closeDrawerButton = binding.closeDrawerButton;
                // Drawer items are matched one after another; each ends with its own return, so
                // only one runs per tap.
                if (a7.k_2.a(view, closeDrawerButton)) {
                    App app4 = App.instance;
                    Analytics.logEvent("Home_closeDrawer");
                    binding.drawerLayout.closeDrawers();
                    AdsManager.isShowingInterstitial.set(false);
                    UiUtils.lastTimestamp++;
                    return;
                }
                View privacySettingsButton = binding.privacySettingsButton;
                // Both calls are made here one after the other: the form is shown, and a consent
                // info update is requested with the default parameters.
                if (a7.k_2.a(view, privacySettingsButton)) {
                    App app5 = App.instance;
                    Analytics.logEvent("Home_revokeConsent");
                    ConsentManager consentManager = (ConsentManager) this.consentManagerLazy.getValue();
                    // Shows the privacy options form; a fresh consent info request always follows.
                    PrivacyFormDismissListener dismissListener = new PrivacyFormDismissListener(consentManager, this);
                    UserMessagingPlatform.showPrivacyOptionsForm(this, dismissListener);
                    ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().build();
                    ConsentStatusListener consentStatusListener = new ConsentStatusListener(consentManager, this);
                    ConsentErrorListener consentErrorListener = new ConsentErrorListener(consentManager);
                    consentManager.consentInformation.requestConsentInfoUpdate(this, requestParameters, consentStatusListener, consentErrorListener);
                    AdsManager.isShowingInterstitial.set(false);
                    UiUtils.lastTimestamp++;
                    return;
                }
                View rateUsButton = binding.rateUsButton;
                if (a7.k_2.a(view, rateUsButton)) {
                    App app6 = App.instance;
                    Analytics.logEvent("Home_rateUs");
                    // Detached for the duration of the launch attempt and re-attached at the end
                    // of the branch, so this drawer item works again without waiting for onResume.
                    getBinding().rateUsButton.setOnClickListener(null);
                    getBinding().drawerLayout.closeDrawers();
                    // Tries the store app URI first; if no app can handle it, the web URL is
                    // tried, and only when that also fails is a toast shown.
                    Uri parse = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                    intent2.addFlags(1208483840);
                    try {
                        startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException unused6) {
                            Toast.makeText(this, R.string.there_are_no_apps_installed_that_can_perform_this_action, 0).show();
                        }
                    } catch (Exception e) {
                        Log.e("ResumeBuilderPro", "rateUs: " + e.getMessage(), e);
                    }
                    getBinding().rateUsButton.setOnClickListener(this);
                    UiUtils.lastTimestamp++;
                    return;
                }
                View feedbackButton = binding.feedbackButton;
                if (a7.k_2.a(view, feedbackButton)) {
                    App app7 = App.instance;
                    Analytics.logEvent("Home_giveFeedback");
                    getBinding().feedbackButton.setOnClickListener(null);
                    getBinding().drawerLayout.closeDrawers();
                    // SENDTO with a mailto URI and a chooser, so only apps that handle that scheme
                    // are offered; if none exist, a toast explains this.
                    Intent intent3 = new Intent("android.intent.action.SENDTO");
                    intent3.setData(Uri.parse("mailto:feedback@support.example"));
                    intent3.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
                    intent3.putExtra("android.intent.extra.SUBJECT", getString(R.string.feedback_about_resume_builder_pro));
                    intent3.putExtra("android.intent.extra.TEXT", "");
                    try {
                        startActivity(Intent.createChooser(intent3, getString(R.string.send_email)));
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(this, R.string.there_are_no_email_clients_installed, 0).show();
                    } catch (Exception e8) {
                        Log.e("ResumeBuilderPro", "giveFeedback: " + e8.getMessage(), e8);
                    }
                    getBinding().feedbackButton.setOnClickListener(this);
                    UiUtils.lastTimestamp++;
                    return;
                }
                View shareAppButton = binding.shareAppButton;
                if (a7.k_2.a(view, shareAppButton)) {
                    App app8 = App.instance;
                    Analytics.logEvent("Home_shareApp");
                    getBinding().shareAppButton.setOnClickListener(null);
                    getBinding().drawerLayout.closeDrawers();
                    // Shares plain text made of the share_app string followed by the store link
                    // for this package.
                    Intent intent4 = new Intent();
                    intent4.setAction("android.intent.action.SEND");
                    intent4.putExtra("android.intent.extra.TEXT", getString(R.string.share_app) + " https://play.google.com/store/apps/details?id=com.ai.resumemaker.cvmaker");
                    intent4.setType("text/plain");
                    try {
                        startActivity(intent4);
                    } catch (ActivityNotFoundException unused3) {
                        Toast.makeText(this, R.string.there_are_no_apps_installed_that_can_perform_this_action, 0).show();
                    } catch (Exception e10) {
                        Log.e("ResumeBuilderPro", "shareApp: " + e10.getMessage(), e10);
                    }
                    getBinding().shareAppButton.setOnClickListener(this);
                    UiUtils.lastTimestamp++;
                    return;
                }
                View languageButton = binding.languageButton;
                if (a7.k_2.a(view, languageButton)) {
                    App app9 = App.instance;
                    Analytics.logEvent("Home_selectLanguage");
                    languageButton.setOnClickListener(null);
                    binding.drawerLayout.closeDrawers();
                    // Language selection runs as a coroutine given to F6.b_2.i with the lifecycle
                    // scope; the listener detached above is re-attached only in onResume.
                    F6.b_2.i(AppUtils.getLifecycleScope(this), null, new LanguageSelectionCoroutine(this, null), 3);
                    UiUtils.lastTimestamp++;
                    return;
                }
                View moreAppsButton = binding.moreAppsButton;
                if (a7.k_2.a(view, moreAppsButton)) {
                    App app10 = App.instance;
                    Analytics.logEvent("Home_moreApps");
                    getBinding().moreAppsButton.setOnClickListener(null);
                    getBinding().drawerLayout.closeDrawers();
                    try {
                        // Opens the store developer page; any failure ends in a toast or a log
                        // line, and the listener is restored afterwards either way.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                    } catch (ActivityNotFoundException unused4) {
                        Toast.makeText(this, R.string.there_are_no_apps_installed_that_can_perform_this_action, 0).show();
                    } catch (Exception e11) {
                        Log.e("ResumeBuilderPro", "openMoreApps: " + e11.getMessage(), e11);
                    }
                    getBinding().moreAppsButton.setOnClickListener(this);
                    UiUtils.lastTimestamp++;
                    return;
                }
                View privacyPolicyButton = binding.privacyPolicyButton;
                if (a7.k_2.a(view, privacyPolicyButton)) {
                    App app11 = App.instance;
                    Analytics.logEvent("Home_privacyPolicy");
                    getBinding().privacyPolicyButton.setOnClickListener(null);
                    getBinding().drawerLayout.closeDrawers();
                    // Opens the privacy policy page in whatever app handles the VIEW intent, with
                    // the same toast and log fallbacks as the other drawer links.
                    Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy"));
                    try {
                        startActivity(intent5);
                    } catch (ActivityNotFoundException unused5) {
                        Toast.makeText(this, R.string.there_are_no_apps_installed_that_can_perform_this_action, 0).show();
                    } catch (Exception e12) {
                        Log.e("ResumeBuilderPro", "openPrivacyPolicy: " + e12.getMessage(), e12);
                    }
                    getBinding().privacyPolicyButton.setOnClickListener(this);
                    UiUtils.lastTimestamp++;
                    return;
                }
                // A view matching no branch returns without touching the counter.
                return;
            }
            // Reached only for the my-folder button or its pro badge or icon; all three listeners
            // are detached together so none can fire twice.
            App app12 = App.instance;
            Analytics.logEvent("Home_myFolder");
            myFolderButton.setOnClickListener(null);
            binding.myFolderProBadge.setOnClickListener(null);
            binding.myFolderProIcon.setOnClickListener(null);
            // Same gate as create-resume, but both outcomes reach the increment at the end of the
            // method, so the ad path leaves the counter at 1, not 0.
            if (UiUtils.lastTimestamp < 2 || getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)) {
                startActivity(new Intent(this, (Class<?>) JalmeBexActivity.class));
                AdsManager.isShowingInterstitial.set(false);
            } else {
                UiUtils.lastTimestamp = 0L;
                intent = new Intent(this, (Class<?>) AdLoadingActivity.class);
                intent.putExtra("adId", getString(R.string.interstitial_template));
                // This launcher is separate from the one used for create and see-more, so the
                // result after the ad is handled by JalmeBexResultListener.
                this.jalmeBexLauncher.launch(intent);
            }
        } else {
            // Edit-resume branch, reached from the button, its pro badge or its pro icon.
            App app13 = App.instance;
            Analytics.logEvent("Home_editResume");
            editResumeButton.setOnClickListener(null);
            editResumeProBadge.setOnClickListener(null);
            binding.editResumeProIcon.setOnClickListener(null);
            if (UiUtils.lastTimestamp < 2 || getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)) {
                startActivity(new Intent(this, (Class<?>) EditResumeActivity.class));
                AdsManager.isShowingInterstitial.set(false);
            } else {
                // Reset to 0, then raised to 1 by the increment after this block; a direct visit
                // also increments only once, at that final line.
                UiUtils.lastTimestamp = 0L;
                intent = new Intent(this, (Class<?>) AdLoadingActivity.class);
                intent.putExtra("adId", getString(R.string.interstitial_template));
                this.chooseResume.launch(intent);
            }
        }
        // Shared increment for the edit-resume and my-folder branches only; every other branch has
        // already returned.
        UiUtils.lastTimestamp++;
    }

    // The order matters: onCreateBase must run first because it calls the platform onCreate, and
    // the binding is used only after setContentView has attached its root.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        App app = App.instance;
        Analytics.logEvent("Home_onCreate");
        this.resumeList.clear();
        // Seeds the list from the value UiUtils.dispatcherDefault holds, so the adapter has items
        // before the IO coroutine started below completes.
        this.resumeList.addAll((ArrayList) UiUtils.dispatcherDefault.getValue());
        ResumeListHolder resumeListHolder = new ResumeListHolder();
        // ResumeLoadCoroutine is handed to F6.b_2.i on an IO dispatcher scope together with a new
        // ResumeListHolder.
        F6.b_2.i(G.i.a(Dispatchers.getIO()), null, new ResumeLoadCoroutine(this, resumeListHolder, null), 3);
        setContentView(getBinding().root);
        ActivityHomeBinding contentBinding = getBinding();
        LanguageInsetsListener insetsListener = new LanguageInsetsListener();
        ViewCompat.setOnApplyWindowInsetsListener(contentBinding.mainContent, insetsListener);
        ActivityHomeBinding binding = getBinding();
        // 8 is View.GONE and 0 is View.VISIBLE. Subscribed users get no ad container and no ad
        // area in the exit dialog, and nothing is requested from the ad network.
        boolean z2 = getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false);
        View adContainer = binding.adContainer;
        if (z2) {
            adContainer.setVisibility(8);
            getDialogBinding().innerLayout.setVisibility(8);
        } else {
            Analytics.logEvent("Home_loadingBanner");
            adContainer.setVisibility(0);
            FrameLayout adPlaceholder = binding.adPlaceholder;
            String string = getString(R.string.home_native);
            // Free users get a native ad in the home placeholder, and a second native ad is
            // requested under the key exitNativeAd; BannerDisplayHandler receives the outcome of
            // that request.
            NativeAdsExtensions.loadHomeAd(this, adPlaceholder, string, new UnitBooleanCallback());
            String string2 = getString(R.string.exit_dialog_native);
            NativeAdsExtensions.requestNativeAd(this, string2, "exitNativeAd", new BannerDisplayHandler(this));
        }
        l4.G_2.k(this, getColor(R.color.background_resume_creator), false);
        setSupportActionBar(getBinding().toolbar);
        boolean z3 = getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false);
        ActivityHomeBinding binding2 = getBinding();
        // One visibility value drives every upsell view: unsubscribed gives 0 and shows the
        // subscribe button and pro badges, subscribed gives 8 and hides them, while the premium
        // badge gets the opposite value.
        int freeUserVisibility = !z3 ? 0 : 8;
        binding2.subscriptionButton.setVisibility(freeUserVisibility);
        binding2.editResumeProBadge.setVisibility(freeUserVisibility);
        binding2.editResumeProIcon.setVisibility(freeUserVisibility);
        binding2.myFolderProBadge.setVisibility(freeUserVisibility);
        binding2.myFolderProIcon.setVisibility(freeUserVisibility);
        binding2.premiumBadge.setVisibility(z3 ? 0 : 8);
        DrawerLayout root = binding2.drawerLayout;
        Toolbar toolbar = binding2.toolbar;
        // Links the toolbar's navigation button to the drawer; syncState must run after the toggle
        // is added so the icon matches the current drawer state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, root, toolbar, R.string.open_drawer, R.string.close_drawer);
        root.addDrawerListener(drawerToggle);
        // Syncs the toggle indicator with the drawer state
        drawerToggle.syncState();
        String concat = LayoutUtils.concat(getString(R.string.version), " 1.0.57");
        binding2.versionText.setText(concat);
        // The privacy settings entry is visible only when the consent SDK reports privacy options
        // as REQUIRED and the user has not subscribed; otherwise it is GONE.
        binding2.privacySettingsButton.setVisibility(((ConsentManager) this.consentManagerLazy.getValue()).consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED && !getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) ? 0 : 8);
        RecyclerView recyclerView = binding2.templatesRecycler;
        // A fixed size lets the RecyclerView skip relayout when the adapter's contents change;
        // orientation 0 is HORIZONTAL, not reversed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        // Submits the same list object that was seeded above.
        getAdapter().submitList(this.resumeList);
        Window window = getDialog().getWindow();
        if (window != null) {
            // -1 as an ARGB int is opaque white, used as the dialog window background.
            window.setBackgroundDrawable(new ColorDrawable(-1));
        }
        ButtonPairFrameBinding dialogBinding = getDialogBinding();
        // The first dialog button gets ExitNoClickListener and the second ExitYesClickListener.
        dialogBinding.firstButton.setOnClickListener(new ExitNoClickListener(this));
        dialogBinding.secondButton.setOnClickListener(new ExitYesClickListener(this));
        // HomeDismissListener runs whenever the exit dialog closes, whichever button or action
        // closed it.
        getDialog().setOnDismissListener(new HomeDismissListener(this));
        LiveData premiumState = UiUtils.mutableStateTwo;
        // Bound to this activity's lifecycle, so updates from UiUtils.mutableStateTwo reach
        // BooleanFlowHandler only while the activity is at least started.
        premiumState.observe(this, new FunctionObserver(new BooleanFlowHandler(this)));
        // UpdateCheckCoroutine is handed to F6.b_2.i with the lifecycle scope, once per onCreate.
        F6.b_2.i(AppUtils.getLifecycleScope(this), null, new UpdateCheckCoroutine(this, null), 3);
        // The review flow is asked for only when showReviewRBP is still false and the launching
        // intent carries isFromSplash set to true; a missing extra counts as false.
        if (!getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("showReviewRBP", false) && getIntent().getBooleanExtra("isFromSplash", false)) {
            // Requests the in-app review flow
            ReviewManager reviewManager = (ReviewManager) this.reviewManagerLazy.getValue();
            Task reviewTask = reviewManager.requestReviewFlow();
            Log.d("ResumeBuilderPro", "showReview: Taking Review");
            reviewTask.addOnCompleteListener(new ReviewCompletionListener(this));
        }
    }

    // Dismisses the exit dialog so its window is not left attached to a destroyed activity;
    // onDestroyBase has already run the platform onDestroy.
    @Override
    public final void onDestroy() {
        onDestroyBase();
        App app = App.instance;
        Analytics.logEvent("Home_onDestroy");
        getDialog().dismiss();
    }

    // Gives the adapter a reference to this activity and re-attaches every click listener that
    // onClick may have detached, so buttons work again each time the screen returns.
    @Override
    public final void onResume() {
        super.onResume();
        getAdapter().activity = this;
        ActivityHomeBinding binding = getBinding();
        binding.subscriptionButton.setOnClickListener(this);
        binding.seeMoreButton.setOnClickListener(this);
        binding.editResumeButton.setOnClickListener(this);
        binding.myFolderButton.setOnClickListener(this);
        binding.editResumeProBadge.setOnClickListener(this);
        binding.editResumeProIcon.setOnClickListener(this);
        binding.myFolderProBadge.setOnClickListener(this);
        binding.myFolderProIcon.setOnClickListener(this);
        binding.createResumeButton.setOnClickListener(this);
        binding.closeDrawerButton.setOnClickListener(this);
        binding.privacySettingsButton.setOnClickListener(this);
        binding.rateUsButton.setOnClickListener(this);
        binding.feedbackButton.setOnClickListener(this);
        binding.shareAppButton.setOnClickListener(this);
        binding.languageButton.setOnClickListener(this);
        binding.moreAppsButton.setOnClickListener(this);
        binding.privacyPolicyButton.setOnClickListener(this);
    }

    // Sets UiUtils.mutableStateOne to false on every start, then passes a coroutine that calls
    // ResetFlagOne to F6.b_2.i with the lifecycle scope.
    @Override
    public final void onStart() {
        super.onStart();
        UiUtils.mutableStateOne.setValue(Boolean.FALSE);
        F6.b_2.i(AppUtils.getLifecycleScope(this), null, (scope, continuation) -> ResetFlagOneKt.ResetFlagOne((kotlin.coroutines.Continuation) continuation), 3);
    }

    // Returns what the lazily created component manager's a() returns.
    @Override
    public final Object a() {
        return getActivityComponentManager().a();
    }
}
