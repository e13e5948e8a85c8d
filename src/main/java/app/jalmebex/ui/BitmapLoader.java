package app.jalmebex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.CardTextItemBinding;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.room.data.JalmeBex;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The saved CVs list (also named adapter.ResumeAdapter and JalmeBexAdapter): a card with the saved
 * file's name and the time it was saved, and cards to delete, share and view it. Taps act only
 * while activity is set.
 */
public class BitmapLoader extends ListAdapter<JalmeBex, JalmeBexViewHolder> {
    public JalmeBexActivity activity;

    public BitmapLoader(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public final JalmeBex m(int position) {
        return getItem(position);
    }

    @Override
    public JalmeBexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_cv, parent, false);
        CardTextItemBinding binding = new CardTextItemBinding((MaterialCardView) view,
                (AppCompatTextView) view.findViewById(R.id.savedCvDate), (AppCompatTextView) view.findViewById(R.id.savedCvName),
                (MaterialCardView) view.findViewById(R.id.savedCvDelete), (MaterialCardView) view.findViewById(R.id.savedCvShare),
                (MaterialCardView) view.findViewById(R.id.savedCvView));
        return new JalmeBexViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(JalmeBexViewHolder holder, int position) {
        JalmeBex item = getItem(position);
        holder.binding.subtitleText.setText(new File(item.filePath).getName());
        // dateSaved holds epoch milliseconds as a decimal string.
        String saved = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                .format(new Date(Long.parseLong(item.dateSaved)));
        holder.binding.titleText.setText(saved);
    }
}
