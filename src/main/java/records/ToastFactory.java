package records;

import android.widget.Toast;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;

import kotlin.jvm.functions.Function0;

/** The toast shown when an academic record is deleted (created here, shown by the delete). */
public final class ToastFactory implements Function0<Object> {
    public final IxdeRixFragment fragment;

    public ToastFactory(IxdeRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return Toast.makeText(this.fragment.activity, R.string.academic_deleted, Toast.LENGTH_SHORT);
    }
}
