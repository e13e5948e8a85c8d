/*
 * Handles back presses for JalmeBexActivity; the callback is created enabled, so it replaces the
 * default back behaviour.
 */
package app.ui.jalmebex;

import android.content.Intent;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final JalmeBexActivity activity;

    public BackPressCallback(JalmeBexActivity jalmeBexActivity) {
        super(true);
        this.activity = jalmeBexActivity;
    }

    @Override  // ui.activity.BackCallback
    public final void handleOnBackPressed() {
        // When the screen was opened from template creation, back starts HomeActivity and finishes
        // every activity in this task affinity; otherwise only this screen closes.
        if (this.activity.getIntent().getBooleanExtra("isFromTemplateCreation", false)) {
            Intent intent = new Intent(this.activity, HomeActivity.class);
            this.activity.startActivity(intent);
            this.activity.finishAffinity();
            return;
        }
        this.activity.finish();
    }
}
