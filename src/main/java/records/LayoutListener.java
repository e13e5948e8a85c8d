/*
 * Reacts to every global layout pass of the academic list panel by handing F6.b_2.i a context
 * built from the IO dispatcher and a lambda that runs an IxdeRixDetachCheckTask.
 */
package records;

import android.view.ViewTreeObserver;

import app.ixderix.tasks.IxdeRixDetachCheckTask;
import app.ui.binding.ListPanelBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;

/** On each layout pass, checks the keyboard after 300 ms (IxdeRixDetachCheckTask), as the other editors do. */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IxdeRixFragment fragment;
    public final ListPanelBinding binding;

    public LayoutListener(IxdeRixFragment fragment, ListPanelBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onGlobalLayout() {
        // A new IxdeRixDetachCheckTask is built each time the lambda runs, with the scope and
        // continuation it receives passed straight to run.
        F6.b_2.i(G.i.a(kotlinx.coroutines.Dispatchers.getIO()), null, (s, c) -> new IxdeRixDetachCheckTask(this.fragment, this.binding).run((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
    }
}
