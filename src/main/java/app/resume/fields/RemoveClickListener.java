/*
 * Handles a tap on a row's remove icon by reading the row's current item and passing it to the
 * adapter's listener. The adapter's list is not changed here, so removing the item is left to the
 * listener.
 */
package app.resume.fields;

import kotlin.stdlib.obfuscated.k_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;

public final class RemoveClickListener implements View.OnClickListener {
    public final FieldViewHolder holder;

    public final AdditionalFieldAdapter adapter;

    public RemoveClickListener(FieldViewHolder fieldViewHolder, AdditionalFieldAdapter additionalFieldAdapter) {
        this.holder = fieldViewHolder;
        this.adapter = additionalFieldAdapter;
    }

    @Override
    public final void onClick(View view) {
        FieldViewHolder holder = this.holder;
        AdditionalFieldAdapter adapter = this.adapter;
        k_2.e(holder, "this$0");
        k_2.e(adapter, "this$1");
        // Position of the holder in its RecyclerView, -1 when it is not attached
        RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
        int position;
        if (recyclerView == null) {
            position = -1;
        } else {
            position = holder.getAbsoluteAdapterPosition();
        }
        // Nothing happens when the row is detached or the adapter has no listener. The item is
        // read from the current list at tap time, so it matches the row even after earlier
        // removals have shifted positions.
        if (position != -1) {
            OnFieldRemovedListener listener = adapter.listener;
            if (listener != null) {
                AdditionalField field = (AdditionalField) adapter.getCurrentList().get(position);
                k_2.d(field, "access$getItem(...)");
                listener.onFieldRemoved(field);
            }
        }
    }
}
