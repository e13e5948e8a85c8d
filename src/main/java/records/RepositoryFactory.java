package records;

import androidx.lifecycle.ViewModelProvider;

import app.resume.usecase.IxdeRixViewModel;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;

import kotlin.jvm.functions.Function0;

/** The editor's view model, held by the host activity and shared by its fragments. */
public final class RepositoryFactory implements Function0<Object> {
    public final IxdeRixFragment fragment;

    public RepositoryFactory(IxdeRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider(this.fragment.activity).get(IxdeRixViewModel.class);
    }
}
