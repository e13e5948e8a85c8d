package app.jalmebex.ui;

import androidx.recyclerview.widget.DiffUtil;

import adapter.ResumeAdapter;

/** The saved CVs list under the name its provider creates. */
public final class JalmeBexAdapter extends ResumeAdapter {
    public JalmeBexAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
