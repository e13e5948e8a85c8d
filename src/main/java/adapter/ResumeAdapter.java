package adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.jalmebex.ui.BitmapLoader;

import java.util.List;

/** The saved CVs list under the name the saved-CVs screen uses. */
public class ResumeAdapter extends BitmapLoader {
    public ResumeAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public final void setItems(List list) {
        submitList(list);
    }
}
