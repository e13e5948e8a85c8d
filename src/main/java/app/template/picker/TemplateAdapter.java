/*
 * Shows a list of Template items in a RecyclerView, each as a card with three images: a preview on
 * the right, a selection marker on the left and a centre icon. onCreateViewHolder inflates the
 * card layout, wraps its three image views in a binding and hands it to a TemplateViewHolder,
 * whose click listener changes the selection. onBindViewHolder reads the item at the position and
 * sets all three images. The centre icon's visibility comes from the activity's stored
 * preferences: the template's own key, the single unlocked template id and subscription flags
 * chosen by experienceType. List updates go through ListAdapter using TemplateDiffCallback.
 */
package app.template.picker;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import a7.k_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.AppUtils;
import app.ui.binding.CardImageItemBinding;

import com.ai.resumemaker.cvmaker.ui.next.NextActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

public final class TemplateAdapter extends ListAdapter {
    /**
     * Used as the context for inflation, preference reads and Glide loads. The click listener
     * writes the chosen template into it, and skips marking a template selected when it is null.
     */
    public NextActivity activity;
    /**
     * Decides which subscription flag, besides subscriptionPurchasedRBP, is checked when setting
     * the centre icon's visibility.
     */
    public final ExperienceType experienceType;
    /**
     * Not set by NextActivity, which sets activity; clicks act through activity.
     */
    public NextActivity clickTarget;
    /**
     * Index of the template last clicked, or -1 for none. As an int field it starts at 0, so the
     * first click clears isSelected on item 0 and rebinds that item.
     */
    public int selectedPosition;

    public TemplateAdapter(NextActivity nextActivity, ExperienceType experienceType) {
        super(new TemplateDiffCallback());
        this.activity = nextActivity;
        this.experienceType = experienceType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
        // -1 is RecyclerView.NO_POSITION; a call with it leaves the card's views as they were.
        if (i != -1) {
            Object item = getItem(i);
            k_2.d(item, "getItem(...)");
            final Template templateData = (Template) item;
            final CardImageItemBinding binding = holder.binding;
            AppCompatImageView appCompatImageView = binding.iconCenter;
            // The adapter and activity are read through the holder, which keeps the adapter that
            // created it.
            TemplateAdapter templateAdapter = holder.adapter;
            final NextActivity nextActivity = templateAdapter.activity;
            final ExperienceType experienceType = templateAdapter.experienceType;
            // Shown only for a premium template that is neither unlocked nor covered by a matching subscription.
            int i2 = 8;
            // Example: a premium PROFESSIONAL template whose prefsKey flag is false, with another
            // id unlocked and neither subscriptionPurchasedRBP nor
            // subscriptionPurchasedProfessionalRBP set, gets i2 = 0. Any one of those flags being
            // true, or the ids matching, keeps 8. FRESHER checks the Fresher flag instead, and
            // every other type checks the Labor flag.
            switch (experienceType) {
                case PROFESSIONAL:
                    if (templateData.isPremium && !AppUtils.getPreferenceBoolean(nextActivity, templateData.prefsKey, false) && AppUtils.getUnlockedTemplate(nextActivity) != templateData.id && !AppUtils.getPreferenceBoolean(nextActivity, "subscriptionPurchasedRBP", false) && !AppUtils.getPreferenceBoolean(nextActivity, "subscriptionPurchasedProfessionalRBP", false)) {
                        i2 = 0;
                    }
                    break;
                case FRESHER:
                    if (templateData.isPremium && !AppUtils.getPreferenceBoolean(nextActivity, templateData.prefsKey, false) && AppUtils.getUnlockedTemplate(nextActivity) != templateData.id && !AppUtils.getPreferenceBoolean(nextActivity, "subscriptionPurchasedRBP", false) && !AppUtils.getPreferenceBoolean(nextActivity, "subscriptionPurchasedFresherRBP", false)) {
                        i2 = 0;
                    }
                    break;
                default:
                    if (templateData.isPremium && !AppUtils.getPreferenceBoolean(nextActivity, templateData.prefsKey, false) && AppUtils.getUnlockedTemplate(nextActivity) != templateData.id && !AppUtils.getPreferenceBoolean(nextActivity, "subscriptionPurchasedRBP", false) && !AppUtils.getPreferenceBoolean(nextActivity, "subscriptionPurchasedLaborRBP", false)) {
                        i2 = 0;
                    }
                    break;
            }
            appCompatImageView.setVisibility(i2);
            // The preview is loaded on every bind, so a recycled card shows this item's image.
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            Glide.with(nextActivity).load(templateData.previewResId).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(binding.iconRight);
            // The left image switches between two drawables depending on isSelected, which the
            // click listener sets; a change shows only after this row is bound again.
            if (templateData.isSelected) {
                Glide.with(nextActivity).load(2131231045).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(binding.iconLeft);
            } else {
                Glide.with(nextActivity).load(2131230907).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(binding.iconLeft);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        int i2;
        k_2.e(parent, "parent");
        // The view is inflated without attaching it to parent, as RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(this.activity).inflate(2131558492, parent, false);
        // i3 holds the id being checked, so the exception below can name the first required view
        // that came back null.
        int i3 = 2131361937;
        AppCompatImageView iconLeft = (AppCompatImageView) k_2.g(2131361937, inflate);
        if (iconLeft != null) {
            i3 = 2131361953;
            AppCompatImageView iconRight = (AppCompatImageView) k_2.g(2131361953, inflate);
            if (iconRight != null) {
                i3 = 2131361963;
                AppCompatImageView iconCenter = (AppCompatImageView) k_2.g(2131361963, inflate);
                if (iconCenter != null) {
                    CardImageItemBinding binding = new CardImageItemBinding((MaterialCardView) inflate, iconLeft, iconRight, iconCenter);
                    return new TemplateViewHolder(this, binding);
                }
            }
            // Reached only when iconLeft was found but a later view was not; i3 then holds that
            // later view's id.
            i2 = i3;
        } else {
            i2 = 2131361937;
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
