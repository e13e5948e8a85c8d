package template2;

import com.ai.resumemaker.cvmaker.ui.template.data.Template;

public final class TemplateDiffCallback extends H6.d_2 {
    /**
     * Compares whole templates with equals, a stricter check than the id match below.
     */
    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((Template) obj).equals((Template) obj2);
    }

    // Two entries are the same template when their ids match.
    @Override
    public final boolean b(Object obj, Object obj2) {
        Template template = (Template) obj;
        Template template2 = (Template) obj2;
        return template.id == template2.id;
    }
}
