package jalmebex;

import app.editresume.ViewModelExtrasProvider;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

/** The default view-model creation extras provider under the name the saved-CVs screen uses. */
public final class JalmeBexExtrasProvider extends ViewModelExtrasProvider {
    public JalmeBexExtrasProvider(JalmeBexActivity activity) {
        super(activity);
    }
}
