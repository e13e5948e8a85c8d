/*
 * Creates the language screen's CardRecyclerBinding on demand. Calling b inflates
 * activity_select_language without a parent, then looks up the ad container, bottom layout, frame
 * container, next card, language list and toolbar by id. The binding is returned as a plain
 * Object, as the Z6.a_2 provider signature requires.
 */
package app.language;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.CardRecyclerBinding;

/** Inflates the language screen and binds its views. */
public final class LanguageBindingProvider implements Z6.a_2 {
    public final SelectLanguageActivity activity;

    public LanguageBindingProvider(SelectLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object b() {
        View root = activity.getLayoutInflater().inflate(R.layout.activity_select_language, null, false);
        // The first cast needs a CoordinatorLayout root; any id absent from the layout leaves null
        // in its slot.
        return new CardRecyclerBinding((CoordinatorLayout) root,
                (ConstraintLayout) root.findViewById(R.id.adContainer),
                (CoordinatorLayout) root.findViewById(R.id.bottomLayout),
                (FrameLayout) root.findViewById(R.id.frameContainer),
                (MaterialCardView) root.findViewById(R.id.nextCard),
                (RecyclerView) root.findViewById(R.id.languageList),
                (Toolbar) root.findViewById(R.id.toolbar));
    }
}
