/*
 * Creates the template screen's pager adapter, bound to the activity so its pages live in that
 * activity's fragment manager and lifecycle.
 */
package templatescreen;

import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;

import kotlin.jvm.functions.Function0;

import template.TemplatePagerAdapter;

/** Makes the template screen's pager adapter. */
public final class AdapterInitializer implements Function0<Object> {
    public final TemplateActivity activity;

    public AdapterInitializer(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return new TemplatePagerAdapter(activity);
    }
}
