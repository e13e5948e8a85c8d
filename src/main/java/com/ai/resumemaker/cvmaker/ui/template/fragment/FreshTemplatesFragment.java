/*
 * Shows the fresher resume templates in a staggered grid and routes a tapped template either to
 * the purchase screen or to the resume editor. onViewCreated copies a shared template list, clears
 * every selection flag and hands the list to the adapter. onResume registers this fragment as the
 * adapter's click listener, and onTemplateSelected unregisters it before acting. A premium
 * template goes to InAppPurchaseActivity unless its own preference key, the unlocked template id,
 * the general subscription or the fresher subscription allows it. onPause and onResume save and
 * restore the grid's scroll state.
 */
package com.ai.resumemaker.cvmaker.ui.template.fragment;

import lazy.Lazy;

import template.OnTemplateClickListener;
import template.TemplateListAdapter;

import templatefactory.FreshBindingInitializer;
import templatefactory.FreshAdapterFactory;
import templatefactory.FreshLayoutFactory;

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

import app.ui.binding.RecyclerPanelBinding2;

import app.bootstrap.Analytics;
import app.resume.AppUtils;

import java.util.ArrayList;

public final class FreshTemplatesFragment extends Fragment implements OnTemplateClickListener {
    /**
     * Set in onAttach only when the host is an AppCompatActivity; otherwise it stays null and is
     * passed as null to the preference checks and intents below.
     */
    public AppCompatActivity activity;

    public final Lazy adapter$delegate;

    public final Lazy binding$delegate;

    /**
     * Fixed to FRESHER and sent by name as the "experienceType" extra on both screens this
     * fragment opens.
     */
    public final ExperienceType experienceType;

    public final Lazy layoutManager$delegate;

    /**
     * Null until the first onPause, so the first onResume restores a null state.
     */
    public Parcelable savedLayoutState;

    /**
     * Owned copy of the shared template list; it is refilled on each onViewCreated.
     */
    public final ArrayList templates;

    public FreshTemplatesFragment() {
        FreshBindingInitializer freshBindingInitializer = new FreshBindingInitializer(this);
        this.binding$delegate = new Lazy(freshBindingInitializer);
        FreshAdapterFactory freshAdapterFactory = new FreshAdapterFactory();
        this.adapter$delegate = new Lazy(freshAdapterFactory);
        FreshLayoutFactory freshLayoutFactory = new FreshLayoutFactory();
        this.layoutManager$delegate = new Lazy(freshLayoutFactory);
        this.templates = new ArrayList<>();
        this.experienceType = ExperienceType.FRESHER;
    }

    @Override  // template.OnTemplateClickListener
    public final void onTemplateSelected(Template template) {
        ((TemplateListAdapter) this.adapter$delegate.getValue()).clickListener = null;
        int id = template.id;
        Analytics.logEvent("FreshTemplates_" + id);
        ExperienceType type = this.experienceType;
        // Premium templates open the purchase screen unless unlocked, bought or covered by a subscription.
        if(template.isPremium) {
            if(!AppUtils.getPreferenceBoolean(this.activity, template.prefsKey, false)) {
                // Compares against the single template id stored as unlocked; a match opens the
                // editor without a purchase.
                if(AppUtils.getUnlockedTemplate(this.activity) != id) {
                    if(!AppUtils.getPreferenceBoolean(this.activity, "subscriptionPurchasedRBP", false)) {
                        if(!AppUtils.getPreferenceBoolean(this.activity, "subscriptionPurchasedFresherRBP", false)) {
                            Intent purchaseIntent = new Intent(this.activity, InAppPurchaseActivity.class);
                            purchaseIntent.putExtra("experienceType", type.name());
                            // The intent was created just above and has no "isFromSplash" extra
                            // yet, so this reads the default and stores false.
                            purchaseIntent.putExtra("isFromSplash", purchaseIntent.getBooleanExtra("isFromSplash", false));
                            // Template is Parcelable, so the purchase screen receives it through
                            // writeToParcel and CREATOR.
                            purchaseIntent.putExtra("template", template);
                            this.startActivity(purchaseIntent);
                            return;
                        }
                    }
                }
            }
        }
        // Reached for free templates and for premium ones where any of the four checks above
        // passed.
        Intent creationIntent = new Intent(this.activity, TeltaNiaActivity.class);
        creationIntent.putExtra("template", template);
        creationIntent.putExtra("hideSave", false);
        // As on the purchase intent, the new intent has no such extra yet, so false is stored.
        creationIntent.putExtra("isFromSplash", creationIntent.getBooleanExtra("isFromSplash", false));
        creationIntent.putExtra("experienceType", type.name());
        this.startActivity(creationIntent);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof AppCompatActivity) {
            // Other context types leave activity unchanged.
            this.activity = (AppCompatActivity)context;
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same binding is returned each time the view is created, since it comes from
        // binding$delegate.
        LinearLayoutCompat root = this.getBinding().root;
        return root;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        Analytics.logEvent("FreshTemplates_onDestroy");
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Keeps the scroll position until the fragment resumes.
        RecyclerView.LayoutManager layoutManager = this.getBinding().itemList.getLayoutManager();
        // With no layout manager attached, the saved state is cleared to null.
        this.savedLayoutState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        RecyclerView.LayoutManager layoutManager = this.getBinding().itemList.getLayoutManager();
        if(layoutManager != null) {
            // Restores the position saved in onPause before this fragment becomes the click
            // listener again.
            layoutManager.onRestoreInstanceState(this.savedLayoutState);
        }
        ((TemplateListAdapter) this.adapter$delegate.getValue()).clickListener = this;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.logEvent("FreshTemplates_onCreate");
        ArrayList templateList = this.templates;
        templateList.clear();
        // addAll copies references, so clearing isSelected below changes the same Template objects
        // that every other holder of the shared list sees.
        templateList.addAll((ArrayList) UiUtils.dispatcherIo.getValue());
        for(Object item: templateList) {
            ((Template)item).isSelected = false;
        }
        Lazy adapter = this.adapter$delegate;
        ((TemplateListAdapter) adapter.getValue()).setItems(templateList);
        RecyclerView recyclerView = this.getBinding().itemList;
        // The grid's size does not depend on its contents, so adapter updates skip a full relayout
        // of the RecyclerView.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((TemplateListAdapter) adapter.getValue());
        // The layout manager comes from layoutManager$delegate, the same object that onPause and
        // onResume read back through getLayoutManager.
        recyclerView.setLayoutManager((StaggeredGridLayoutManager) this.layoutManager$delegate.getValue());
    }

    public final RecyclerPanelBinding2 getBinding() {
        return (RecyclerPanelBinding2) this.binding$delegate.getValue();
    }
}
