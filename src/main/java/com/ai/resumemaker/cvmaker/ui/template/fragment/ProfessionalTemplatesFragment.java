/*
 * Shows the professional resume templates in a staggered grid and sends a tapped template to
 * either the purchase screen or the resume editor. onViewCreated fills the fragment's own list
 * from a shared template list, resets all selection flags and gives the list to the adapter.
 * onResume makes this fragment the adapter's click listener, and onTemplateSelected removes it
 * before handling the tap. A premium template opens InAppPurchaseActivity unless its preference
 * key, the unlocked template id, the general subscription or the professional subscription allows
 * it. The grid's scroll position is saved in onPause and restored in onResume.
 */
package com.ai.resumemaker.cvmaker.ui.template.fragment;

import lazy.Lazy;

import template.OnTemplateClickListener;
import template.TemplateListAdapter;

import templatefactory.ProfessionalBindingInitializer;
import templatefactory.ProfessionalAdapterFactory;
import templatefactory.ProfessionalLayoutFactory;

import app.resume.AppUtils;
import app.resume.UiUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

import app.ui.binding.RecyclerListBinding;

import app.bootstrap.Analytics;

import java.util.ArrayList;

public final class ProfessionalTemplatesFragment extends Fragment implements OnTemplateClickListener {
    /**
     * Assigned in onAttach only for an AppCompatActivity host; it otherwise stays null, and that
     * null is what the preference checks and intents receive.
     */
    public AppCompatActivity activity;

    public final Lazy adapter$delegate;

    public final Lazy binding$delegate;

    /**
     * Always PROFESSIONAL; its name is the "experienceType" extra on both the purchase and the
     * editor intents.
     */
    public final ExperienceType experienceType;

    public final Lazy layoutManager$delegate;

    /**
     * Holds no state before the first onPause, so the first onResume restores null.
     */
    public Parcelable savedLayoutState;

    /**
     * Filled from the shared list in onViewCreated and cleared first, so recreating the view does
     * not duplicate entries.
     */
    public final ArrayList templates;

    public ProfessionalTemplatesFragment() {
        ProfessionalBindingInitializer professionalBindingInitializer = new ProfessionalBindingInitializer(this);
        this.binding$delegate = new Lazy(professionalBindingInitializer);
        ProfessionalAdapterFactory professionalAdapterFactory = new ProfessionalAdapterFactory();
        this.adapter$delegate = new Lazy(professionalAdapterFactory);
        ProfessionalLayoutFactory professionalLayoutFactory = new ProfessionalLayoutFactory();
        this.layoutManager$delegate = new Lazy(professionalLayoutFactory);
        this.templates = new ArrayList<>();
        this.experienceType = ExperienceType.PROFESSIONAL;
    }

    @Override  // template.OnTemplateClickListener
    public final void onTemplateSelected(Template template) {
        ((TemplateListAdapter) this.adapter$delegate.getValue()).clickListener = null;
        int id = template.id;
        Analytics.logEvent("ProfessionalTemplates_" + id);
        ExperienceType type = this.experienceType;
        // Premium templates open the purchase screen unless unlocked, bought or covered by a subscription.
        if(template.isPremium) {
            if(!AppUtils.getPreferenceBoolean(this.activity, template.prefsKey, false)) {
                // A template stored as the unlocked one skips the purchase screen even without a
                // subscription.
                if(AppUtils.getUnlockedTemplate(this.activity) != id) {
                    if(!AppUtils.getPreferenceBoolean(this.activity, "subscriptionPurchasedRBP", false)) {
                        // Differs from the fresher screen only in this key: professional templates
                        // are covered by the professional subscription.
                        if(!AppUtils.getPreferenceBoolean(this.activity, "subscriptionPurchasedProfessionalRBP", false)) {
                            Intent purchaseIntent = new Intent(this.activity, InAppPurchaseActivity.class);
                            purchaseIntent.putExtra("experienceType", type.name());
                            // The intent is brand new and carries no "isFromSplash" extra, so the
                            // stored value is the default false.
                            purchaseIntent.putExtra("isFromSplash", purchaseIntent.getBooleanExtra("isFromSplash", false));
                            purchaseIntent.putExtra("template", template);
                            this.startActivity(purchaseIntent);
                            return;
                        }
                    }
                }
            }
        }
        // Opens the editor for free templates, or for premium ones that passed any of the four
        // checks above.
        Intent creationIntent = new Intent(this.activity, TeltaNiaActivity.class);
        creationIntent.putExtra("template", template);
        creationIntent.putExtra("hideSave", false);
        // Reads from the intent just created, so this also stores false.
        creationIntent.putExtra("isFromSplash", creationIntent.getBooleanExtra("isFromSplash", false));
        creationIntent.putExtra("experienceType", type.name());
        this.startActivity(creationIntent);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity)context;
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes from the binding held by binding$delegate, so every view creation returns
        // the same instance.
        LinearLayoutCompat root = this.getBinding().rootLayout;
        return root;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        Analytics.logEvent("ProfessionalTemplates_onDestroy");
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Keeps the scroll position until the fragment resumes.
        RecyclerView.LayoutManager layoutManager = this.getBinding().itemList.getLayoutManager();
        // A missing layout manager clears the saved state to null.
        this.savedLayoutState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        RecyclerView.LayoutManager layoutManager = this.getBinding().itemList.getLayoutManager();
        if(layoutManager != null) {
            // Scroll state is restored before the click listener is attached below.
            layoutManager.onRestoreInstanceState(this.savedLayoutState);
        }
        ((TemplateListAdapter) this.adapter$delegate.getValue()).clickListener = this;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.logEvent("ProfessionalTemplates_onCreate");
        ArrayList templateList = this.templates;
        templateList.clear();
        // Only references are copied, so the reset below also clears isSelected on the Template
        // objects held by the shared list.
        templateList.addAll((ArrayList) UiUtils.dispatcherDefault.getValue());
        for(Object item: templateList) {
            ((Template)item).isSelected = false;
        }
        Lazy adapter = this.adapter$delegate;
        ((TemplateListAdapter) adapter.getValue()).setItems(templateList);
        RecyclerView recyclerView = this.getBinding().itemList;
        // The grid size does not change with its contents, so item changes skip remeasuring the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((TemplateListAdapter) adapter.getValue());
        // The same layoutManager$delegate instance is what onPause and onResume reach through
        // getLayoutManager.
        recyclerView.setLayoutManager((StaggeredGridLayoutManager) this.layoutManager$delegate.getValue());
    }

    public final RecyclerListBinding getBinding() {
        return (RecyclerListBinding) this.binding$delegate.getValue();
    }
}
