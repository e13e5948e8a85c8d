/*
 * Edits the skill entries of a Cv as a list of at most three AdditionalField rows in a
 * RecyclerView. onViewCreated fills fields from the navigation arguments' Cv, or from a fresh Cv
 * with one blank row, and passes the list to the adapter. It also registers this class as the
 * removal listener and wires the back, add and save click targets handled by onClick. The getters
 * read the binding, adapter, toast, discard dialog and view model from LazyValue holders. The
 * static UiUtils.pendingCount and UiUtils.isReady are shared beyond this class, and attached
 * guards each navigateUp.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield;

import android.annotation.SuppressLint;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import com.bumptech.glide.Glide;
import androidx.navigation.NavArgsLazy;

import java.util.ArrayList;

import app.bootstrap.Analytics;
import collections.CollectionUtils;
import coroutines.CoroutineRunner;
import app.ui.binding.ButtonRecyclerItemBinding;
import app.ui.binding.TwoButtonPanelBinding;
import dispatch.DispatcherHolder;
import app.resume.fields.AdditionalFieldAdapter;
import app.resume.fields.OnFieldRemovedListener;
import app.fragmenttasks.ActivityResultHandler;
import app.fragmenttasks.AlertOrBillingProvider;
import app.fragmenttasks.BindingProvider;
import app.fragmenttasks.ResetFlagFourKt;
import app.fragmenttasks.SkillsArgumentsSupplier;
import app.fragmenttasks.SkillsBackKeyListener;
import app.fragmenttasks.SkillsBindingProvider;
import app.fragmenttasks.SkillsDialogProvider;
import app.fragmenttasks.SkillsFragmentArgs;
import app.fragmenttasks.SkillsLayoutListener;
import app.fragmenttasks.SkillsLoaderKt;
import app.fragmenttasks.SkillsNoClickListener;
import app.fragmenttasks.SkillsToastProvider;
import app.fragmenttasks.SkillsViewModelProvider;
import app.fragmenttasks.SkillsYesClickListener;
import lazy.LazyValue;
import nav.FragmentNavigation;
import kotlin.jvm.internal.Reflection;
import scope.CoroutineScopes;
import app.resume.AppUtils;
import app.resume.UiUtils;
import app.resume.usecase.IxdeRixViewModel;

@SuppressLint("NotifyDataSetChanged")
public final class SkillsFragment extends Fragment implements OnFieldRemovedListener, View.OnClickListener {
    /**
     * Holder for the ButtonRecyclerItemBinding read through getBinding. Its rootLayout becomes the
     * fragment's view, and its badgeIcon, contentLayout and actionButton are the targets onClick
     * compares against.
     */
    public final LazyValue binding = new LazyValue(new SkillsBindingProvider(this));
    /**
     * Rows being edited. They are handed to the adapter with setFields in onViewCreated and
     * changed by the add and remove paths, which then call notifyDataSetChanged. The add path
     * never takes the list past three.
     */
    public final ArrayList fields = new ArrayList<>();
    public final LazyValue adapter = new LazyValue(new SkillsDialogProvider(this));
    public final LazyValue toast = new LazyValue(new SkillsToastProvider(this));
    public Cv cv_data;
    /**
     * Despite its name, this holds SkillsFragmentArgs navigation arguments; their cv may be null.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SkillsFragmentArgs.class), new SkillsArgumentsSupplier(0, this));
    public final LazyValue cvManager = new LazyValue(new SkillsViewModelProvider(this));
    /**
     * Registered in onCreateView; saveFields starts AdLoadingActivity through it, and
     * ActivityResultHandler receives the result.
     */
    public ActivityResultLauncher skillsLauncher;
    /**
     * True between onAttach and onDetach; each navigateUp here is skipped while it is false.
     */
    public boolean attached;
    /**
     * elapsedRealtime of the last removal onFieldRemoved accepted; it starts at 0.
     */
    public long lastDeleteTime;

    public final LazyValue discardBinding = new LazyValue(new BindingProvider(0, this));
    public final LazyValue discardDialog = new LazyValue(new AlertOrBillingProvider(0, this));

    /**
     * Assigned in onAttach only for an AppCompatActivity host, and null otherwise. It is needed by
     * Glide, getColor, the keyboard helper and the ad intent.
     */
    public AppCompatActivity activity;

    public SkillsFragment() {
        super(2131558484);
    }

    // Lets the root view take focus again and listen for keys
    public static final void handleFocusChange(SkillsFragment fragment, boolean keyboardVisible) {
        // Acts only when keyboardVisible is false. Each step reads getView again and skips itself
        // on null, so a destroyed view makes the call a no-op.
        if (!keyboardVisible) {
            View rootView = fragment.getView();
            if (rootView != null) {
                rootView.setFocusableInTouchMode(true);
            }

            rootView = fragment.getView();
            if (rootView != null) {
                rootView.requestFocus();
            }

            rootView = fragment.getView();
            if (rootView != null) {
                rootView.setOnKeyListener(new SkillsBackKeyListener(fragment));
            }
        }
    }

    public final AdditionalFieldAdapter getAdapter() {
        return (AdditionalFieldAdapter) this.adapter.getValue();
    }

    public final ButtonRecyclerItemBinding getBinding() {
        return (ButtonRecyclerItemBinding) this.binding.getValue();
    }

    public final Dialog getDialog() {
        return (Dialog) this.discardDialog.getValue();
    }

    public final IxdeRixViewModel getCvManager() {
        return (IxdeRixViewModel) this.cvManager.getValue();
    }

    /**
     * Copies the adapter's rows into cv_data's skills, replacing blanks, and saves before deciding
     * whether to show the ad. So the Cv is stored on both branches.
     */
    public final void saveFields() {
        App app = App.instance;
        Analytics.logEvent("Skills_save");
        ArrayList inputFields = this.getAdapter().getFields();
        Cv cv = this.cv_data;

        // An empty list becomes a single "Not mentioned" row, so this path never saves an empty
        // skill list.
        if (inputFields.isEmpty()) {
            inputFields = CollectionUtils.arrayListOf(new AdditionalField[]{new AdditionalField("Not mentioned")});
        } else {
            for (int index = 0; index < inputFields.size(); index++) {
                AdditionalField field = (AdditionalField) inputFields.get(index);
                // Rows for which x_2.a returns 0 have their text replaced in place with "Not
                // mentioned".
                if (x_2.a(field.text) == 0) {
                    field.text = "Not mentioned";
                }
            }
        }

        cv.setSkills(inputFields);
        this.getCvManager().setLoading(true);
        this.getCvManager().saveCv(this.cv_data);
        // An ad is shown on every fourth save
        if (UiUtils.pendingCount % 4 == 0) {
            Intent intent = new Intent(this.activity, AdLoadingActivity.class);
            intent.putExtra("adId", activity.getString(2132017356));
            this.skillsLauncher.launch(intent);
        } else {
            if (this.attached) {
                FragmentNavigation.findNavController(this).navigateUp();
            }

            UiUtils.pendingCount++;
        }
    }

    /**
     * Clears the dialog window background to color 0 and binds the No and Yes buttons, replacing
     * any listeners set by an earlier call. It then logs the event and shows the dialog.
     */
    public final void showDiscardDialog() {
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        TwoButtonPanelBinding panel = (TwoButtonPanelBinding) this.discardBinding.getValue();
        SkillsNoClickListener noListener = new SkillsNoClickListener(0, this);
        panel.noButton.setOnClickListener(noListener);
        SkillsYesClickListener yesListener = new SkillsYesClickListener(this);
        panel.yesButton.setOnClickListener(yesListener);
        App app = App.instance;
        Analytics.logEvent("Skills_saveDiscard");
        this.getDialog().show();
    }

    @Override
    public final void onFieldRemoved(AdditionalField field) {
        App app = App.instance;
        Analytics.logEvent("Skills_delete");
        // A removal within a second of the last accepted one is ignored, but the delete event
        // is still logged.
        if (SystemClock.elapsedRealtime() - this.lastDeleteTime < 1000L) {
            return;
        }
        this.lastDeleteTime = SystemClock.elapsedRealtime();

        int count = UiUtils.pendingCount;
        UiUtils.hideKeyboard(this.activity);
        // With isReady set, a later back click opens the discard dialog rather than leaving at
        // once.
        UiUtils.isReady = true;
        this.getCvManager().setLoading(true);
        // The list changes and the toast appears only if the field is still present; the add-row
        // refresh below runs regardless.
        if (this.fields.contains(field)) {
            this.fields.remove(field);
            this.getAdapter().notifyDataSetChanged();
            ((Toast) this.toast.getValue()).show();
        }

        // Fewer than three rows brings the add row back: the icon is swapped, the title recolored,
        // and contentLayout set to VISIBLE (0), reversing the GONE state from the third add.
        if (this.fields.size() < 3) {
            ButtonRecyclerItemBinding itemBinding = getBinding();
            com.bumptech.glide.Glide.with(this.activity).load(2131230905).into(itemBinding.iconView);
            int color = activity.getColor(2131100523);
            itemBinding.titleText.setTextColor(color);
            itemBinding.contentLayout.setVisibility(0);
        }

        // Deleting the last row immediately saves an empty skill list and navigates up. saveFields
        // would instead write a single "Not mentioned" row.
        if (this.fields.isEmpty()) {
            this.cv_data.setSkills(new ArrayList<>());
            getCvManager().saveCv(this.cv_data);
            if (this.attached) {
                FragmentNavigation.findNavController(this).navigateUp();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A context of any other type leaves activity null, yet attached still becomes true.
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }

        this.attached = true;
    }

    @Override
    public final void onClick(View view) {
        ButtonRecyclerItemBinding binding = getBinding();
        // Back opens the discard dialog when the shared isReady flag is set; otherwise it leaves
        // directly, but only while attached.
        if (view == binding.badgeIcon) {
            App app = App.instance;
            Analytics.logEvent("Skills_back");
            if (UiUtils.isReady) {
                this.showDiscardDialog();
            } else if (this.attached) {
                FragmentNavigation.findNavController(this).navigateUp();
            }
        } else if (view == binding.contentLayout) {
            App app = App.instance;
            Analytics.logEvent("Skills_add");
            ButtonRecyclerItemBinding addBinding = this.getBinding();

            try {
                // Adds only while below three rows. Going from two rows to three passes the size >
                // 2 check and hides the add row with GONE (8). At three rows the click changes
                // nothing.
                if (this.fields.size() < 3) {
                    UiUtils.isReady = true;
                    this.fields.add(new AdditionalField(""));
                    this.getAdapter().notifyDataSetChanged();
                    if (this.fields.size() > 2) {
                        com.bumptech.glide.Glide.with(this.activity).load(2131230906).into(addBinding.iconView);
                        TextView titleText = addBinding.titleText;
                        titleText.setTextColor(activity.getColor(2131099835));
                        addBinding.contentLayout.setVisibility(8);
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("ResumeBuilderPro", "addAchievements: " + e.getMessage(), e);
            } catch (Exception e) {
                Log.e("ResumeBuilderPro", "addAchievements: " + e.getMessage(), e);
            }
        } else if (view == binding.actionButton) {
            this.saveFields();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here, before the root is returned, means the launcher exists before any
        // click can reach saveFields.
        this.skillsLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
        LinearLayoutCompat root = this.getBinding().rootLayout;
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        Analytics.logEvent("Skills_onDestroy");
        ((Toast) this.toast.getValue()).cancel();
        this.getDialog().dismiss();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.attached = false;
    }

    @Override
    public final void onPause() {
        int count = UiUtils.pendingCount;
        UiUtils.hideKeyboard(this.activity);
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        App app = App.instance;
        Analytics.logEvent("Skills_onViewCreated");
        // Cleared so that recreating the view does not duplicate the Cv's skills in the list.
        this.fields.clear();
        // With a cv in the arguments, an empty skill list yields one blank row and a non-empty one
        // is copied. Without one, a new Cv(null, null, 32767) and one blank row are used.
        if (((SkillsFragmentArgs) viewModel.getValue()).cv != null) {
            Cv argsCv = ((SkillsFragmentArgs) this.viewModel.getValue()).cv;
            if (argsCv != null) {
                this.cv_data = argsCv;
                if (argsCv.getSkills().isEmpty()) {
                    this.fields.add(new AdditionalField(""));
                } else {
                    this.fields.addAll(this.cv_data.getSkills());
                }
            }
        } else {
            this.cv_data = new Cv(null, null, 32767);
            this.fields.add(new AdditionalField(""));
        }

        ButtonRecyclerItemBinding viewBinding = this.getBinding();
        // Starting with three or more rows hides the add row, matching the state left after the
        // third add in onClick.
        if (this.fields.size() > 2) {
            com.bumptech.glide.Glide.with(activity).load(2131230906).into(viewBinding.iconView);
            int color = activity.getColor(2131099835);
            viewBinding.titleText.setTextColor(color);
            viewBinding.contentLayout.setVisibility(8);
        }

        // The listener is set before the adapter is attached, so removals from the list reach
        // onFieldRemoved.
        this.getAdapter().listener = this;
        // ResetFlagFour runs in the lifecycle scope, whereas SkillsLoader below runs in a scope
        // built from DispatcherHolder.main.
        CoroutineRunner.launch(AppUtils.getLifecycleScope(this), null, (s, c) -> ResetFlagFourKt.ResetFlagFour((kotlin.coroutines.Continuation) c), 3);
        ButtonRecyclerItemBinding listBinding = this.getBinding();
        AdditionalFieldAdapter fieldAdapter = this.getAdapter();
        RecyclerView itemList = listBinding.itemList;
        itemList.setAdapter(fieldAdapter);
        itemList.setLayoutManager(new LinearLayoutManager(activity));
        this.getAdapter().setFields(this.fields);
        CoroutineRunner.launch(CoroutineScopes.createScope(DispatcherHolder.main), null, (s, c) -> SkillsLoaderKt.SkillsLoader(this, (kotlin.coroutines.Continuation) c), 3);
        viewBinding = this.getBinding();
        // SkillsLayoutListener is attached to the root until the root detaches, receiving this
        // fragment and the binding.
        UiUtils.addLayoutListenerUntilDetached(viewBinding.rootLayout, new SkillsLayoutListener(this, viewBinding));
        // The click targets are wired only after the adapter and list are set up.
        viewBinding.badgeIcon.setOnClickListener(this);
        viewBinding.contentLayout.setOnClickListener(this);
        viewBinding.actionButton.setOnClickListener(this);
    }
}
