/*
 * Lazily supplies the list adapter for JalmeBexActivity; each invoke builds a new JalmeBexAdapter
 * with its own diff callback.
 */
package app.ui.jalmebex;

import app.jalmebex.ui.JalmeBexAdapter;
import app.jalmebex.ui.JalmeBexDiffCallback;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import functions.AppOpenResultCallback;

public final class JalmeBexAdapterProvider implements AppOpenResultCallback {
    @Override
    public final Object invoke() {
        final int i = JalmeBexActivity.DEFAULT_FLAG;
        return new JalmeBexAdapter(new JalmeBexDiffCallback());
    }
}
