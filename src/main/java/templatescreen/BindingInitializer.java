/*
 * Inflates activity_templates and builds the screen's binding from its root and ten child views
 * looked up by id, for use as a lazy initializer.
 */
package templatescreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerTabsBinding;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;

import kotlin.jvm.functions.Function0;

/** Inflates the template screen. */
public final class BindingInitializer implements Function0<Object> {
    public final TemplateActivity activity;

    public BindingInitializer(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        View view = activity.getLayoutInflater().inflate(R.layout.activity_templates, null, false);
        // The argument order must match PagerTabsBinding's constructor. Here the radios come
        // fresher, labour, professional, unlike the pager's professional-first page order, so
        // swapping them would wire the wrong button. A missing id gives null, which the casts pass
        // on.
        return new PagerTabsBinding((LinearLayoutCompat) view, (AppCompatImageView) view.findViewById(R.id.templatesPremium),
                (ConstraintLayout) view.findViewById(R.id.templatesAdLayout), (FrameLayout) view.findViewById(R.id.templatesAdFrame),
                (LinearLayoutCompat) view.findViewById(R.id.templatesTabRow), (RadioButton) view.findViewById(R.id.radioFresher),
                (RadioButton) view.findViewById(R.id.radioLabor), (RadioButton) view.findViewById(R.id.radioProfessional),
                (RadioGroup) view.findViewById(R.id.templatesRadioGroup), (Toolbar) view.findViewById(R.id.templatesToolbar),
                (ViewPager2) view.findViewById(R.id.templatesPager));
    }
}
