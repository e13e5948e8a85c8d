package app.editresume;

import android.view.View;

import app.ui.binding.MainScreenBinding;

import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the drafts, last saved first, as the saved list shows its CVs, and the empty state when
 * there are none. A null list leaves the screen unchanged.
 */
public final class StateCallback implements Function1<Object, Unit> {
    public final EditResumeActivity activity;

    public StateCallback(EditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        List list = (List) value;
        if (list != null) {
            activity.templates.clear();
            activity.templates.addAll(list);
            Collections.reverse(activity.templates);
            activity.getAdapter().notifyDataSetChanged();
            MainScreenBinding binding = activity.getBinding();
            if (activity.templates.isEmpty()) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.animationView.playAnimation();
            } else {
                binding.footerLayout.setVisibility(View.GONE);
                binding.animationView.cancelAnimation();
            }
        }
        return Unit.INSTANCE;
    }
}
