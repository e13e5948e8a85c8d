/*
 * Builds a new TemplateAdapter with a TemplateDiffCallback on every call to b, so no adapter is
 * shared or cached here.
 */
package app.home.listeners;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

import template2.TemplateAdapter;
import template2.TemplateDiffCallback;

public final class RepositoryProviderFactory implements Z6.a_2 {
    @Override
    public final Object b() {
        int i = HomeActivity.DEFAULT_VALUE;
        return new TemplateAdapter(new TemplateDiffCallback());
    }
}
