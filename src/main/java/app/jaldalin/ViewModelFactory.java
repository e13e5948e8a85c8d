/*
 * Creates the ComponentViewModel that carries an ActivityRetainedComponent. The two-argument Class
 * overload builds a new component from the ApplicationComponent reached through the activity's
 * application context. The single-argument create always throws, and the a7.e_2 overload hands off
 * to q0_2.a.
 */
package app.jaldalin;

import O6.C_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q0_2;

import app.bootstrap.ActivityRetainedComponent;
import app.bootstrap.ApplicationComponent;

import ui.activity.y_2;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final y_2 activity;

    public ViewModelFactory(y_2 activity) {
        this.activity = activity;
    }

    /**
     * Only the overloads that take extras can produce a model; this one throws on every call.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public final ViewModel create(a7.e_2 modelClass, j0.d_2 extras) {
        return q0_2.a(this, modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass, j0.d_2 extras) {
        TaskContinuationListener taskContinuationListener = new TaskContinuationListener();
        taskContinuationListener.continuation = extras;
        ApplicationComponent applicationComponent = ((ApplicationComponent) (AdditionalFieldIterator) C_2.c(G6.a_2.d(this.activity.getApplicationContext()), AdditionalFieldIterator.class)).applicationComponent;
        // Each call creates a fresh component, so sharing one across lookups depends on the caller
        // keeping the returned view model.
        ActivityRetainedComponent activityRetainedComponent = new ActivityRetainedComponent(applicationComponent);
        return new ComponentViewModel(activityRetainedComponent, taskContinuationListener);
    }
}
