/*
 * Keeps an ActivityRetainedComponent inside a ViewModel, so the component lasts as long as the
 * ViewModelStore holding this model. On clearing, it takes the component returned by C_2.c, reads
 * its lifecycleProvider value and calls a() on it.
 */
package app.jaldalin;

import O6.C_2;

import androidx.lifecycle.ViewModel;

import app.bootstrap.ActivityRetainedComponent;

public final class ComponentViewModel extends ViewModel {
    public final ActivityRetainedComponent activityRetainedComponent;
    public final TaskContinuationListener saveableStateHolder;

    public ComponentViewModel(ActivityRetainedComponent activityRetainedComponent, TaskContinuationListener taskContinuationListener) {
        this.activityRetainedComponent = activityRetainedComponent;
        this.saveableStateHolder = taskContinuationListener;
    }

    /**
     * Runs when the owning ViewModelStore clears this model.
     */
    @Override
    public final void onCleared() {
        ((H6.j_2) ((ActivityRetainedComponent) (BitmapLoader) C_2.c(this.activityRetainedComponent, BitmapLoader.class)).lifecycleProvider.get()).a();
    }
}
