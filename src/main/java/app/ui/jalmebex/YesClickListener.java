package app.ui.jalmebex;

import android.view.View;
import android.widget.Toast;

import app.bootstrap.Analytics;
import app.resume.UiUtils;
import app.resume.usecase.IxdeRixViewModel;
import app.resume.usecase.SaveResumeCoroutineKt;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.room.data.JalmeBex;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import coroutines.CoroutineRunner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import runtime.RuntimeChecks;

import scopes.JobTracker;

/**
 * Acts on one saved resume. Dismisses the dialog, logs, deletes its row and PDF on the IO
 * dispatcher (the repository's saveResume) and removes it from the list on the main dispatcher,
 * then shows a short toast.
 */
public final class YesClickListener implements View.OnClickListener {
    public final JalmeBex resume;
    public final JalmeBexActivity activity;

    public YesClickListener(JalmeBexActivity activity, final JalmeBex jalmeBex) {
        this.activity = activity;
        this.resume = jalmeBex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int i = JalmeBexActivity.DEFAULT_FLAG;
        JalmeBexActivity jalmeBexActivity = this.activity;
        RuntimeChecks.checkNotNullParameter(jalmeBexActivity, "this$0");
        JalmeBex jalmeBex = this.resume;
        UiUtils.lastTimestamp += 1L;
        jalmeBexActivity.getDialog().dismiss();
        App app = App.instance;
        Analytics.log("JalmeBex_yes");
        IxdeRixViewModel viewModel = (IxdeRixViewModel) jalmeBexActivity.viewModel$delegate.getValue();
        String filePath = jalmeBex.filePath;
        // A null filePath throws here, before either coroutine is launched.
        RuntimeChecks.checkNotNullParameter(filePath, "filePath");
        // The two launches are independent, so the removal on main may run before the IO delete
        // finishes.
        CoroutineRunner.launch(JobTracker.createScope(Dispatchers.getIO()), null, (kotlin.jvm.functions.Function2) (scope, cont) -> SaveResumeCoroutineKt.saveResume((CoroutineScope) scope, viewModel, jalmeBex, filePath, (kotlin.coroutines.Continuation) cont), 3);
        CoroutineRunner.launch(JobTracker.createScope(Dispatchers.getMain()), null, new RemoveResumeTask(jalmeBex, jalmeBexActivity, null), 3);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(jalmeBexActivity, 2132017285, 0).show();
    }
}
