/*
 * Lets the user edit a résumé's certificate entries as AdditionalField rows, shown in a
 * RecyclerView through AdditionalFieldAdapter, and writes them back to a Cv. onViewCreated fills
 * the certificates list from the Cv in the navigation arguments, or from a fresh Cv, and gives
 * that list to the adapter. The add row appends blank rows while fewer than three exist, and the
 * adapter reports deletions to onFieldRemoved. saveCertificates reads the adapter's fields, stores
 * them on the Cv, saves through the view model, then either navigates up or launches
 * AdLoadingActivity depending on UiUtils.pendingCount. onAttach must store the Activity before
 * onViewCreated, onPause or a save runs, or those throw.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield;

import app.fragmenttasks.CertificatesArgumentsProvider;
import app.fragmenttasks.CertificatesBackKeyListener;
import app.fragmenttasks.CertificatesBindingFactory;
import app.fragmenttasks.CertificatesFragmentArgs;
import app.fragmenttasks.CertificatesLayoutListener;
import app.fragmenttasks.CertificatesLoaderKt;
import app.fragmenttasks.CertificatesYesClickListener;
import app.fragmenttasks.DialogOrLayoutProvider;
import app.fragmenttasks.DismissOrClearClickListener;
import app.fragmenttasks.CertificatesDialogBindingFactory;
import app.fragmenttasks.MultiCallback;
import app.fragmenttasks.ProviderFactory;
import app.fragmenttasks.ServiceProvider;
import app.fragmenttasks.ResetFlagOneKt;
import app.fragmenttasks.ViewModelFactory;

import app.resume.AppUtils;
import app.resume.UiUtils;

import app.resume.fields.AdditionalFieldAdapter;
import app.resume.fields.OnFieldRemovedListener;

import app.resume.usecase.IxdeRixViewModel;

import app.ui.binding.ListPanelThreeBinding;
import app.ui.binding.TwoButtonPanelBinding;

import app.bootstrap.Analytics;

import androidx.navigation.fragment.NavHostFragment;

import O6.m_2;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import com.bumptech.glide.Glide;
import androidx.navigation.NavArgsLazy;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public final class CertificatesFragment extends Hilt_CertificatesFragment implements OnFieldRemovedListener, View.OnClickListener {
    /**
     * Binding for the list screen, built by CertificatesBindingFactory on the first getBinding
     * call.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new CertificatesBindingFactory(0, this));
    /**
     * Working list edited on this screen; the add row only appends while it holds fewer than three
     * entries, but entries copied from an existing Cv are not trimmed.
     */
    public final ArrayList<AdditionalField> certificates = new ArrayList<>();
    /**
     * Cv being edited; set in onViewCreated and read by the save and delete paths, which throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public Cv cv;
    /**
     * Host Activity, set in onAttach only when the context is an Activity; keyboard hiding, Glide
     * loads, colours and the save intent all depend on it.
     */
    public Activity activity;
    /**
     * Adapter built lazily by ProviderFactory; onViewCreated gives it the certificates list and
     * this fragment as listener.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new ProviderFactory(0, this));
    /**
     * Gates the NavHostFragment.findNavController(this).navigateUp() calls so they run only between onAttach and onDetach.
     */
    public boolean isAttached = false;
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted delete, used to ignore deletes
     * that come within 500 ms of it.
     */
    public long lastDeleteTime = 0;
    /**
     * Lazily built Toast, shown after a row is removed and cancelled in onDestroy.
     */
    public final Lazy warningToast$delegate = LazyKt.lazy(new ServiceProvider(0, this));
    /**
     * Holds the CertificatesFragmentArgs, read on first use through NavArgsLazy; their cv field
     * supplies the Cv to edit.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy(
        Reflection.getOrCreateKotlinClass(CertificatesFragmentArgs.class),
        new CertificatesArgumentsProvider(this)
    );

    /**
     * Resolves the view model created by ViewModelFactory on the first call.
     */
    public final IxdeRixViewModel getResumeViewModel() {
        return (IxdeRixViewModel) this.resumeViewModel$delegate.getValue();
    }

    /**
     * Set in onCreateView; saveCertificates launches the AdLoadingActivity intent with it, and the
     * result goes to MultiCallback.
     */
    public ActivityResultLauncher certificatesLauncher;

    /**
     * Field initializers run before this body, so the three final lazies declared below are
     * assigned here; none of their factories runs until its first getValue.
     */
    public CertificatesFragment() {
        this.resumeViewModel$delegate = LazyKt.lazy(new ViewModelFactory(0, this));
        this.dialogBinding$delegate = LazyKt.lazy(new CertificatesDialogBindingFactory(this));
        this.discardDialog$delegate = LazyKt.lazy(new DialogOrLayoutProvider(0, this));
    }

    public final Lazy resumeViewModel$delegate;
    public final Lazy dialogBinding$delegate;
    public final Lazy discardDialog$delegate;

    /**
     * The dialog is created on the first call, so onDestroy calling this builds it even if it was
     * never shown.
     */
    public final Dialog getDiscardDialog() {
        Object value = this.discardDialog$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Dialog) value;
    }

    /**
     * Tells the three clickable views apart by identity against the binding: back icon, add row
     * and save button.
     */
    @Override
    public final void onClick(View view) {
        ListPanelThreeBinding threeBinding = getBinding();
        if (Intrinsics.areEqual(view, threeBinding.firstIcon)) {
            App app = App.instance;
            Analytics.logEvent("Certificates_back");
            // isReady is set only by the add and delete paths in this class; while it is false,
            // back navigates up directly, otherwise it shows the discard dialog.
            if (!UiUtils.isReady) {
                if (this.isAttached) {
                    NavHostFragment.findNavController(this).navigateUp();
                }
            } else {
                showDiscardDialog();
            }
        } else if (Intrinsics.areEqual(view, threeBinding.contentRow)) {
            App app3 = App.instance;
            Analytics.logEvent("Certificates_add");
            // Caps appends at three rows: with 2 rows a tap makes 3, and the size > 2 check then
            // calls updateAddButtonState, which hides the add row; with 3 rows the tap only logs.
            if (this.certificates.size() < 3) {
                try {
                    UiUtils.isReady = true;
                    this.certificates.add(new AdditionalField(""));
                    getAdapter().notifyDataSetChanged();
                    if (this.certificates.size() > 2) {
                        updateAddButtonState();
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.e("ResumeBuilderPro", "addAchievements: " + e.getMessage(), e);
                } catch (Exception e2) {
                    Log.e("ResumeBuilderPro", "addAchievements: " + e2.getMessage(), e2);
                }
            }
        } else if (Intrinsics.areEqual(view, threeBinding.saveButton)) {
            saveCertificates();
        }
    }

    /**
     * Called by the adapter when a row is deleted, because onViewCreated sets this fragment as its
     * listener.
     */
    @Override
    public final void onFieldRemoved(AdditionalField additionalField) {
        App app = App.instance;
        Analytics.logEvent("Certificates_delete");
        // A second delete within 500 ms of the last accepted one is dropped: last at 10000 ms and
        // now 10300 ms gives 300 < 500, so it returns; the analytics event above is still logged.
        if (SystemClock.elapsedRealtime() - this.lastDeleteTime < 500) {
            return;
        }
        this.lastDeleteTime = SystemClock.elapsedRealtime();
        int pendingCount = UiUtils.pendingCount;
        Activity activity = this.activity;
        if (activity != null) {
            UiUtils.hideKeyboard(activity);
            UiUtils.isReady = true;
            this.getResumeViewModel().setSaving(true);
            // The contains check keeps a repeated report of an already removed field from showing
            // the toast again; updateAddButtonState still runs, so the add row reappears once
            // fewer than three rows remain.
            if (this.certificates.contains(additionalField)) {
                this.certificates.remove(additionalField);
                getAdapter().notifyDataSetChanged();
                Object value = this.warningToast$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((Toast) value).show();
            }
            updateAddButtonState();
            // Removing the last row clears the Cv's certificates, saves the Cv at once and leaves
            // the screen, so no empty editor stays open.
            if (this.certificates.isEmpty()) {
                Cv cv = this.cv;
                if (cv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cv");
                    throw null;
                }
                cv.setCertificates(new ArrayList<>());
                IxdeRixViewModel resumeViewModel = this.getResumeViewModel();
                Cv cv2 = this.cv;
                if (cv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cv");
                    throw null;
                }
                resumeViewModel.save(cv2);
                if (this.isAttached) {
                    NavHostFragment.findNavController(this).navigateUp();
                }
            }
            return;
        }
        // Reached only when activity was never set; the helper throws, so the following throw null
        // never runs and only closes the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Stores the host Activity and marks the fragment attached before any navigation call can run.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        this.isAttached = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The launcher is registered here, before the fragment is started, as
        // registerForActivityResult requires; the returned view is the root of the lazily built
        // binding.
        this.certificatesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(0, this));
        LinearLayoutCompat linearLayoutCompat = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "getRoot(...)");
        return linearLayoutCompat;
    }

    /**
     * Cancels the toast and dismisses the discard dialog so that neither outlives the fragment.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        Analytics.logEvent("Certificates_onDestroy");
        Object value = this.warningToast$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((Toast) value).cancel();
        getDiscardDialog().dismiss();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After this, the isAttached checks skip navigateUp for any late callback.
        this.isAttached = false;
    }

    @Override
    public final void onPause() {
        int pendingCount = UiUtils.pendingCount;
        Activity activity = this.activity;
        if (activity != null) {
            UiUtils.hideKeyboard(activity);
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        App app = App.instance;
        Analytics.logEvent("Certificates_onViewCreated");
        // The fragment instance and this list outlive a recreated view, so clearing first stops
        // the rows from being appended twice.
        this.certificates.clear();
        if (((CertificatesFragmentArgs) this.viewModel$delegate.getValue()).cv != null) {
            Cv cv = ((CertificatesFragmentArgs) this.viewModel$delegate.getValue()).cv;
            if (cv != null) {
                this.cv = cv;
                // A Cv with no certificates still gets one blank row, so the list never starts
                // empty.
                if (cv.getCertificates().isEmpty()) {
                    this.certificates.add(new AdditionalField(""));
                } else {
                    Cv cv2 = this.cv;
                    if (cv2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cv");
                        throw null;
                    }
                    this.certificates.addAll(cv2.getCertificates());
                }
            }
        } else {
            // With no Cv in the arguments, edits go into a newly built Cv that starts with one
            // blank row.
            this.cv = new Cv(null, null, 32767);
            this.certificates.add(new AdditionalField(""));
        }
        ListPanelThreeBinding threeBinding = this.getBinding();
        // Applies the same full-list look as the three-or-more branch of updateAddButtonState when
        // the loaded Cv already has three or more entries, and sets the add row to GONE.
        if (this.certificates.size() > 2) {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Glide.with(activity).load(2131230906).into(threeBinding.contentIcon);
            Context context = this.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            int color = context.getColor(2131099835);
            threeBinding.contentLabel.setTextColor(color);
            threeBinding.contentRow.setVisibility(8);
        }
        AdditionalFieldAdapter adapter = getAdapter();
        // Routes row deletions from the adapter to onFieldRemoved.
        adapter.listener = this;
        // Passes a lambda that calls ResetFlagOne, together with the lifecycle scope from
        // AppUtils, to F6.b_2.i; the lambda's second argument is used as a coroutine continuation.
        F6.b_2.i(AppUtils.getLifecycleScope(this), null, (s, c) -> ResetFlagOneKt.ResetFlagOne((kotlin.coroutines.Continuation) c), 3);
        ListPanelThreeBinding threeBinding2 = getBinding();
        RecyclerView itemList = threeBinding2.itemList;
        itemList.setAdapter(getAdapter());
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        itemList.setLayoutManager(new LinearLayoutManager(activity));
        getAdapter().setFields(this.certificates);
        // Hands over CertificatesLoader with this fragment in the same way, using a scope built
        // from Dispatchers.getIO().
        F6.b_2.i(G.i.a(Dispatchers.getIO()), null, (s, c) -> CertificatesLoaderKt.CertificatesLoader(this, (kotlin.coroutines.Continuation) c), 3);
        final ListPanelThreeBinding threeBinding3 = getBinding();
        // Registered on every view creation, on the new root.
        UiUtils.addLayoutListenerUntilDetached(threeBinding3.root, new CertificatesLayoutListener(this, threeBinding3));
        // All three clicks go to onClick.
        threeBinding3.firstIcon.setOnClickListener(this);
        threeBinding3.contentRow.setOnClickListener(this);
        threeBinding3.saveButton.setOnClickListener(this);
    }

    /**
     * Called from the save button; it marks the view model as saving and calls save before
     * deciding where to go next.
     */
    public final void saveCertificates() {
        App app = App.instance;
        Analytics.logEvent("Certificates_save");
        AdditionalFieldAdapter adapter = getAdapter();
        Cv cv = this.cv;
        if (cv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cv");
            throw null;
        }
        ArrayList<AdditionalField> fields = adapter.getFields();
        // With no fields, a one-element array holding AdditionalField "Not mentioned" goes to
        // m_2.c and the result is stored instead; otherwise each field whose text gives 0 from
        // x_2.a is rewritten to "Not mentioned" in place.
        if (fields.isEmpty()) {
            fields = m_2.c(new AdditionalField[]{new AdditionalField("Not mentioned")});
        } else {
            for (AdditionalField additionalField : fields) {
                if (androidx.fragment.app.x_2.a(additionalField.text) == 0) {
                    additionalField.text = "Not mentioned";
                }
            }
        }
        cv.setCertificates(fields);
        getResumeViewModel().setSaving(true);
        IxdeRixViewModel resumeViewModel = getResumeViewModel();
        Cv cv2 = this.cv;
        if (cv2 != null) {
            resumeViewModel.save(cv2);
            // Every fourth save goes through the ad screen first.
            if (UiUtils.pendingCount % 4 == 0) {
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intent intent = new Intent(activity, AdLoadingActivity.class);
                Context context = this.activity;
                if (context != null) {
                    intent.putExtra("adId", context.getString(2132017356));
                    ActivityResultLauncher activityResultLauncher = this.certificatesLauncher;
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(intent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("certificatesLauncher");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Reached when pendingCount % 4 is not 0: at 5 the remainder is 1, so the screen
            // closes and the counter becomes 6; at 4 the branch above returns without changing the
            // counter here.
            if (this.isAttached) {
                NavHostFragment.findNavController(this).navigateUp();
            }
            UiUtils.pendingCount++;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cv");
        throw null;
    }

    public final AdditionalFieldAdapter getAdapter() {
        return (AdditionalFieldAdapter) this.adapter$delegate.getValue();
    }

    public final ListPanelThreeBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ListPanelThreeBinding) value;
    }

    /**
     * canAdd is size < 3, so 2 rows keep the row VISIBLE with the first icon and colour pair,
     * while 3 or more switch to the second pair and GONE.
     */
    public final void updateAddButtonState() {
        ListPanelThreeBinding threeBinding = getBinding();
        boolean canAdd = this.certificates.size() < 3;
        int drawableRes = canAdd ? 2131230905 : 2131230906;
        int colorRes = canAdd ? 2131100523 : 2131099835;
        Glide.with(threeBinding.root).load(drawableRes).into(threeBinding.contentIcon);
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        int color = context.getColor(colorRes);
        threeBinding.contentLabel.setTextColor(color);
        threeBinding.contentRow.setVisibility(canAdd ? 0 : 8);
    }

    /**
     * Colour 0 is fully transparent, so only the dialog's own layout shows; both button listeners
     * are set again on each show, replacing the earlier ones.
     */
    public final void showDiscardDialog() {
        Window window = getDiscardDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Object value = this.dialogBinding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        TwoButtonPanelBinding twoButtonPanelBinding = (TwoButtonPanelBinding) value;
        twoButtonPanelBinding.noButton.setOnClickListener(new DismissOrClearClickListener(0, this));
        twoButtonPanelBinding.yesButton.setOnClickListener(new CertificatesYesClickListener(this));
        App app = App.instance;
        Analytics.logEvent("Certificates_saveDiscard");
        getDiscardDialog().show();
    }

    /**
     * Static helper that takes the fragment explicitly; when focus is lost it makes the root view
     * focusable in touch mode, gives it focus and installs CertificatesBackKeyListener on it, and
     * when focus is gained it does nothing; each getView result is null-checked.
     */
    public static final void handleFocusChange(CertificatesFragment fragment, boolean hasFocus) {
        if (!hasFocus) {
            View view = fragment.getView();
            if (view != null) {
                view.setFocusableInTouchMode(true);
            }
            View view2 = fragment.getView();
            if (view2 != null) {
                view2.requestFocus();
            }
            View view3 = fragment.getView();
            if (view3 != null) {
                view3.setOnKeyListener(new CertificatesBackKeyListener(fragment));
            }
        }
    }
}
