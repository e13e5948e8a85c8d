/*
 * Watches the purchase flag for the template screen: on true it makes each page's template list
 * rebind, so every card recomputes its lock from preferences, then it sets the flag back to false.
 */
package templatescreen;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After a purchase (the flag true), redraws the pages' lock icons and resets the flag. */
public final class LiveDataCallback implements Function1<Object, Object> {
    public final TemplateActivity activity;

    public LiveDataCallback(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // Boolean.TRUE.equals treats null and false alike, so only a true value does any work; any
        // other value just returns Unit.
        if (Boolean.TRUE.equals(value)) {
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                View view = page.getView();
                // A page with no view yet, or with no templateList, is skipped instead of
                // throwing.
                RecyclerView list = view == null ? null : (RecyclerView) view.findViewById(R.id.templateList);
                if (list != null && list.getAdapter() != null) {
                    list.getAdapter().notifyDataSetChanged();
                }
            }
            // Setting the flag back to false means the same state does nothing if it is seen
            // again; a later purchase has to set it to true anew.
            UiUtils.mutableStateTwo.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
