package records;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;

import ixderix.IxdeRixAdapter;

import kotlin.jvm.functions.Function0;

/** Builds the academic rows' adapter on the fragment's activity and shared view model. */
public final class AdapterFactory implements Function0<Object> {
    public final IxdeRixFragment fragment;

    public AdapterFactory(IxdeRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return new IxdeRixAdapter(this.fragment.activity, this.fragment.getCvRepository());
    }
}
