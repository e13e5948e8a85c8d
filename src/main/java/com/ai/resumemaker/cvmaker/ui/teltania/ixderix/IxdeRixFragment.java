/*
 * Edits the academic entries of a CV as a list of IxdeRix records, capped at three. onViewCreated
 * fills records from the CV held by CvViewModel, or adds one blank entry to a new Cv. It then
 * hands the list to the adapter, wires the buttons and starts background tasks. The add button
 * appends blank entries. Save fills empty fields with placeholders, stores the list on the Cv and
 * passes it to the view model's updateCv, then either opens the ad screen through ixdeRixLauncher
 * or navigates up. onAttach must have set activity before most methods run, and onCreateView must
 * register the launcher before save.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.ixderix;

import androidx.navigation.fragment.NavHostFragment;

import N6.l_2;

import kotlin.stdlib.obfuscated.k_2;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.Analytics;

import app.ui.binding.ListPanelBinding;
import app.ui.binding.TwoButtonPanelBinding;

import app.resume.AppUtils;
import app.resume.ScrollStateListener;
import app.resume.UiUtils;

import app.resume.usecase.IxdeRixViewModel;

import ixderix.IxdeRixAdapter;

import app.ixderix.tasks.IxdeRixRefreshTask;
import app.ixderix.tasks.IxdeRixStartTask;
import records.ActivityResultHandler;
import records.AdapterFactory;
import records.BindingFactory;
import records.CvViewModel;
import records.DialogFactory;
import records.DiscardCancelListener;
import records.DiscardConfirmListener;
import app.ixderix.tasks.FlagResetTask;
import records.LayoutListener;
import records.OwnerProvider;
import records.RepositoryFactory;
import records.ToastFactory;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import androidx.navigation.NavArgsLazy;

import ads.loading.AdLoadingViewFactory;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.Dispatchers;

import coroutines.CoroutineRunner;

@SuppressLint({"NotifyDataSetChanged"})
public final class IxdeRixFragment extends Hilt_IxdeRixFragment implements View.OnClickListener {
    // Set in onCreateView; save uses it to start AdLoadingActivity, and results go to
    // ActivityResultHandler.
    public ActivityResultLauncher ixdeRixLauncher;
    public AppCompatActivity activity;
    // True from onAttach until onDetach; navigateUp is only called while it is set.
    public boolean attached;
    public final l_2 binding$delegate;
    public Cv cv;
    public final l_2 discardDialogBinding$delegate;
    public final l_2 dialog$delegate;
    public final l_2 adapter$delegate;
    // Handed to the adapter in onViewCreated; the add button appends to this same list and calls
    // notifyDataSetChanged instead of submitting a new list.
    public final ArrayList records = new ArrayList();
    public final NavArgsLazy viewModel$delegate;
    public final l_2 cvRepository$delegate;
    public final l_2 toast$delegate;

    // Each delegate is given a factory that receives this fragment; the values are read later
    // through the getters below.
    public IxdeRixFragment() {
        BindingFactory bindingFactory = new BindingFactory(this);
        this.binding$delegate = new l_2(bindingFactory);
        this.viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CvViewModel.class), new OwnerProvider(this));
        AdapterFactory adapterFactory = new AdapterFactory(this);
        this.adapter$delegate = new l_2(adapterFactory);
        RepositoryFactory repositoryFactory = new RepositoryFactory(this);
        this.cvRepository$delegate = new l_2(repositoryFactory);
        ToastFactory toastFactory = new ToastFactory(this);
        this.toast$delegate = new l_2(toastFactory);
        AdLoadingViewFactory discardFactory = new AdLoadingViewFactory(1, this);
        this.discardDialogBinding$delegate = new l_2(discardFactory);
        DialogFactory dialogFactory = new DialogFactory(this);
        this.dialog$delegate = new l_2(dialogFactory);
    }

    public final IxdeRixAdapter getAdapter() {
        return (IxdeRixAdapter) this.adapter$delegate.getValue();
    }

    public final ListPanelBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        k_2.d(value, "getValue(...)");
        return (ListPanelBinding) value;
    }

    public final IxdeRixViewModel getCvRepository() {
        return (IxdeRixViewModel) this.cvRepository$delegate.getValue();
    }

    public final Dialog getDialog() {
        Object value = this.dialog$delegate.getValue();
        k_2.d(value, "getValue(...)");
        return (Dialog) value;
    }

    // Takes the adapter's current list, fills empty fields with placeholders, stores the result on
    // cv and passes cv to updateCv. It then either launches the ad screen or navigates up,
    // depending on subscription and pendingCount.
    public final void saveAcademicRecords() {
        App app = App.instance;
        Analytics.logEvent("Academic_save");
        IxdeRixAdapter adapter = getAdapter();
        adapter.getClass();
        Collection items = (Collection) adapter.getCurrentList();
        // A shallow copy: the list is new, but it holds the same IxdeRix objects the adapter
        // shows.
        ArrayList list = new ArrayList(items);
        Cv currentCv = this.cv;
        if (currentCv == null) {
            k_2.j("cv");
            throw null;
        }
        ArrayList savedRecords;
        // With no entries, one placeholder record is saved instead, so the Cv never gets an empty
        // academic list from this screen.
        if (list.isEmpty()) {
            savedRecords = new ArrayList();
            savedRecords.add(new IxdeRix("Not mentioned", "Not mentioned", "NA", "NA", "NA", false));
        } else {
            // Fields are replaced on the record objects themselves; for example, a record whose
            // marks gives 0 from x_2.a is saved with marks "NA" while its other fields are kept.
            for (int index = 0; index < list.size(); index++) {
                IxdeRix record = (IxdeRix) list.get(index);
                if (x_2.a(record.instituteName) == 0) {
                    record.instituteName = "Not mentioned";
                }
                if (x_2.a(record.degreeName) == 0) {
                    record.degreeName = "Not mentioned";
                }
                if (x_2.a(record.marks) == 0) {
                    record.marks = "NA";
                }
                if (x_2.a(record.startDate) == 0) {
                    record.startDate = "NA";
                }
                if (x_2.a(record.endDate) == 0) {
                    record.endDate = "NA";
                }
            }
            savedRecords = list;
        }
        currentCv.setAcademicRecords(savedRecords);
        // Marks the repository as changed before the Cv is handed to updateCv below.
        getCvRepository().setUpdated(true);
        Cv updatedCv = this.cv;
        if (updatedCv == null) {
            k_2.j("cv");
            throw null;
        }
        updatedCv.setAcademicRecords(savedRecords);
        Cv loggedCv = this.cv;
        if (loggedCv == null) {
            k_2.j("cv");
            throw null;
        }
        Log.e("ResumeBuilderPro", "saveAcademicRecords: " + loggedCv);
        IxdeRixViewModel viewModel = getCvRepository();
        Cv savedCv = this.cv;
        if (savedCv == null) {
            k_2.j("cv");
            throw null;
        }
        viewModel.updateCv(savedCv);
        Context context = this.activity;
        if (context == null) {
            k_2.j("activity");
            throw null;
        }
        // Non-subscribers see an ad on every fourth save
        if (!context.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) && UiUtils.pendingCount % 4 == 0) {
            AppCompatActivity hostActivity = this.activity;
            if (hostActivity == null) {
                k_2.j("activity");
                throw null;
            }
            Intent intent = new Intent(hostActivity, AdLoadingActivity.class);
            Context adContext = this.activity;
            if (adContext == null) {
                k_2.j("activity");
                throw null;
            }
            // The ad unit id comes from a string resource and is passed as the "adId" extra that
            // AdLoadingActivity receives.
            intent.putExtra("adId", adContext.getString(2132017356));
            ActivityResultLauncher launcher = this.ixdeRixLauncher;
            if (launcher == null) {
                k_2.j("ixdeRixLauncher");
                throw null;
            }
            launcher.launch(intent);
        } else {
            // pendingCount goes up only on this path; for example, a non-subscriber at count 1
            // navigates up and leaves the count at 2, while at count 4 the ad branch runs instead.
            if (this.attached) {
                NavHostFragment.findNavController(this).navigateUp();
            }
            UiUtils.pendingCount++;
        }
    }

    // Shows the yes/no dialog that asks whether to leave without saving; listeners are set again
    // each time it opens.
    public final void showDiscardDialog() {
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            // A ColorDrawable of 0 is fully transparent, so only the dialog's own layout is drawn,
            // without the window's default background.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        Object value = this.discardDialogBinding$delegate.getValue();
        k_2.d(value, "getValue(...)");
        TwoButtonPanelBinding discardBinding = (TwoButtonPanelBinding) value;
        DiscardConfirmListener confirmListener = new DiscardConfirmListener(this);
        discardBinding.yesButton.setOnClickListener(confirmListener);
        DiscardCancelListener cancelListener = new DiscardCancelListener(this);
        discardBinding.noButton.setOnClickListener(cancelListener);
        App app = App.instance;
        Analytics.logEvent("Academic_saveDiscard");
        getDialog().show();
    }

    // activity is stored only when the host is an AppCompatActivity; other methods read it and
    // take their null branch if it was never set.
    @Override
    public final void onAttach(Context context) {
        k_2.e(context, "context");
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
        this.attached = true;
    }

    // Compares the clicked view with the binding's back, add and save buttons; any other view does
    // nothing.
    @Override
    public final void onClick(View view) {
        ListPanelBinding binding = getBinding();
        if (k_2.a(view, binding.backButton)) {
            App app = App.instance;
            Analytics.logEvent("Academic_back");
            // Once UiUtils.isReady is set, as the add path does, back asks for confirmation
            // instead of leaving straight away.
            if (UiUtils.isReady) {
                showDiscardDialog();
            } else if (this.attached) {
                NavHostFragment.findNavController(this).navigateUp();
            }
        } else if (k_2.a(view, binding.addButton)) {
            App app = App.instance;
            Analytics.logEvent("Academic_add");
            ListPanelBinding addBinding = getBinding();
            ArrayList list = this.records;
            // Caps the list at three entries. At size 2 a tap adds a third entry, and the size
            // check below then hides the add button and recolors the hint. At size 3 nothing is
            // added, but isReady is still set and the task still runs.
            if (list.size() < 3) {
                list.add(new IxdeRix(0));
                getAdapter().notifyDataSetChanged();
                if (list.size() > 2) {
                    AppCompatActivity hostActivity = this.activity;
                    if (hostActivity == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    com.bumptech.glide.Glide.with(hostActivity).load(2131230906).into(addBinding.icon);
                    Context context = this.activity;
                    if (context == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    int color = context.getColor(2131099835);
                    addBinding.hintText.setTextColor(color);
                    addBinding.addButton.setVisibility(8);
                }
            }
            UiUtils.isReady = true;
            // The start task runs on the IO dispatcher and receives this fragment.
            CoroutineRunner.launch(G.i.a(Dispatchers.getIO()), null, (s, c) -> new IxdeRixStartTask(this).run((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
        } else if (k_2.a(view, binding.saveButton)) {
            saveAcademicRecords();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.e(inflater, "inflater");
        // Registered while the view is created, which is before the fragment starts, as the
        // activity result API requires.
        this.ixdeRixLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this));
        LinearLayoutCompat root = getBinding().root;
        k_2.d(root, "getRoot(...)");
        return root;
    }

    // Dismisses the toast, the discard dialog and any shared date picker, so none of them stays on
    // screen once the fragment is destroyed.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        Analytics.logEvent("Academic_onDestroy");
        Object value = this.toast$delegate.getValue();
        k_2.d(value, "getValue(...)");
        ((Toast) value).cancel();
        if (getDialog().isShowing()) {
            getDialog().dismiss();
        }
        Dialog datePickerDialog = UiUtils.datePickerDialog;
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.attached = false;
    }

    // Hides the soft keyboard before pausing; this needs activity, which was set in onAttach.
    @Override
    public final void onPause() {
        int pendingCount = UiUtils.pendingCount;
        AppCompatActivity hostActivity = this.activity;
        if (hostActivity == null) {
            k_2.j("activity");
            throw null;
        }
        UiUtils.hideKeyboard(hostActivity);
        super.onPause();
    }

    // Rebuilds records on every view creation, then binds the list, starts the tasks and sets the
    // listeners.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        App app = App.instance;
        Analytics.logEvent("Academic_onViewCreated");
        ArrayList list = this.records;
        // Cleared first so a view created again does not hold duplicate entries from the last
        // pass.
        list.clear();
        NavArgsLazy viewModelLazy = this.viewModel$delegate;
        // Three cases: a CV with academic records copies them all; a CV with none gets one blank
        // entry; no CV creates a fresh Cv with one blank entry.
        if (((CvViewModel) viewModelLazy.getValue()).cv != null) {
            Cv argumentCv = ((CvViewModel) viewModelLazy.getValue()).cv;
            if (argumentCv != null) {
                this.cv = argumentCv;
                if (argumentCv.getAcademicRecords().isEmpty()) {
                    list.add(new IxdeRix(0));
                } else {
                    Cv currentCv = this.cv;
                    if (currentCv == null) {
                        k_2.j("cv");
                        throw null;
                    }
                    list.addAll(currentCv.getAcademicRecords());
                }
            }
        } else {
            this.cv = new Cv(null, null, 32767);
            list.add(new IxdeRix(0));
        }
        ListPanelBinding binding = getBinding();
        // Applies the same three-entry limit as the add button, so a CV loaded with three records
        // opens with add hidden.
        if (list.size() > 2) {
            AppCompatActivity hostActivity = this.activity;
            if (hostActivity == null) {
                k_2.j("activity");
                throw null;
            }
            com.bumptech.glide.Glide.with(hostActivity).load(2131230906).into(binding.icon);
            Context context = this.activity;
            if (context == null) {
                k_2.j("activity");
                throw null;
            }
            int color = context.getColor(2131099835);
            binding.hintText.setTextColor(color);
            binding.addButton.setVisibility(8);
        }
        ListPanelBinding listBinding = getBinding();
        IxdeRixAdapter recordAdapter = getAdapter();
        RecyclerView recyclerView = listBinding.recyclerView;
        recyclerView.setAdapter(recordAdapter);
        if (this.activity == null) {
            k_2.j("activity");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.addOnScrollListener(new ScrollStateListener());
        getAdapter().submitList(list);
        // The refresh task runs on the IO dispatcher; FlagResetTask runs in this fragment's
        // lifecycle scope.
        CoroutineRunner.launch(G.i.a(Dispatchers.getIO()), null, (s, c) -> new IxdeRixRefreshTask(this).run((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
        CoroutineRunner.launch(AppUtils.lifecycleScope(this), null, (s, c) -> new FlagResetTask().run((kotlin.coroutines.Continuation) c), 3);
        ListPanelBinding binding3 = getBinding();
        // The layout listener receives this binding and stays registered only until the root view
        // is detached.
        UiUtils.addLayoutListenerUntilDetached(binding3.root, new LayoutListener(this, binding3));
        binding3.backButton.setOnClickListener(this);
        binding3.addButton.setOnClickListener(this);
        binding3.saveButton.setOnClickListener(this);
        IxdeRixAdapter adapter = getAdapter();
        adapter.getClass();
        // The adapter gets its reference to this fragment last, after its list and the click
        // listeners are in place.
        adapter.fragment = this;
    }
}
