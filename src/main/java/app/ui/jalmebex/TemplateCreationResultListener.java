/*
 * Reacts to any activity result delivered to JalmeBexActivity by opening TemplateCreationActivity
 * for the activity's current cv, with saving hidden.
 */
package app.ui.jalmebex;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;

import androidx.activity.result.ActivityResultCallback;

import runtime.RuntimeChecks;

public final class TemplateCreationResultListener implements ActivityResultCallback {
    public final JalmeBexActivity activity;

    public TemplateCreationResultListener(JalmeBexActivity jalmeBexActivity) {
        this.activity = jalmeBexActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult)obj;
        final int i = JalmeBexActivity.DEFAULT_FLAG;
        JalmeBexActivity jalmeBexActivity = this.activity;
        RuntimeChecks.checkNotNullParameter(jalmeBexActivity, "this$0");
        // The result must be non-null, but its code and data are never read, so every result,
        // cancellation included, leads to the same navigation.
        RuntimeChecks.checkNotNullParameter(activityResult, "it");
        Intent intent = new Intent(jalmeBexActivity, TemplateCreationActivity.class);
        // cv is read when the result arrives, so the extra carries whatever the activity holds at
        // that moment.
        intent.putExtra("cv", jalmeBexActivity.cv);
        intent.putExtra("hideSave", true);
        jalmeBexActivity.startActivity(intent);
    }
}
