/*
 * Inflates fragment_templates for the professional page and wraps its root and template list in a
 * binding, for use as a lazy initializer.
 */
package templatefactory;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerListBinding;

import com.ai.resumemaker.cvmaker.R;

import kotlin.jvm.functions.Function0;

/** Inflates the professional page: a list under a LinearLayoutCompat. */
public final class ProfessionalBindingInitializer implements Function0<Object> {
    public final Fragment fragment;

    public ProfessionalBindingInitializer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_templates, null, false);
        // The layout is the same as the fresher page's but is wrapped in RecyclerListBinding; a
        // missing templateList id gives null, and the cast passes that null on.
        return new RecyclerListBinding((LinearLayoutCompat) view, (RecyclerView) view.findViewById(R.id.templateList));
    }
}
