package jalmebex;

import app.editresume.ViewModelFactoryProvider;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

/** The default view-model factory provider under the name the saved-CVs screen uses. */
public final class JalmeBexFactoryProvider extends ViewModelFactoryProvider {
    public JalmeBexFactoryProvider(JalmeBexActivity activity) {
        super(activity);
    }
}
