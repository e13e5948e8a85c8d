/*
 * Lists resume templates in a staggered grid and sends a tapped template either to the purchase
 * screen or to the editing screen. The binding, adapter and layout manager live in holders built
 * from factories and are read through getValue. onViewCreated fills the adapter from
 * UiUtils.dispatcherMain and wires the RecyclerView. onPause saves the layout manager's state and
 * onResume restores it. onResume also makes this fragment the adapter's click listener;
 * onTemplateSelected clears that listener first, so only the next onResume sets it again.
 */
package com.ai.resumemaker.cvmaker.ui.template.fragment;

import N6.l_2;

import template.OnTemplateClickListener;
import template.TemplateAdapter;

import app.templatefactory.BindingFactory;
import app.templatefactory.StaggeredLayoutFactory;
import app.templatefactory.TemplateAdapterFactory;

import app.resume.AppUtils;
import app.resume.UiUtils;

import app.bootstrap.Analytics;

import kotlin.stdlib.obfuscated.k_2;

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
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

import app.ui.binding.RecyclerPanelBinding;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndergraduateTemplatesFragment extends Fragment implements OnTemplateClickListener {
    /**
     * Read and cast to TemplateAdapter at each use: for submitList, for setAdapter and for setting
     * or clearing the click listener.
     */
    public final l_2 adapter;
    public final l_2 binding;
    /**
     * Set only in onAttach, and only when the host context is an AppCompatActivity; until then
     * every path in onTemplateSelected that needs it ends in an exception.
     */
    public AppCompatActivity activity;
    public final l_2 layoutManager;
    public final ArrayList<Template> templates;
    /**
     * Fixed to LABOR, so the experienceType extra sent to either target screen is the string
     * "LABOR".
     */
    public final ExperienceType experienceType;

    /**
     * Scroll state written in onPause and handed back in onResume; still null before the first
     * pause.
     */
    public Parcelable layoutState;

    public UndergraduateTemplatesFragment() {
        BindingFactory factory = new BindingFactory(this);
        l_2 bindingLazy = new l_2(factory);
        this.binding = bindingLazy;
        TemplateAdapterFactory factory2 = new TemplateAdapterFactory();
        l_2 adapterLazy = new l_2(factory2);
        this.adapter = adapterLazy;
        StaggeredLayoutFactory factory3 = new StaggeredLayoutFactory();
        l_2 layoutManagerLazy = new l_2(factory3);
        this.layoutManager = layoutManagerLazy;
        this.templates = new ArrayList<>();
        this.experienceType = ExperienceType.LABOR;
    }

    @Override
    public final void onTemplateSelected(Template template) {
        ((TemplateAdapter) this.adapter.getValue()).clickListener = null;
        App app = App.instance;
        // The event name embeds the template id: a template with id 12 logs
        // UndergraduateTemplates_12.
        Analytics.logEvent("UndergraduateTemplates_" + template.id);
        ExperienceType experienceType = this.experienceType;
        
        // The purchase screen opens only when the template is premium and none of four unlocks
        // holds: its own prefsKey flag, being the single unlocked template id, or either
        // subscription flag. Example: for a premium template with id 7, if getUnlockedTemplate
        // returns 7, the nested checks stop and the code falls through to the editor.
        if (template.isPremium) {
            AppCompatActivity context = this.activity;
            if (context == null) {
                k_2.j("activity");
                throw null;
            }
            if (!AppUtils.getPreferenceBoolean(context, template.prefsKey, false)) {
                AppCompatActivity context2 = this.activity;
                if (context2 == null) {
                    k_2.j("activity");
                    throw null;
                }
                if (AppUtils.getUnlockedTemplate(context2) != template.id) {
                    AppCompatActivity context3 = this.activity;
                    if (context3 == null) {
                        k_2.j("activity");
                        throw null;
                    }
                    if (!AppUtils.getPreferenceBoolean(context3, "subscriptionPurchasedRBP", false)) {
                        AppCompatActivity context4 = this.activity;
                        if (context4 == null) {
                            k_2.j("activity");
                            throw null;
                        }
                        if (!AppUtils.getPreferenceBoolean(context4, "subscriptionPurchasedLaborRBP", false)) {
                            AppCompatActivity context5 = this.activity;
                            if (context5 == null) {
                                k_2.j("activity");
                                throw null;
                            }
                            Intent intent = new Intent(context5, InAppPurchaseActivity.class);
                            intent.putExtra("experienceType", experienceType.name());
                            // The intent was just created and carries no extras, so this reads the
                            // default and stores false.
                            intent.putExtra("isFromSplash", intent.getBooleanExtra("isFromSplash", false));
                            intent.putExtra("template", template);
                            startActivity(intent);
                            // Returning here keeps the editor intent below from also being
                            // started.
                            return;
                        }
                    }
                }
            }
        }
        // Reached for free templates and for premium templates that any one of the four checks
        // unlocked.
        AppCompatActivity context6 = this.activity;
        if (context6 == null) {
            k_2.j("activity");
            throw null;
        }
        Intent intent2 = new Intent(context6, TeltaNiaActivity.class);
        intent2.putExtra("template", template);
        intent2.putExtra("hideSave", false);
        // As with the purchase intent, the fresh intent yields false here.
        intent2.putExtra("isFromSplash", intent2.getBooleanExtra("isFromSplash", false));
        intent2.putExtra("experienceType", experienceType.name());
        startActivity(intent2);
    }

    @Override
    public final void onAttach(Context context) {
        k_2.e(context, "context");
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.e(layoutInflater, "inflater");
        // The inflater and container go unused; the view comes from the binding that
        // BindingFactory builds with this fragment.
        LinearLayoutCompat root = getBinding().rootLayout;
        k_2.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        App app = App.instance;
        Analytics.logEvent("UndergraduateTemplates_onDestroy");
    }

    @Override
    public final void onPause() {
        super.onPause();
        LayoutManager manager = getBinding().itemList.getLayoutManager();
        // Stores null when no layout manager is attached.
        this.layoutState = manager != null ? manager.onSaveInstanceState() : null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        LayoutManager manager = getBinding().itemList.getLayoutManager();
        if (manager != null) {
            // onViewCreated has already set the StaggeredGridLayoutManager by this point, so the
            // saved position is reapplied to that manager.
            manager.onRestoreInstanceState(this.layoutState);
        }
        ((TemplateAdapter) this.adapter.getValue()).clickListener = this;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        k_2.e(view, "view");
        super.onViewCreated(view, bundle);
        App app = App.instance;
        Analytics.logEvent("UndergraduateTemplates_onCreate");
        ArrayList<Template> arrayList = this.templates;
        // Clearing first keeps entries from piling up when the view is created again for the same
        // fragment.
        arrayList.clear();
        arrayList.addAll((ArrayList) UiUtils.dispatcherMain.getValue());
        Iterator<Template> it = arrayList.iterator();
        while (it.hasNext()) {
            Template template = it.next();
            // addAll copies references, so these flags are reset on the same Template objects the
            // source list holds.
            template.isSelected = false;
        }
        ((TemplateAdapter) this.adapter.getValue()).submitList(arrayList);
        RecyclerView list = getBinding().itemList;
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need not relayout the list itself.
        list.setHasFixedSize(true);
        list.setAdapter((TemplateAdapter) this.adapter.getValue());
        list.setLayoutManager((StaggeredGridLayoutManager) this.layoutManager.getValue());
    }

    /**
     * Every view access in this fragment goes through here; the holder's value is cast to
     * RecyclerPanelBinding.
     */
    public final RecyclerPanelBinding getBinding() {
        Object value = this.binding.getValue();
        k_2.d(value, "getValue(...)");
        return (RecyclerPanelBinding) value;
    }
}
