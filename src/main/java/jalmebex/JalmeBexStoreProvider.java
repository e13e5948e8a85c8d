package jalmebex;

import app.editresume.ViewModelStoreProvider;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

/** The view-model store provider under the name the saved-CVs screen uses. */
public final class JalmeBexStoreProvider extends ViewModelStoreProvider {
    public JalmeBexStoreProvider(JalmeBexActivity activity) {
        super(activity);
    }
}
