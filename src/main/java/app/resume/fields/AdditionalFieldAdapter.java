/*
 * Shows a list of AdditionalField items as editable cards in a RecyclerView, with ListAdapter
 * diffing each submitted list through AdditionalFieldDiffCallback. Each row's FieldViewHolder
 * attaches a FieldTextWatcher and a RemoveClickListener. The watcher writes typed text back into
 * the item and marks the view model edited, and the remove listener reports the tapped item to
 * listener. getFields copies the current list, and notifyFieldsChanged redraws the rows after
 * items change in place.
 */
package app.resume.fields;

import a7.k_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.CardEditItemBinding;
import app.resume.usecase.IxdeRixViewModel;

import java.util.ArrayList;
import java.util.Collection;

public final class AdditionalFieldAdapter extends ListAdapter {
    public final Context context;

    public final String hint;

    public final IxdeRixViewModel viewModel;

    /**
     * Null until a caller sets it. While it is null, taps on the remove icon do nothing.
     */
    public OnFieldRemovedListener listener;

    public AdditionalFieldAdapter(Context context, String str, IxdeRixViewModel ixdeRixViewModel) {
        super(new AdditionalFieldDiffCallback());
        this.context = context;
        this.hint = str;
        this.viewModel = ixdeRixViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FieldViewHolder fieldViewHolder = (FieldViewHolder) viewHolder;
        // -1 is RecyclerView's NO_POSITION, and such a call binds nothing.
        if (position != -1) {
            AdditionalField additionalField = (AdditionalField) getItem(position);
            k_2.b(additionalField);
            int size = fieldViewHolder.adapter.getCurrentList().size();
            CardEditItemBinding binding = fieldViewHolder.binding;
            // The remove icon is shown only when the list holds more than one item. With a single
            // item it is GONE, so the last field cannot be removed from the row.
            binding.iconRight.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            binding.inputField.setHint(fieldViewHolder.adapter.hint);
            // Text is set on every bind, even to an empty string, so a recycled row never keeps
            // the previous item's text. The FieldTextWatcher sees these setText calls as well.
            if (x_2.a(additionalField.text) > 0) {
                binding.inputField.setText(additionalField.text);
            } else {
                binding.inputField.setText("");
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        k_2.e(viewGroup, "parent");
        // Each step sets id before the lookup that uses it, so if any result is null, the
        // exception below names that resource.
        View view = LayoutInflater.from(this.context).inflate(2131558488, viewGroup, false);
        int id = 2131361878;
        AppCompatEditText appCompatEditText = (AppCompatEditText) k_2.g(id, view);
        if (appCompatEditText != null) {
            id = 2131361929;
            AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.g(id, view);
            if (appCompatImageView != null) {
                id = 2131361958;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) k_2.g(id, view);
                if (appCompatImageView2 != null) {
                    MaterialCardView materialCardView = (MaterialCardView) view;
                    CardEditItemBinding binding = new CardEditItemBinding(materialCardView, appCompatEditText, appCompatImageView, appCompatImageView2);
                    FieldViewHolder holder = new FieldViewHolder(this, binding);
                    return holder;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ArrayList<AdditionalField> getFields() {
        // Returns a new ArrayList, so callers can add to it or reorder it without touching the
        // adapter's list. The AdditionalField objects inside are the same instances.
        return new ArrayList<>((Collection) getCurrentList());
    }

    /** Hands the list to the adapter (ListAdapter's submitList). */
    public final void setFields(java.util.List<AdditionalField> fields) {
        submitList(fields);
    }

    /** Redraws every row after the held list changed in place. */
    public final void notifyFieldsChanged() {
        // A diff cannot detect edits made in place, because the old and new lists hold the same
        // objects.
        notifyDataSetChanged();
    }
}
