/*
 * Edits a CV's hobbies as up to three text rows in a RecyclerView and saves them back into the Cv
 * through the view model. onAttach stores the activity and the attached flag, and onCreateView
 * registers the result launcher. onViewCreated then fills the fields list from the navigation
 * argument and wires the adapter and buttons. Adding or deleting a row sets the global
 * UiUtils.isReady flag, so a later back press shows the discard dialog instead of leaving. Saving
 * returns to the previous screen, or opens the ad screen when UiUtils.pendingCount is a multiple
 * of four.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield;

import app.fragmenttasks.BackKeyListener;
import app.fragmenttasks.BinderProvider;
import app.fragmenttasks.FragmentValueProvider;
import app.fragmenttasks.HobbiesArgumentsProvider;
import app.fragmenttasks.HobbiesFragmentArgs;
import app.fragmenttasks.HobbiesLayoutListener;
import app.fragmenttasks.HobbiesLoaderKt;
import app.fragmenttasks.HobbiesNoClickListener;
import app.fragmenttasks.HobbiesToastProvider;
import app.fragmenttasks.HobbiesYesClickListener;
import app.fragmenttasks.LayoutBinderProvider;
import app.fragmenttasks.ProviderSupplier;
import app.fragmenttasks.ResetFlagThreeKt;
import app.fragmenttasks.ResultCallbackHandler;
import app.fragmenttasks.ViewModelBinderProvider;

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

import app.ui.binding.ListPanelBinding;
import app.ui.binding.TwoButtonPanelBinding;

import app.resume.usecase.IxdeRixViewModel;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public final class HobbiesFragment extends Hilt_HobbiesFragment implements OnFieldRemovedListener, View.OnClickListener {
    /**
     * Set in onAttach only when the context is an Activity. Each method that reads it takes a
     * branch ending in a thrown exception while it is still null, so those methods need the
     * fragment attached to an activity.
     */
    public Activity activity;
    /**
     * True from onAttach until onDetach. navigateUp is only called while it is true, so a save or
     * back press handled after detach never reaches the NavController.
     */
    public boolean attached;
    /**
     * SystemClock.elapsedRealtime of the last accepted delete. onFieldRemoved ignores any delete
     * that arrives less than 1000 ms after it.
     */
    public long lastDeleteTime;
    /**
     * The Cv being edited. It comes from the navigation argument, or is a new Cv when none is
     * passed, and saveHobbies writes the hobbies into it before saving.
     */
    public Cv cv;
    /**
     * Assigned in onCreateView, with ResultCallbackHandler receiving its result; saveHobbies uses
     * it to start the ad screen.
     */
    public ActivityResultLauncher hobbiesLauncher;

    public final l_2 binding = new l_2(new LayoutBinderProvider(0, this));
    /**
     * Rows changed by the add and delete handlers; its size drives the three-row limit.
     * onViewCreated clears and refills it each time the view is created, then passes it to the
     * adapter.
     */
    public final ArrayList fields = new ArrayList();
    public final l_2 adapter = new l_2(new ProviderSupplier(0, this));
    public final l_2 toast = new l_2(new HobbiesToastProvider(this));
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HobbiesFragmentArgs.class), new HobbiesArgumentsProvider(this));
    public final l_2 cvRepository = new l_2(new ViewModelBinderProvider(this, 0));
    public final l_2 dialogBinding = new l_2(new BinderProvider(this, 0));
    public final l_2 discardDialog = new l_2(new FragmentValueProvider(this, 0));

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
    public static final void handleFocusChange(HobbiesFragment hobbiesFragment, boolean keyboardVisible) {
        if (!keyboardVisible) {
            View view = hobbiesFragment.getView();
            if (view != null) {
                view.setFocusableInTouchMode(true);
            }
            View view1 = hobbiesFragment.getView();
            if (view1 != null) {
                view1.requestFocus();
            }
            View view2 = hobbiesFragment.getView();
            if (view2 != null) {
                view2.setOnKeyListener(new BackKeyListener(hobbiesFragment, 0));
            }
        }
    }

    /**
     * Called from the back button while UiUtils.isReady is true. The window background is set to
     * color 0, which is fully transparent, so only the dialog layout's own background shows. The
     * no and yes listeners are set anew on every call.
     */
    public final void showDiscardDialog() {
        Window window = getDiscardDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Object value = this.dialogBinding.getValue();
        k_2.d(value, "getValue(...)");
        TwoButtonPanelBinding twoButtonPanelBinding = (TwoButtonPanelBinding) value;
        twoButtonPanelBinding.noButton.setOnClickListener(new HobbiesNoClickListener(this));
        twoButtonPanelBinding.yesButton.setOnClickListener(new HobbiesYesClickListener(this));
        App app = App.instance;
        Analytics.logEvent("Hobbies_saveDiscard");
        getDiscardDialog().show();
    }

    /**
     * Reads the rows from the adapter's getFields rather than from the fields list. An empty list
     * is replaced by one built from a single "Not mentioned" field. In a non-empty list, each row
     * for which x_2.a(text) returns 0 has its text changed in place to "Not mentioned".
     */
    public final void saveHobbies() {
        App app = App.instance;
        Analytics.logEvent("Hobbies_save");
        ArrayList fields = getFieldAdapter().getFields();
        Cv cv = this.cv;
        if (cv == null) {
            k_2.j("cv");
            throw null;
        }
        if (fields.isEmpty()) {
            fields = m_2.c(new AdditionalField[]{new AdditionalField("Not mentioned")});
        } else {
            for (int i = 0; i < fields.size(); i++) {
                AdditionalField additionalField = (AdditionalField) fields.get(i);
                if (x_2.a(additionalField.text) == 0) {
                    additionalField.text = "Not mentioned";
                }
            }
        }
        // The hobbies are written into the Cv and loading is set before saveCv, so the saved
        // object carries the edited list.
        cv.setHobbies(fields);
        getCvRepository().setLoading(true);
        IxdeRixViewModel cvRepository = getCvRepository();
        Cv cv2 = this.cv;
        if (cv2 != null) {
            cvRepository.saveCv(cv2);
            // Every fourth save goes through the ad screen before returning.
            if (UiUtils.pendingCount % 4 == 0) {
                // This path puts the ad id from a string resource into the "adId" extra and
                // returns right after launch, without calling navigateUp itself and without
                // changing pendingCount.
                Activity activity = this.activity;
                if (activity != null) {
                    Intent value = new Intent(activity, AdLoadingActivity.class);
                    Context context = this.activity;
                    if (context != null) {
                        value.putExtra("adId", context.getString(R.string.interstitial_ad_interests_screen));
                        ActivityResultLauncher launcher = this.hobbiesLauncher;
                        if (launcher != null) {
                            launcher.launch(value);
                            return;
                        } else {
                            k_2.j("hobbiesLauncher");
                            throw null;
                        }
                    }
                    k_2.j("activity");
                    throw null;
                }
                k_2.j("activity");
                throw null;
            } else {
                // Only this branch increments pendingCount. Starting at 1, three saves navigate up
                // and raise it to 2, 3 and 4; the next save then sees 4 % 4 == 0 and opens the ad
                // screen.
                if (this.attached) {
                    NavHostFragment.findNavController(this).navigateUp();
                }
                UiUtils.pendingCount++;
                return;
            }
        }
        k_2.j("cv");
        throw null;
    }

    /**
     * Logs the event, then rebuilds the rows from scratch so a recreated view does not duplicate
     * them. It applies the three-row limit to the add button, hooks the adapter and RecyclerView
     * to the list and sets the button listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        k_2.e(view, "view");
        super.onViewCreated(view, bundle);
        App app = App.instance;
        Analytics.logEvent("Hobbies_onViewCreated");

        this.fields.clear();
        // With a Cv argument, its hobbies are copied in, or one blank row is added when it has
        // none. Without a Cv argument, a new Cv is made and given a blank row, so the editor
        // always starts with at least one row.
        if (((HobbiesFragmentArgs) this.viewModel.getValue()).cv != null) {
            Cv cv = ((HobbiesFragmentArgs) this.viewModel.getValue()).cv;
            if (cv != null) {
                this.cv = cv;
                if (cv.getHobbies().isEmpty()) {
                    this.fields.add(new AdditionalField(""));
                } else {
                    ArrayList arrayList = this.fields;
                    Cv cv2 = this.cv;
                    if (cv2 == null) {
                        k_2.j("cv");
                        throw null;
                    }
                    arrayList.addAll(cv2.getHobbies());
                }
            }
        } else {
            this.cv = new Cv(null, null, 32767);
            this.fields.add(new AdditionalField(""));
        }
        ListPanelBinding binding = getBinding();
        // With three rows loaded the limit is already reached. The add icon switches to the grey
        // 400 drawable, the hint turns black and the add button is hidden (8 is View.GONE).
        if (this.fields.size() > 2) {
            Activity activity = this.activity;
            if (activity != null) {
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_add_grey_color_400).into(binding.icon);
                Context context = this.activity;
                if (context != null) {
                    binding.hintText.setTextColor(context.getColor(R.color.black));
                    binding.addButton.setVisibility(8);
                } else {
                    k_2.j("activity");
                    throw null;
                }
            } else {
                k_2.j("activity");
                throw null;
            }
        }
        AdditionalFieldAdapter fieldAdapter = getFieldAdapter();
        // Registering this fragment as listener routes the adapter's row removals to
        // onFieldRemoved.
        fieldAdapter.listener = this;
        F6.b_2.i(AppUtils.getLifecycleScope(this), null, (s, c) -> ResetFlagThreeKt.ResetFlagThree((kotlin.coroutines.Continuation) c), 3);
        ListPanelBinding binding2 = getBinding();
        AdditionalFieldAdapter fieldAdapter2 = getFieldAdapter();
        RecyclerView recyclerView = binding2.recyclerView;
        recyclerView.setAdapter(fieldAdapter2);
        // The LinearLayoutManager needs the activity, so it is built only after the null check.
        // setFields receives this.fields, the same list that onClick and onFieldRemoved change.
        if (this.activity != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            getFieldAdapter().setFields(this.fields);
            F6.b_2.i(G.i.a(Dispatchers.getIO()), null, (s, c) -> HobbiesLoaderKt.HobbiesLoader(this, (kotlin.coroutines.Continuation) c), 3);
            ListPanelBinding binding3 = getBinding();
            UiUtils.addLayoutListenerUntilDetached(binding3.root, new HobbiesLayoutListener(this, binding3));
            // All three buttons share onClick, which tells them apart by comparing the clicked
            // view with each binding field.
            binding3.backButton.setOnClickListener(this);
            binding3.addButton.setOnClickListener(this);
            binding3.saveButton.setOnClickListener(this);
            return;
        }
        k_2.j("activity");
        throw null;
    }

    /**
     * Hides the soft keyboard through UiUtils with the stored activity before the fragment pauses.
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
     * Clearing attached here keeps later back or save handling from calling navigateUp on a
     * detached fragment.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.attached = false;
    }

    /**
     * Cancels the toast and dismisses the discard dialog so neither stays on screen once the
     * fragment is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        Analytics.logEvent("Hobbies_onDestroy");
        Object value = this.toast.getValue();
        k_2.d(value, "getValue(...)");
        ((Toast) value).cancel();
        getDiscardDialog().dismiss();
    }

    /**
     * Registers the activity-result launcher before returning the bound root. Registration has to
     * happen before the fragment is started, and view creation comes before that.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.e(layoutInflater, "inflater");
        this.hobbiesLauncher = registerForActivityResult(new StartActivityForResult(), new ResultCallbackHandler(this));
        LinearLayoutCompat root = getBinding().root;
        k_2.d(root, "getRoot(...)");
        return root;
    }

    /**
     * The context is stored only when it is an Activity, but attached becomes true either way.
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
     * Back shows the discard dialog while UiUtils.isReady is true, otherwise it navigates up if
     * attached. isReady is static, so it can also be set by another screen.
     */
    @Override
    public final void onClick(View view) {
        ListPanelBinding binding = getBinding();
        if (k_2.a(view, binding.backButton)) {
            App app = App.instance;
            Analytics.logEvent("Hobbies_back");
            if (UiUtils.isReady) {
                showDiscardDialog();
            } else if (this.attached) {
                NavHostFragment.findNavController(this).navigateUp();
            }
        }
        else if (k_2.a(view, binding.addButton)) {
            App app = App.instance;
            Analytics.logEvent("Hobbies_add");
            ListPanelBinding binding2 = getBinding();
            try {
                // Caps the list at three rows: with 3 rows the click does nothing. Going from 2 to
                // 3 rows hides the add button and changes the icon and hint. Going from 1 to 2
                // leaves the button showing.
                if (this.fields.size() >= 3) {
                    return;
                }
                UiUtils.isReady = true;
                this.fields.add(new AdditionalField(""));
                getFieldAdapter().notifyFieldsChanged();
                if (this.fields.size() > 2) {
                    Activity activity = this.activity;
                    if (activity != null) {
                        com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_add_grey_color_400).into(binding2.icon);
                        TextView textView = binding2.hintText;
                        Context context = this.activity;
                        if (context != null) {
                            textView.setTextColor(context.getColor(R.color.black));
                            binding2.addButton.setVisibility(8);
                            return;
                        } else {
                            k_2.j("activity");
                            throw null;
                        }
                    }
                    k_2.j("activity");
                    throw null;
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("ResumeBuilderPro", "addAchievements: " + e.getMessage(), e);
            } catch (Exception e2) {
                Log.e("ResumeBuilderPro", "addAchievements: " + e2.getMessage(), e2);
            }
        }
        else if (k_2.a(view, binding.saveButton)) {
            saveHobbies();
        }
    }

    /**
     * Handles a row delete reported by the adapter, hiding the keyboard and setting isReady and
     * loading. Only an accepted delete updates lastDeleteTime, so rapid repeated taps within one
     * second remove at most one row.
     */
    @Override
    public final void onFieldRemoved(AdditionalField field) {
        App app = App.instance;
        Analytics.logEvent("Hobbies_delete");
        if (SystemClock.elapsedRealtime() - this.lastDeleteTime < 1000L) {
            return;
        }
        this.lastDeleteTime = SystemClock.elapsedRealtime();
        int pendingCount = UiUtils.pendingCount;
        Activity activity = this.activity;
        if (activity != null) {
            UiUtils.hideKeyboard(activity);
            UiUtils.isReady = true;
            getCvRepository().setLoading(true);
            // The toast only shows when the field was actually in the list. A field that is absent
            // still sets isReady and loading.
            if (this.fields.contains(field)) {
                this.fields.remove(field);
                getFieldAdapter().notifyFieldsChanged();
                Object value = this.toast.getValue();
                k_2.d(value, "getValue(...)");
                ((Toast) value).show();
            }
            // Below three rows, the add button comes back with the plain grey icon and the
            // category hint color, undoing what reaching three rows did.
            if (this.fields.size() < 3) {
                ListPanelBinding binding = getBinding();
                Activity activity2 = this.activity;
                if (activity2 == null) {
                    k_2.j("activity");
                    throw null;
                }
                com.bumptech.glide.Glide.with(activity2).load(R.drawable.ic_add_grey).into(binding.icon);
                Context context = this.activity;
                if (context != null) {
                    binding.hintText.setTextColor(context.getColor(R.color.CategoryNameColor));
                    binding.addButton.setVisibility(View.VISIBLE);
                } else {
                    k_2.j("activity");
                    throw null;
                }
            }
            // Deleting the last row saves the Cv with an empty hobbies list and leaves the screen.
            // saveHobbies would instead store a single "Not mentioned" row.
            if (this.fields.isEmpty()) {
                Cv cv = this.cv;
                if (cv != null) {
                    cv.setHobbies(new ArrayList<>());
                    IxdeRixViewModel cvRepository = getCvRepository();
                    Cv cv2 = this.cv;
                    if (cv2 != null) {
                        cvRepository.saveCv(cv2);
                        if (this.attached) {
                            NavHostFragment.findNavController(this).navigateUp();
                            return;
                        }
                        return;
                    }
                    k_2.j("cv");
                    throw null;
                }
                k_2.j("cv");
                throw null;
            }
            return;
        }
        k_2.j("activity");
        throw null;
    }
}
