/*
 * Displays one template category as a diffed list of cards. setItems submits the list,
 * onCreateViewHolder inflates item_template into a binding, and onBindViewHolder loads the preview
 * with Glide and decides whether to show the lock. The lock check reads preferences on every bind,
 * so a redraw after a purchase, as LiveDataCallback does, shows the new state.
 */
package template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.resume.AppUtils;
import app.ui.binding.CardIconPairItemBinding;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

/**
 * The template list of one category (also named TemplateListAdapter and TemplateAdapter): a card
 * with the template's preview, and a lock on a premium template that is still locked. A tap goes
 * to clickListener, an OnTemplateClickListener fragment.
 */
public class TextBlockDrawer extends ListAdapter<Template, TemplateViewHolder> {
    /** The category's subscription flag, such as "subscriptionPurchasedProfessionalRBP". */
    public final String subscriptionKey;

    /**
     * Set by the owning page after construction; nothing in this adapter assigns it.
     */
    public Fragment clickListener;

    public TextBlockDrawer(String subscriptionKey) {
        // TemplateDiffCallback decides which items changed, so submitList rebinds only the rows
        // that differ.
        super((DiffUtil.ItemCallback) new TemplateDiffCallback());
        this.subscriptionKey = subscriptionKey;
    }

    public final void setItems(java.util.List list) {
        submitList(list);
    }

    public final Template getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template, parent, false);
        // The lock view becomes iconLeft and the preview becomes iconRight, the names
        // onBindViewHolder uses below.
        CardIconPairItemBinding binding = new CardIconPairItemBinding((MaterialCardView) view,
                (AppCompatImageView) view.findViewById(R.id.templateLock), (AppCompatImageView) view.findViewById(R.id.templatePreview));
        return new TemplateViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        Template template = getItem(position);
        Context context = holder.binding.cardRoot.getContext();
        // A premium template is locked unless one of four unlocks holds: its own preference key,
        // the single unlocked template id, the all-templates subscription flag, or this category's
        // subscriptionKey. For example, a premium template whose id equals getUnlockedTemplate
        // shows no lock even without a purchase, and a non-premium template is never locked.
        boolean locked = template.isPremium
                && !AppUtils.getPreferenceBoolean(context, template.prefsKey, false)
                && AppUtils.getUnlockedTemplate(context) != template.id
                && !AppUtils.getPreferenceBoolean(context, "subscriptionPurchasedRBP", false)
                && !AppUtils.getPreferenceBoolean(context, subscriptionKey, false);
        holder.binding.iconLeft.setVisibility(locked ? View.VISIBLE : View.GONE);
        Glide.with(holder.binding.cardRoot).load(template.previewResId).into(holder.binding.iconRight);
    }
}
