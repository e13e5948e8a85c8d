/*
 * Shows the language choices as rows of flag, name and radio button, and tracks which one is
 * chosen. setItems loads the rows, onBindViewHolder fills each row and wires its tap to select,
 * and select rewrites every item's isSelected flag, reports the index through
 * activity.selectedIndex and redraws. The items list and the activity field are the shared state;
 * the screen must set activity itself, or taps are never reported.
 */
package app.language.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;

import app.language.model.LocaleItem;

import java.util.ArrayList;
import java.util.List;

/** The language list: a row per language; a tap selects it and tells the screen its index. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    /**
     * Held as Object but cast to LocaleItem when bound and when tapped, so any other entry throws
     * ClassCastException.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public SelectLanguageActivity activity;

    /**
     * Copies the element references into this list, so later changes to the passed list do not
     * show until setItems is called again.
     */
    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LocaleItem item = (LocaleItem) items.get(position);
        holder.flag.setImageResource(item.flagRes);
        holder.name.setText(item.name);
        holder.selected.setChecked(item.isSelected);
        // The position is read at tap time rather than captured at bind time, so a row that has
        // since moved reports where it is now.
        holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
    }

    public void select(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Tapping row 2 of 4 leaves the flags false, true-free except index 2: false, false, true,
        // false, clearing any earlier choice.
        for (int i = 0; i < items.size(); i++) {
            ((LocaleItem) items.get(i)).isSelected = i == position;
        }
        if (activity != null) {
            activity.selectedIndex = position;
        }
        // The whole list is redrawn because the previously checked row can be anywhere.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final RadioButton selected;

        public Holder(View view) {
            super(view);
            flag = view.findViewById(R.id.languageFlag);
            name = view.findViewById(R.id.languageName);
            selected = view.findViewById(R.id.languageSelected);
        }
    }
}
