package templatescreen;

import androidx.activity.OnBackPressedCallback;

import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;

/** Back and up on the template screen close it. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final TemplateActivity activity;

    public BackPressedCallback(TemplateActivity activity) {
        // Passing true enables the callback at once, so back finishes the activity with no check
        // or logging.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
