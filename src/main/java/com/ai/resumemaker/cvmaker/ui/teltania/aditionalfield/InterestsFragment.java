/*
 * Edits a CV's interests as a list of at most three text rows and saves them back into the Cv
 * through the view model. onAttach records the activity and the attached flag, and onCreateView
 * registers the result launcher. onViewCreated fills the fields list from the navigation argument,
 * then connects the adapter, RecyclerView and buttons. Add and delete set the shared
 * UiUtils.isReady flag, which turns the back button into a discard prompt. saveInterests stores
 * the rows, then navigates up or, when UiUtils.pendingCount is divisible by four, starts the ad
 * screen instead.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield;

import app.fragmenttasks.DelayedFlagResetKt;
import app.fragmenttasks.FragmentClickListener;
import app.fragmenttasks.InterestsAdapterSupplier;
import app.fragmenttasks.InterestsArgumentsProvider;
import app.fragmenttasks.InterestsBackKeyListener;
import app.fragmenttasks.InterestsBindingInflater;
import app.fragmenttasks.InterestsBindingSupplier;
import app.fragmenttasks.InterestsCoroutineKt;
import app.fragmenttasks.InterestsDialogFactory;
import app.fragmenttasks.InterestsFragmentArgs;
import app.fragmenttasks.InterestsLayoutListener;
import app.fragmenttasks.InterestsResultCallback;
import app.fragmenttasks.InterestsToastSupplier;
import app.fragmenttasks.InterestsViewModelSupplier;
import app.fragmenttasks.InterestsYesClickListener;

import app.resume.fields.AdditionalFieldAdapter;
import app.resume.fields.OnFieldRemovedListener;

import androidx.navigation.fragment.NavHostFragment;

import N6.l_2;

import O6.m_2;

import app.resume.AppUtils;
import app.resume.UiUtils;

import kotlin.stdlib.obfuscated.k_2;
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.app.glow.ui.adLoading.AdLoadingActivity;
import androidx.navigation.NavArgsLazy;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.binding.TwoButtonPanelBinding;
import app.ui.binding.ListPanelBinding;

import app.resume.usecase.IxdeRixViewModel;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public final class InterestsFragment extends Hilt_InterestsFragment implements OnFieldRemovedListener, View.OnClickListener {
    /**
     * The Cv under edit, taken from InterestsFragmentArgs or created fresh when no Cv is passed.
     * saveInterests and onFieldRemoved write the interests into it.
     */
    public Cv cv;
    /**
     * Only set in onAttach, and only for an Activity context. Code reading it while null ends in a
     * thrown exception, so the screen needs to be attached to an activity.
     */
    public Activity activity;
    public final l_2 binding = new l_2(new InterestsBindingSupplier(0, this));
    /**
     * Working list of interest rows, filled in onViewCreated and handed to the adapter. onClick
     * and onFieldRemoved compare its size with three to show or hide the add button.
     */
    public final ArrayList fields = new ArrayList();
    public final l_2 adapter = new l_2(new InterestsAdapterSupplier(this));
    public final l_2 toast = new l_2(new InterestsToastSupplier(this));
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InterestsFragmentArgs.class), new InterestsArgumentsProvider(this));
    public final l_2 cvRepository = new l_2(new InterestsViewModelSupplier(this));
    /**
     * Assigned in onCreateView with InterestsResultCallback as its result handler; saveInterests
     * launches the ad screen through it.
     */
    public ActivityResultLauncher interestsLauncher;
    public final l_2 dialogBinding = new l_2(new InterestsBindingInflater(this));
    public final l_2 discardDialog = new l_2(new InterestsDialogFactory(this));
    /**
     * True between onAttach and onDetach, and checked before each navigateUp.
     */
    public boolean attached;
    /**
     * Time of the last accepted delete on the SystemClock.elapsedRealtime clock, used to drop
     * deletes that come within 1000 ms.
     */
    public long lastDeleteTime;

    public final ListPanelBinding getBinding() {
        Object value = this.binding.getValue();
        k_2.d(value, "getValue(...)");
        return (ListPanelBinding) value;
    }

    public final AdditionalFieldAdapter getFieldAdapter() {
        return (AdditionalFieldAdapter) this.adapter.getValue();
    }

    public final Dialog getDiscardDialog() {
        Object value = this.discardDialog.getValue();
        k_2.d(value, "getValue(...)");
        return (Dialog) value;
    }

    public final IxdeRixViewModel getCvRepository() {
        return (IxdeRixViewModel) this.cvRepository.getValue();
    }

    // Once the keyboard is gone, the root view takes focus again so it receives the back key.
    public static final void handleFocusChange(InterestsFragment interestsFragment, boolean keyboardVisible) {
        if (!keyboardVisible) {
            View view = interestsFragment.getView();
            if (view != null) {
                view.setFocusableInTouchMode(true);
            }
            View view1 = interestsFragment.getView();
            if (view1 != null) {
                view1.requestFocus();
            }
            View view2 = interestsFragment.getView();
            if (view2 != null) {
                view2.setOnKeyListener(new InterestsBackKeyListener(interestsFragment));
            }
        }
    }

    /**
     * Shown by the back button once isReady is set. The dialog window gets a transparent
     * background (color 0), and fresh no and yes listeners replace any from an earlier call.
     */
    public final void showDiscardDialog() {
        Window window = this.getDiscardDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Object value = this.dialogBinding.getValue();
        k_2.d(value, "getValue(...)");
        TwoButtonPanelBinding panelBinding = (TwoButtonPanelBinding) value;
        panelBinding.noButton.setOnClickListener(new FragmentClickListener(this, 0));
        panelBinding.yesButton.setOnClickListener(new InterestsYesClickListener(this));
        App app = App.instance;
        Analytics.logEvent("Interests_saveDiscard");
        this.getDiscardDialog().show();
    }

    /**
     * Uses the stored activity to hide the soft keyboard through UiUtils before pausing.
     */
    @Override
    public final void onPause() {
        int pendingCount = UiUtils.pendingCount;
        Activity activity = this.activity;
        if (activity == null) {
            k_2.j("activity");
            throw null;
        }
        UiUtils.hideKeyboard(activity);
        super.onPause();
    }

    /**
     * Logs the event and rebuilds the rows from the navigation argument, then limits the add
     * button. It also hooks the adapter and layout manager to the list and attaches the button
     * listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        k_2.e(view, "view");
        super.onViewCreated(view, bundle);

        App app = App.instance;
        Analytics.logEvent("Interests_onViewCreated");
        // Clearing first means a recreated view starts from the argument's data instead of
        // appending to rows from the last view.
        this.fields.clear();
        // A Cv argument supplies its interests, or one empty row if it has none. Without an
        // argument, a new Cv is created with one empty row, so at least one editable row always
        // exists.
        if (((InterestsFragmentArgs) this.viewModel.getValue()).cv != null) {
            Cv cv = ((InterestsFragmentArgs) this.viewModel.getValue()).cv;
            if (cv != null) {
                this.cv = cv;
                if (cv.getInterests().isEmpty()) {
                    this.fields.add(new AdditionalField(""));
                } else {
                    ArrayList fieldList = this.fields;
                    Cv currentCv = this.cv;
                    if (currentCv == null) {
                        k_2.j("cv");
                        throw null;
                    }

                    fieldList.addAll(currentCv.getInterests());
                }
            }
        } else {
            this.cv = new Cv(null, null, 32767);
            this.fields.add(new AdditionalField(""));
        }

        ListPanelBinding interestsBinding = this.getBinding();
        // Three rows means the limit is already met. The icon becomes the grey 400 drawable, the
        // hint black, and the add button is set to 8, which is View.GONE.
        if (this.fields.size() > 2) {
            Activity currentActivity = this.activity;
            if (currentActivity != null) {
                com.bumptech.glide.Glide.with(currentActivity).load(R.drawable.ic_add_grey_color_400).into(interestsBinding.icon);
                Context context = this.activity;
                if (context != null) {
                    interestsBinding.hintText.setTextColor(context.getColor(R.color.black));
                    interestsBinding.addButton.setVisibility(8);
                } else {
                    k_2.j("activity");
                    throw null;
                }
            } else {
                k_2.j("activity");
                throw null;
            }
        }

        AdditionalFieldAdapter fieldAdapter = this.getFieldAdapter();
        // Makes this fragment the adapter's listener, so row removals arrive at onFieldRemoved.
        fieldAdapter.listener = this;
        F6.b_2.i(AppUtils.getLifecycleScope(this), null, (s, c) -> DelayedFlagResetKt.DelayedFlagReset((kotlin.coroutines.Continuation) c), 3);
        interestsBinding = this.getBinding();
        AdditionalFieldAdapter fieldAdapter2 = this.getFieldAdapter();
        RecyclerView recyclerView = interestsBinding.recyclerView;
        recyclerView.setAdapter(fieldAdapter2);
        // The layout manager is only created once the activity is known to be non-null. The
        // adapter then receives this.fields, the list that later adds and deletes change.
        if (this.activity != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            this.getFieldAdapter().setFields(this.fields);
            F6.b_2.i(G.i.a(Dispatchers.getIO()), null, (s, c) -> InterestsCoroutineKt.InterestsCoroutine(this, (kotlin.coroutines.Continuation) c), 3);
            interestsBinding = this.getBinding();
            UiUtils.addLayoutListenerUntilDetached(interestsBinding.root, new InterestsLayoutListener(this, interestsBinding));
            // Back, add and save all use this fragment's onClick, which compares the clicked view
            // with each binding field.
            interestsBinding.backButton.setOnClickListener(this);
            interestsBinding.addButton.setOnClickListener(this);
            interestsBinding.saveButton.setOnClickListener(this);
        } else {
            k_2.j("activity");
            throw null;
        }
    }

    /**
     * The toast is cancelled and the discard dialog dismissed so neither remains visible after the
     * fragment is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        Analytics.logEvent("Interests_onDestroy");
        Object value = this.toast.getValue();
        k_2.d(value, "getValue(...)");
        ((Toast) value).cancel();
        this.getDiscardDialog().dismiss();
    }

    /**
     * With attached false, later handlers skip navigateUp.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.attached = false;
    }

    /**
     * The result launcher is registered here, ahead of the fragment starting, since registration
     * after that point is not accepted; the bound root becomes the view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.e(layoutInflater, "inflater");
        this.interestsLauncher = this.registerForActivityResult(new StartActivityForResult(), new InterestsResultCallback(this));
        LinearLayoutCompat value = this.getBinding().root;
        k_2.d(value, "getRoot(...)");
        return value;
    }

    /**
     * Keeps the context only when it is an Activity; attached is set to true in every case.
     */
    @Override
    public final void onAttach(Context context) {
        k_2.e(context, "context");
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        this.attached = true;
    }

    /**
     * Back prompts with the discard dialog when UiUtils.isReady is true, or else navigates up if
     * attached. Add appends a blank row, up to three. Save calls saveInterests.
     */
    @Override
    public final void onClick(View view) {
        ListPanelBinding binding = getBinding();
        if (k_2.a(view, binding.backButton)) {
            App app = App.instance;
            Analytics.logEvent("Interests_back");
            if (UiUtils.isReady) {
                this.showDiscardDialog();
            } else if (this.attached) {
                NavHostFragment.findNavController(this).navigateUp();
            }
        } else if (k_2.a(view, binding.addButton)) {
            App app = App.instance;
            Analytics.logEvent("Interests_add");
            ListPanelBinding binding2 = this.getBinding();
            try {
                // The third row is the limit, so a click at 3 rows is ignored. A click at 2 rows
                // adds the third and hides the button; a click at 1 row adds the second and
                // returns early.
                if (this.fields.size() >= 3) {
                    return;
                }

                UiUtils.isReady = true;
                this.fields.add(new AdditionalField(""));
                this.getFieldAdapter().notifyFieldsChanged();
                if (this.fields.size() <= 2) {
                    return;
                }

                Activity currentActivity = this.activity;
                if (currentActivity != null) {
                    com.bumptech.glide.Glide.with(currentActivity).load(R.drawable.ic_add_grey_color_400).into(binding2.icon);
                    TextView hintText = binding2.hintText;
                    Context context = this.activity;
                    if (context != null) {
                        hintText.setTextColor(context.getColor(R.color.black));
                        binding2.addButton.setVisibility(8);
                    } else {
                        k_2.j("activity");
                        throw null;
                    }
                } else {
                    k_2.j("activity");
                    throw null;
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("ResumeBuilderPro", "addAchievements: " + e.getMessage(), e);
            } catch (Exception e2) {
                Log.e("ResumeBuilderPro", "addAchievements: " + e2.getMessage(), e2);
            }
        } else if (k_2.a(view, binding.saveButton)) {
            this.saveInterests();
        }
    }

    /**
     * Ignores a delete that comes within 1000 ms of the last accepted one. Only accepted deletes
     * move lastDeleteTime forward, so a quick double tap removes one row, not two.
     */
    @Override
    public final void onFieldRemoved(AdditionalField field) {
        App app = App.instance;
        Analytics.logEvent("Interests_delete");
        if (SystemClock.elapsedRealtime() - this.lastDeleteTime < 1000L) {
            return;
        }
        this.lastDeleteTime = SystemClock.elapsedRealtime();

        int pendingCount = UiUtils.pendingCount;
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            UiUtils.hideKeyboard(currentActivity);
            UiUtils.isReady = true;
            this.getCvRepository().setLoading(true);
            // Removal, the adapter refresh and the toast happen only if the field is present.
            // isReady and loading are set even when it is not.
            if (this.fields.contains(field)) {
                this.fields.remove(field);
                this.getFieldAdapter().notifyFieldsChanged();
                Object value = this.toast.getValue();
                k_2.d(value, "getValue(...)");
                ((Toast) value).show();
            }

            ListPanelBinding interestsBinding;
            // Under three rows, the plain grey icon, the category hint color and a visible add
            // button are restored, reversing the state set at three rows.
            if (this.fields.size() < 3) {
                interestsBinding = this.getBinding();
                currentActivity = this.activity;
                if (currentActivity == null) {
                    k_2.j("activity");
                    throw null;
                }

                com.bumptech.glide.Glide.with(currentActivity).load(R.drawable.ic_add_grey).into(interestsBinding.icon);
                Context context = this.activity;
                if (context != null) {
                    interestsBinding.hintText.setTextColor(context.getColor(R.color.CategoryNameColor));
                    interestsBinding.addButton.setVisibility(View.VISIBLE);
                } else {
                    k_2.j("activity");
                    throw null;
                }
            }

            // With no rows left, the Cv is saved with an empty interests list and the screen
            // closes if attached. This differs from saveInterests, which stores a "Not mentioned"
            // row for an empty list.
            if (this.fields.isEmpty()) {
                Cv currentCv = this.cv;
                if (currentCv != null) {
                    currentCv.setInterests(new ArrayList());
                } else {
                    k_2.j("cv");
                    throw null;
                }

                IxdeRixViewModel repository = this.getCvRepository();
                Cv savedCv = this.cv;
                if (savedCv != null) {
                    repository.saveCv(savedCv);
                    if (this.attached) {
                        NavHostFragment.findNavController(this).navigateUp();
                    }
                } else {
                    k_2.j("cv");
                    throw null;
                }
            }
        } else {
            k_2.j("activity");
            throw null;
        }
    }

    /**
     * Saves the adapter's rows, not the fields list, into the Cv and calls saveCv after setting
     * loading. It then either opens the ad screen or navigates up, depending on
     * UiUtils.pendingCount.
     */
    public final void saveInterests() {
        App app = App.instance;
        Analytics.logEvent("Interests_save");
        ArrayList fields = this.getFieldAdapter().getFields();
        Cv cv = this.cv;
        if (cv != null) {
            AdditionalField additionalField;
            // An empty list becomes one built from a single "Not mentioned" field. Otherwise, each
            // row where x_2.a(text) returns 0 is relabelled "Not mentioned" in place.
            if (fields.isEmpty()) {
                additionalField = new AdditionalField("Not mentioned");
                fields = m_2.c(new AdditionalField[]{additionalField});
            } else {
                for (int index = 0; index < fields.size(); ++index) {
                    additionalField = (AdditionalField) fields.get(index);
                    if (x_2.a(additionalField.text) == 0) {
                        additionalField.text = "Not mentioned";
                    }
                }
            }

            cv.setInterests(fields);
            this.getCvRepository().setLoading(true);
            IxdeRixViewModel repository = this.getCvRepository();
            Cv savedCv = this.cv;
            if (savedCv != null) {
                repository.saveCv(savedCv);
                // Every fourth save goes through the ad screen before returning.
                if (UiUtils.pendingCount % 4 == 0) {
                    // Launches AdLoadingActivity with the string resource's id in the "adId"
                    // extra. This branch neither navigates nor increments pendingCount.
                    Activity currentActivity = this.activity;
                    if (currentActivity == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    Intent intent = new Intent(currentActivity, AdLoadingActivity.class);
                    Context context = this.activity;
                    if (context != null) {
                        intent.putExtra("adId", context.getString(R.string.interstitial_ad_interests_screen));
                        ActivityResultLauncher launcher = this.interestsLauncher;
                        if (launcher != null) {
                            launcher.launch(intent);
                        } else {
                            k_2.j("interestsLauncher");
                            throw null;
                        }
                    } else {
                        k_2.j("activity");
                        throw null;
                    }
                } else {
                    // Only this path raises pendingCount. From 0 the ad screen opens; from 1, 2
                    // and 3 the count rises to 2, 3 and 4 while navigating up, and the save after
                    // that shows the ad screen.
                    if (this.attached) {
                        NavHostFragment.findNavController(this).navigateUp();
                    }

                    UiUtils.pendingCount++;
                }

            } else {
                k_2.j("cv");
                throw null;
            }
        } else {
            k_2.j("cv");
            throw null;
        }
    }
}
