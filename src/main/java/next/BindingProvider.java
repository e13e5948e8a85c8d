/*
 * Builds the template screen's binding when b is called: inflates activity_next through the
 * activity's inflater and wraps the root with five of its children.
 */
package next;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.next.NextActivity;
import com.google.android.material.card.MaterialCardView;
import com.jsibbold.zoomage.ZoomageView;

import app.ui.binding.ImageViewerBinding;

/** Inflates the template choice screen (NextActivity) and binds its views. */
public final class BindingProvider implements Z6.a_2 {
    public final NextActivity activity;

    public BindingProvider(NextActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object b() {
        // With no parent the root comes back detached, and the root tag's layout_ attributes are
        // not applied.
        View root = activity.getLayoutInflater().inflate(R.layout.activity_next, null, false);
        // Each cast fails if the layout's view type differs; a missing id gives a null field.
        return new ImageViewerBinding((CoordinatorLayout) root,
                (ZoomageView) root.findViewById(R.id.nextPreview),
                (CoordinatorLayout) root.findViewById(R.id.nextContent),
                (MaterialCardView) root.findViewById(R.id.nextSave),
                (RecyclerView) root.findViewById(R.id.nextTemplates),
                (Toolbar) root.findViewById(R.id.toolbar));
    }
}
