/*
 * Hosts the screen where a CV's achievements are edited as a list of at most three text rows.
 * onViewCreated copies the achievements from the navigation arguments' Cv, or starts a new Cv,
 * into the achievements list and gives that list to the adapter. It also sends the back, add and
 * save buttons to onClick. Adding and removing rows change the list, redraw the adapter and switch
 * the add button between enabled and hidden around the three-entry limit; removals arrive through
 * onFieldRemoved because the fragment registers itself as the adapter's listener. Saving writes
 * the adapter's fields into the Cv and pushes it to the view model, then either launches the ad
 * loading activity or navigates up. The activity field is set in onAttach and the launcher in
 * onCreateView, so both must run before the methods that read them.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield;

import app.fragmenttasks.AchievementsArgumentsProvider;
import app.fragmenttasks.AchievementsBindingProvider;
import app.fragmenttasks.AchievementsFragmentArgs;
import app.fragmenttasks.AchievementsKeyListener;
import app.fragmenttasks.AchievementsLayoutListener;
import app.fragmenttasks.AchievementsLoaderKt;
import app.fragmenttasks.AchievementsNoClickListener;
import app.fragmenttasks.AchievementsResultCallback;
import app.fragmenttasks.AchievementsYesClickListener;
import app.fragmenttasks.LazyBindingSupplier;
import app.fragmenttasks.LazyIntentExtraProvider;
import app.fragmenttasks.LazyToastFactory;
import app.fragmenttasks.LazyViewProvider;
import app.fragmenttasks.ResetFlagFiveKt;
import app.fragmenttasks.ViewModelProviderFactory;

import N6.l_2;

import utils.FragmentScopes;
import app.resume.UiUtils;

import app.resume.fields.AdditionalFieldAdapter;
import app.resume.fields.OnFieldRemovedListener;

import app.resume.usecase.IxdeRixViewModel;

import androidx.navigation.fragment.NavHostFragment;

import F6.b_2;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import androidx.navigation.NavArgsLazy;

import app.ui.binding.ListPanelTwoBinding;
import app.ui.binding.TwoButtonPanelBinding;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

/**
 * Fields typed l_2 are read through getValue() by the getters below; each is built in the
 * constructor from a provider that receives this fragment.
 */
@SuppressLint({"NotifyDataSetChanged"})
public final class AchievementsFragment extends Hilt_AchievementsFragment implements OnFieldRemovedListener, View.OnClickListener {
    // Assigned in onCreateView; saveAchievements throws an uninitialized-property exception if it
    // runs before that.
    public ActivityResultLauncher<Intent> achievementsLauncher;
    public final l_2 adapter;
    // Despite its name, this holds the navigation arguments; getValue() yields the
    // AchievementsFragmentArgs whose cv seeds the list in onViewCreated.
    public final NavArgsLazy viewModel;
    public final l_2 dialogBinding;
    public final l_2 binding;
    public final l_2 saveDialog;
    public final l_2 toast;
    // Set in onAttach only when the context is an Activity; every method that reads it throws if
    // it was never set.
    public Activity activity;
    // Set in onViewCreated, from the navigation arguments or as a new Cv, and written back on save
    // and when the last entry is removed.
    public Cv cv;
    // Entries shown on screen; add and remove edit this list directly, and its size drives the
    // three-entry limit.
    public final ArrayList achievements;

    // True between onAttach and onDetach; every navigateUp call in this class is skipped while it
    // is false.
    public boolean attached;
    // elapsedRealtime of the last removal that was handled; onFieldRemoved drops removals that
    // arrive less than 1000 ms after it.
    public long lastDeleteTime;

    public final l_2 cvStore;

    public final IxdeRixViewModel getCvStore() {
        return (IxdeRixViewModel) cvStore.getValue();
    }

    public AchievementsFragment() {
        this.binding = new l_2(new AchievementsBindingProvider(this));
        this.achievements = new ArrayList();
        this.adapter = new l_2(new LazyViewProvider(0, this));
        this.toast = new l_2(new LazyToastFactory(0, this));
        this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AchievementsFragmentArgs.class), new AchievementsArgumentsProvider(this));
        this.cvStore = new l_2(new ViewModelProviderFactory(0, this));
        this.dialogBinding = new l_2(new LazyIntentExtraProvider(0, this));
        this.saveDialog = new l_2(new LazyBindingSupplier(0, this));
    }

    // When focus is lost, the fragment view takes focus back and listens for key presses.
    public static final void handleFocusChange(AchievementsFragment fragment, boolean hasFocus) {
        if (!hasFocus) {
            View view = fragment.getView();
            if (view != null) {
                view.setFocusableInTouchMode(true);
            }
            // getView() is fetched again and null-checked before each step, so a missing view only
            // skips that step instead of throwing.
            View vr = fragment.getView();
            if (vr != null) {
                vr.requestFocus();
            }
            View v = fragment.getView();
            if (v != null) {
                v.setOnKeyListener(new AchievementsKeyListener(fragment));
            }
        }
    }

    // Writes the current fields into cv and never stores an empty list: with zero fields a
    // one-element list holding "Not mentioned" is saved instead.
    public final void saveAchievements() {
        Analytics.logEvent("Achievements_save");
        // The fields are taken from the adapter, not from the achievements list.
        ArrayList achievements = getAdapter().getFields();
        Cv cv = this.cv;
        if (cv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cv");
            throw null;
        }
        if (achievements.isEmpty()) {
            ArrayList defaults = new ArrayList();
            AdditionalField defaultAchievement = new AdditionalField("Not mentioned");
            defaults.add(defaultAchievement);
            achievements = defaults;
        } else {
            int i = 0;
            int size = achievements.size();
            while (i < size) {
                AdditionalField field = (AdditionalField) achievements.get(i);
                // Entries for which this check returns 0 get the placeholder text; the field
                // object is changed in place.
                if (x_2.a(field.text) == 0) {
                     field.text = "Not mentioned";
                }
                i = i+(1);
            }
        }
        cv.setAchievements(achievements);
        // The store is flagged as modified before the updated Cv is handed to it.
        getCvStore().setModified(true);
        IxdeRixViewModel value = getCvStore();
        Cv cv2 = this.cv;
        if (cv2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cv");
            throw null;
        }
        value.updateCv(cv2);
        // Every fourth save goes through the ad loading screen.
        if (UiUtils.pendingCount % 4 == 0) {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intent intent = new Intent(activity, AdLoadingActivity.class);
            Context context = this.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The ad id comes from a string resource on the activity and is passed as the "adId"
            // extra; the result goes to the callback registered in onCreateView.
            intent.putExtra("adId", context.getString(2132017356));
            ActivityResultLauncher<Intent> launcher = this.achievementsLauncher;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("achievementsLauncher");
                throw null;
            }
            launcher.launch(intent);
        } else {
            if (this.attached) {
                NavHostFragment.findNavController(this).navigateUp();
            }
            // Only the non-ad path advances the counter: at pendingCount 5 the screen navigates up
            // and the count becomes 6, while at 4 or 8 the ad path runs and leaves it unchanged.
            UiUtils.pendingCount++;
        }
    }

    public final AdditionalFieldAdapter getAdapter() {
        return (AdditionalFieldAdapter) adapter.getValue();
    }

    // checkNotNullExpressionValue throws if the provider yields null, so callers use the binding
    // without their own null check.
    public final ListPanelTwoBinding getBinding() {
        Object value = this.binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ListPanelTwoBinding) value;
    }

    public final Dialog getSaveDialog() {
        Object dialog = this.saveDialog.getValue();
        Intrinsics.checkNotNullExpressionValue(dialog, "getValue(...)");
        return (Dialog) dialog;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof Activity) {
            Object context2 = context;
            this.activity = (Activity) context2;
        }
        this.attached = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The launcher is registered each time the view is created, and its result is handled by
        // AchievementsResultCallback.
        this.achievementsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AchievementsResultCallback(this));
        LinearLayoutCompat root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Analytics.logEvent("Achievements_onViewCreated");
        ArrayList list = this.achievements;
        // Cleared first so that creating the view again does not append a second copy of the
        // entries.
        list.clear();
        NavArgsLazy args = this.viewModel;
        // The arguments are read twice; the inner null check is the one that assigns cv.
        if (((AchievementsFragmentArgs) args.getValue()).cv != null) {
            Cv value = ((AchievementsFragmentArgs) args.getValue()).cv;
            if (value != null) {
                this.cv = value;
                // An empty saved list still shows one blank row to type into.
                if (value.getAchievements().isEmpty()) {
                    AdditionalField additionalField = new AdditionalField("");
                    list.add(additionalField);
                } else {
                    Cv cv = this.cv;
                    if (cv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cv");
                        throw null;
                    }
                    list.addAll(cv.getAchievements());
                }
            }
        } else {
            // No Cv was passed, so a new one is made and the screen starts with one blank row.
            this.cv = new Cv(null, null, 32767);
            AdditionalField additionalField2 = new AdditionalField("");
            list.add(additionalField2);
        }
        ListPanelTwoBinding viewBinding = getBinding();
        // More than two entries means the limit of three is reached, so the add control starts
        // disabled: grey icon, grey text and the button set to GONE (8).
        if (list.size() > 2) {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_img_add_disable).into(viewBinding.addIcon);
            Context context = this.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            int color = context.getColor(R.color.disableMedium);
            viewBinding.addText.setTextColor(color);
            viewBinding.addButton.setVisibility(8);
        }
        AdditionalFieldAdapter fieldAdapter = getAdapter();
        // Registering this fragment as the listener sends row deletions to onFieldRemoved.
        fieldAdapter.listener = this;
        // Starts ResetFlagFive in the fragment's scope, and AchievementsLoader further down on the
        // IO dispatcher; the list is set up without waiting for either.
        b_2.i(FragmentScopes.scopeOf(this), null, (scope, c) -> ResetFlagFiveKt.ResetFlagFive((kotlin.coroutines.Continuation) c), 3);
        ListPanelTwoBinding listPanelTwoBinding = getBinding();
        AdditionalFieldAdapter additionalFieldAdapter = getAdapter();
        RecyclerView recyclerView = listPanelTwoBinding.recyclerView;
        recyclerView.setAdapter(additionalFieldAdapter);
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // The list reaches the adapter only after the adapter and layout manager are attached to
        // the RecyclerView.
        getAdapter().setFields(list);
        b_2.i(G.i.a(Dispatchers.getIO()), null, (scope, c) -> AchievementsLoaderKt.AchievementsLoader(this, (kotlin.coroutines.Continuation) c), 3);
        ListPanelTwoBinding panelBinding = getBinding();
        // The layout listener stays registered until the root view is detached.
        UiUtils.addLayoutListenerUntilDetached(panelBinding.root, new AchievementsLayoutListener(this, panelBinding));
        // All three buttons share onClick, which tells them apart by comparing the clicked view.
        panelBinding.backButton.setOnClickListener(this);
        panelBinding.addButton.setOnClickListener(this);
        panelBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the flag makes later navigateUp calls do nothing on a detached fragment.
        this.attached = false;
    }

    @Override
    public final void onPause() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Hides the keyboard before pausing; throws if activity was never set in onAttach.
        UiUtils.hideKeyboard(activity);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Analytics.logEvent("Achievements_onDestroy");
        // Cancels the toast and dismisses the save dialog so that neither is left showing after
        // the fragment is destroyed.
        Object value = this.toast.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((Toast) value).cancel();
        getSaveDialog().dismiss();
    }

    // Shows the confirm dialog that back opens after edits; the yes and no listeners are bound
    // again on every call.
    public final void showDiscardDialog() {
        Window window = getSaveDialog().getWindow();
        if (window != null) {
            // A color of 0 is fully transparent, so only the dialog's own layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Object value = this.dialogBinding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        TwoButtonPanelBinding dBinding = (TwoButtonPanelBinding) value;
        dBinding.noButton.setOnClickListener(new AchievementsNoClickListener(this));
        dBinding.yesButton.setOnClickListener(new AchievementsYesClickListener(this));
        Analytics.logEvent("Achievements_saveDiscard");
        getSaveDialog().show();
    }

    @Override
    public final void onClick(View v) {
        ListPanelTwoBinding clickBinding = getBinding();
        if (Intrinsics.areEqual(v, clickBinding.backButton)) {
            Analytics.logEvent("Achievements_back");
            // isReady is set true by add and by remove, so after such an edit back asks for
            // confirmation; otherwise it navigates up directly.
            if (UiUtils.isReady) {
                showDiscardDialog();
            } else if (this.attached) {
                NavHostFragment.findNavController(this).navigateUp();
            }
        } else if (Intrinsics.areEqual(v, clickBinding.addButton)) {
            Analytics.logEvent("Achievements_add");
            ListPanelTwoBinding addBinding = getBinding();
            ArrayList list = this.achievements;
            try {
                // Add does nothing once three entries exist; at size 2 a row is added, the size
                // becomes 3, and the add control is disabled just below.
                if (list.size() < 3) {
                    UiUtils.isReady = true;
                    AdditionalField additionalField = new AdditionalField("");
                    list.add(additionalField);
                    getAdapter().notifyDataSetChanged();
                    if (list.size() > 2) {
                        Activity activity = this.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_img_add_disable).into(addBinding.addIcon);
                        TextView textView = addBinding.addText;
                        Context context = this.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        textView.setTextColor(context.getColor(R.color.disableMedium));
                        addBinding.addButton.setVisibility(8);
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("ResumeBuilderPro", "addAchievements: " + e.getMessage(), e);
            } catch (Exception e2) {
                Log.e("ResumeBuilderPro", "addAchievements: " + e2.getMessage(), e2);
            }
        } else if (Intrinsics.areEqual(v, clickBinding.saveButton)) {
            saveAchievements();
        }
    }

    // Called by the adapter for a deleted row; the CV is marked modified even when the field is
    // not in the list.
    @Override
    public final void onFieldRemoved(AdditionalField fields) {
        Analytics.logEvent("Achievements_delete");
        // A removal within a second of the last accepted one returns early, but the analytics
        // event is still logged.
        if (SystemClock.elapsedRealtime() - this.lastDeleteTime < 1000L) {
            return;
        }
        this.lastDeleteTime = SystemClock.elapsedRealtime();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        UiUtils.hideKeyboard(activity);
        UiUtils.isReady = true;
        getCvStore().setModified(true);
        ArrayList arrayList = this.achievements;
        // The redraw and the toast happen only if the field was actually in the list.
        if (arrayList.contains(fields)) {
             arrayList.remove(fields);
            getAdapter().notifyDataSetChanged();
            Object value = this.toast.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((Toast) value).show();
        }
        // Below three entries the add control is restored: normal icon, text color from a resource
        // and the button VISIBLE (0).
        if (arrayList.size() < 3) {
            ListPanelTwoBinding removeBinding = getBinding();
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            com.bumptech.glide.Glide.with(activity2).load(R.drawable.ic_img_add).into(removeBinding.addIcon);
            Context context = this.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            int color = context.getColor(2131100523);
            removeBinding.addText.setTextColor(color);
            removeBinding.addButton.setVisibility(0);
        }
        // Removing the last entry stores an empty achievements list, unlike saveAchievements,
        // which stores one "Not mentioned" entry, and then leaves the screen.
        if (arrayList.isEmpty()) {
            Cv cv = this.cv;
            if (cv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cv");
                throw null;
            }
            cv.setAchievements(new ArrayList());
            IxdeRixViewModel value = getCvStore();
            Cv cv2 = this.cv;
            if (cv2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cv");
                throw null;
            }
            value.updateCv(cv2);
            if (this.attached) {
                NavHostFragment.findNavController(this).navigateUp();
            }
        }
    }
}
