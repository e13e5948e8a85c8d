/*
 * Edits the skill entries of a Cv as a list of at most three AdditionalField rows shown in a
 * RecyclerView. onViewCreated copies the entries from the navigation arguments' Cv into fields, or
 * starts a fresh Cv with one blank row. It then passes that list to the adapter, registers itself
 * as the adapter's removal listener and wires three click targets, which onClick routes to back,
 * add and save. The binding, adapter, toast, discard dialog and view model are held in LazyValue
 * holders and read through the getters. The static UiUtils.pendingCount and UiUtils.isReady are
 * shared with code outside this class, and attached guards every navigateUp call.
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
import app.ui.binding.ButtonListItemBinding;
import app.ui.binding.TwoButtonPanelBinding;
import dispatch.DispatcherHolder;
import app.resume.fields.AdditionalFieldAdapter;
import app.resume.fields.OnFieldRemovedListener;
import app.fragmenttasks.FragmentArgumentsProvider;
import app.fragmenttasks.LanguagesBackKeyListener;
import app.fragmenttasks.LanguagesBindingDialogProvider;
import app.fragmenttasks.LanguagesBindingFactory;
import app.fragmenttasks.LanguagesDialogProvider;
import app.fragmenttasks.LanguagesDismissClickListener;
import app.fragmenttasks.LanguagesFragmentArgs;
import app.fragmenttasks.LanguagesLayoutListener;
import app.fragmenttasks.LanguagesLoaderKt;
import app.fragmenttasks.LanguagesNoClickListener;
import app.fragmenttasks.LanguagesToastProvider;
import app.fragmenttasks.PurchaseResultHandler;
import app.fragmenttasks.ResetFlagTwoKt;
import app.fragmenttasks.ViewBindingProvider;
import app.fragmenttasks.ViewModelOrBillingProvider;
import lazy.LazyValue;
import nav.FragmentNavigation;
import kotlin.jvm.internal.Reflection;
import scope.CoroutineScopes;
import app.resume.AppUtils;
import app.resume.UiUtils;
import app.resume.usecase.IxdeRixViewModel;

@SuppressLint("NotifyDataSetChanged")
public final class LanguagesFragment extends Fragment implements OnFieldRemovedListener, View.OnClickListener {

    /**
     * Holder for the ButtonListItemBinding read through getBinding. Its rootLayout is returned
     * from onCreateView, and its badgeIcon, contentLayout and actionButton are the three click
     * targets that onClick compares against.
     */
    public final LazyValue binding = new LazyValue(new LanguagesBindingFactory(this));
    /**
     * Rows being edited. onViewCreated fills this list and passes it to the adapter with
     * setFields. The add and remove paths change it and then call notifyDataSetChanged, and the
     * add path keeps its size at three or less.
     */
    public final ArrayList fields = new ArrayList<>();
    public final LazyValue adapter = new LazyValue(new LanguagesDialogProvider(this));
    public final LazyValue toast = new LazyValue(new LanguagesToastProvider(this));
    public Cv cv_data;
    /**
     * Despite its name, this holds the LanguagesFragmentArgs navigation arguments, and
     * onViewCreated reads their cv, which may be null.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LanguagesFragmentArgs.class), new FragmentArgumentsProvider(this));
    public final LazyValue cvManager = new LazyValue(new ViewModelOrBillingProvider(0, this));
    /**
     * Registered in onCreateView; saveFields uses it to start AdLoadingActivity, and
     * PurchaseResultHandler receives the result.
     */
    public ActivityResultLauncher ixdeRixLauncher;
    /**
     * True from onAttach until onDetach; each navigateUp in this class is skipped while it is
     * false.
     */
    public boolean attached;
    /**
     * SystemClock.elapsedRealtime value of the last removal that onFieldRemoved accepted; it
     * starts at 0.
     */
    public long lastDeleteTime;

    public final LazyValue discardBinding = new LazyValue(new ViewBindingProvider(0, this));
    public final LazyValue discardDialog = new LazyValue(new LanguagesBindingDialogProvider(this));

    /**
     * Set in onAttach only when the host is an AppCompatActivity, and otherwise null. It is used
     * for the Glide calls, colors, preferences, the keyboard helper and the ad intent.
     */
    public AppCompatActivity activity;

    // Lets the root view take focus again and listen for keys
    public static final void handleFocusChange(LanguagesFragment fragment, boolean keyboardVisible) {
        // Runs only when keyboardVisible is false. getView is read again before each step, and a
        // null view skips that step, so nothing happens once the view is gone.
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
                rootView.setOnKeyListener(new LanguagesBackKeyListener(fragment));
            }
        }
    }

    public final AdditionalFieldAdapter getAdapter() {
        return (AdditionalFieldAdapter) this.adapter.getValue();
    }

    public final ButtonListItemBinding getBinding() {
        return (ButtonListItemBinding) this.binding.getValue();
    }

    public final Dialog getDialog() {
        return (Dialog) this.discardDialog.getValue();
    }

    public final IxdeRixViewModel getCvManager() {
        return (IxdeRixViewModel) this.cvManager.getValue();
    }

    /**
     * Collects the rows from the adapter, fills blanks, and writes them into cv_data's languages.
     * It then either launches the ad screen, or saves and navigates up.
     */
    public final void saveFields() {
        App app = App.instance;
        Analytics.logEvent("Languages_save");
        ArrayList inputFields = this.getAdapter().getFields();
        Cv cv = this.cv_data;

        // An empty list is replaced by a new one-element list holding "Not mentioned", so this
        // path never stores an empty language list.
        if (inputFields.isEmpty()) {
            inputFields = CollectionUtils.arrayListOf(new AdditionalField[]{new AdditionalField("Not mentioned")});
        } else {
            for (int index = 0; index < inputFields.size(); index++) {
                AdditionalField field = (AdditionalField) inputFields.get(index);
                // Rows whose text gives 0 from x_2.a are rewritten in place to "Not mentioned";
                // other rows keep their text.
                if (x_2.a(field.text) == 0) {
                    field.text = "Not mentioned";
                }
            }
        }

        cv.setLanguages(inputFields);
        // Non-subscribers see an ad on every fourth save
        if (!activity.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)
                && UiUtils.pendingCount % 4 == 0) {
            // With pendingCount 8, 8 % 4 == 0 sends a non-subscriber here. With 9, the remainder
            // is 1, so the else branch saves and raises the counter to 10. This branch neither
            // saves nor increments the counter, and a stored true for subscriptionPurchasedRBP
            // always takes the else branch.
            Intent intent = new Intent(activity, AdLoadingActivity.class);
            intent.putExtra("adId", activity.getString(2132017356));
            ixdeRixLauncher.launch(intent);
        } else {
            UiUtils.pendingCount++;
            // The loading flag is set before saveCv; navigating back only happens while the
            // fragment is attached.
            getCvManager().setLoading(true);
            getCvManager().saveCv(this.cv_data);
            if (attached) {
                FragmentNavigation.findNavController(this).navigateUp();
            }
        }
    }

    /**
     * Makes the dialog window background transparent (color 0) and binds the No and Yes buttons to
     * their listeners. It then logs the event and shows the dialog. Each call sets the listeners
     * again, replacing the ones set earlier.
     */
    public final void showDiscardDialog() {
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        TwoButtonPanelBinding panel = (TwoButtonPanelBinding) this.discardBinding.getValue();
        LanguagesNoClickListener noListener = new LanguagesNoClickListener(this);
        panel.noButton.setOnClickListener(noListener);
        LanguagesDismissClickListener dismissListener = new LanguagesDismissClickListener(this);
        panel.yesButton.setOnClickListener(dismissListener);
        App app = App.instance;
        Analytics.logEvent("Languages_saveDiscard");
        this.getDialog().show();
    }

    @Override
    public final void onFieldRemoved(AdditionalField field) {
        App app = App.instance;
        Analytics.logEvent("Languages_delete");
        // A removal within a second of the last accepted one is ignored, but the delete event
        // is still logged.
        if (SystemClock.elapsedRealtime() - this.lastDeleteTime < 1000L) {
            return;
        }
        this.lastDeleteTime = SystemClock.elapsedRealtime();

        int count = UiUtils.pendingCount;
        UiUtils.hideKeyboard(this.activity);
        // Setting isReady makes a later back click in onClick open the discard dialog instead of
        // navigating up directly.
        UiUtils.isReady = true;
        this.getCvManager().setLoading(true);
        // A field is removed only if it is still in the list, and the toast is shown only then.
        // The add-row update below runs either way.
        if (this.fields.contains(field)) {
            this.fields.remove(field);
            this.getAdapter().notifyDataSetChanged();
            ((Toast) this.toast.getValue()).show();
        }

        // Below three rows the add row is restored: the icon is swapped, the title recolored, and
        // contentLayout set to VISIBLE (0). This undoes the GONE state set when the third row was
        // added.
        if (this.fields.size() < 3) {
            ButtonListItemBinding itemBinding = getBinding();
            com.bumptech.glide.Glide.with(this.activity).load(2131230905).into(itemBinding.iconView);
            int color = activity.getColor(2131100523);
            itemBinding.titleText.setTextColor(color);
            itemBinding.contentLayout.setVisibility(0);
        }

        // Removing the last row saves the Cv with an empty language list at once and leaves the
        // screen. saveFields, by contrast, would store "Not mentioned".
        if (this.fields.isEmpty()) {
            this.cv_data.setLanguages(new ArrayList<>());
            getCvManager().saveCv(this.cv_data);
            if (attached) {
                FragmentNavigation.findNavController(this).navigateUp();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Any other context type leaves activity null, while attached is still set to true.
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }

        this.attached = true;
    }

    @Override
    public final void onClick(View view) {
        ButtonListItemBinding binding = this.getBinding();
        // The back target opens the discard dialog when the static isReady is set, whether by this
        // class or elsewhere. Otherwise it navigates up, but only while attached.
        if (view == binding.badgeIcon) {
            App app = App.instance;
            Analytics.logEvent("Languages_back");
            if (UiUtils.isReady) {
                this.showDiscardDialog();
            } else if (this.attached) {
                FragmentNavigation.findNavController(this).navigateUp();
            }
        } else if (view == binding.contentLayout) {
            App app = App.instance;
            Analytics.logEvent("Languages_add");
            ButtonListItemBinding addBinding = this.getBinding();

            try {
                // A row is added only below three. With two rows, a click makes three, the size >
                // 2 check holds, and the add row is hidden with GONE (8), so no fourth can be
                // requested. With three rows, the click does nothing.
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
        // The launcher is registered here, before the view is returned, so it exists by the time
        // saveFields can run from a click.
        ixdeRixLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PurchaseResultHandler(this));
        LinearLayoutCompat root = this.getBinding().rootLayout;
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        Analytics.logEvent("Languages_onDestroy");
        ((Toast) this.toast.getValue()).cancel();
        this.getDialog().dismiss();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        attached = false;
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
        Analytics.logEvent("Languages_onViewCreated");
        // Cleared first, so that creating the view again does not append the Cv's entries a second
        // time.
        this.fields.clear();
        // When the arguments hold a cv, an empty language list gives one blank row; otherwise the
        // stored entries are copied. Without a cv, a fresh Cv(null, null, 32767) is used, plus one
        // blank row.
        if (((LanguagesFragmentArgs) viewModel.getValue()).cv != null) {
            Cv argsCv = ((LanguagesFragmentArgs) viewModel.getValue()).cv;
            if (argsCv != null) {
                this.cv_data = argsCv;
                if (argsCv.getLanguages().isEmpty()) {
                    this.fields.add(new AdditionalField(""));
                } else {
                    this.fields.addAll(this.cv_data.getLanguages());
                }
            }
        } else {
            this.cv_data = new Cv(null, null, 32767);
            this.fields.add(new AdditionalField(""));
        }

        ButtonListItemBinding viewBinding = this.getBinding();
        // A list that starts with three or more rows begins with the add row hidden, the same
        // state onClick leaves after the third add.
        if (this.fields.size() > 2) {
            com.bumptech.glide.Glide.with(activity).load(2131230906).into(viewBinding.iconView);
            int color = activity.getColor(2131099835);
            viewBinding.titleText.setTextColor(color);
            viewBinding.contentLayout.setVisibility(8);
        }

        // The listener is set before the adapter is attached to the RecyclerView, so row removals
        // reach onFieldRemoved.
        this.getAdapter().listener = this;
        // ResetFlagTwo runs in the fragment's lifecycle scope. LanguagesLoader below runs in a
        // scope created from DispatcherHolder.main instead.
        CoroutineRunner.launch(AppUtils.getLifecycleScope(this), null, (s, c) -> ResetFlagTwoKt.ResetFlagTwo((kotlin.coroutines.Continuation) c), 3);
        ButtonListItemBinding listBinding = this.getBinding();
        AdditionalFieldAdapter fieldAdapter = this.getAdapter();
        RecyclerView itemList = listBinding.itemList;
        itemList.setAdapter(fieldAdapter);
        itemList.setLayoutManager(new LinearLayoutManager(activity));
        this.getAdapter().setFields(this.fields);
        CoroutineRunner.launch(CoroutineScopes.createScope(DispatcherHolder.main), null, (s, c) -> LanguagesLoaderKt.LanguagesLoader(this, (kotlin.coroutines.Continuation) c), 3);
        viewBinding = this.getBinding();
        // Registers LanguagesLayoutListener on the root for as long as the root stays attached,
        // passing it this fragment and the binding.
        UiUtils.addLayoutListenerUntilDetached(viewBinding.rootLayout, new LanguagesLayoutListener(this, viewBinding));
        // The click listeners are set last, after the list and adapter are in place.
        viewBinding.badgeIcon.setOnClickListener(this);
        viewBinding.contentLayout.setOnClickListener(this);
        viewBinding.actionButton.setOnClickListener(this);
    }
}
