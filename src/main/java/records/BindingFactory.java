/*
 * As a Function0, inflates fragment_academic through the fragment's activity and wraps the root
 * and six children in a ListPanelBinding.
 */
package records;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListPanelBinding;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment;

import kotlin.jvm.functions.Function0;

/** Inflates the academic screen's list panel (as the other list editors' binding providers do). */
public final class BindingFactory implements Function0<Object> {
    public final IxdeRixFragment fragment;

    public BindingFactory(IxdeRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // fragment.activity must already be set when invoke runs; the null parent leaves the root
        // detached, without its layout_ attributes applied.
        View view = this.fragment.activity.getLayoutInflater().inflate(R.layout.fragment_academic, null, false);
        // Arguments follow the binding's constructor order, from btn_save_academic to rv_academic;
        // a wrong view type fails its cast, and a missing id gives a null field.
        return new ListPanelBinding((LinearLayoutCompat) view,
                (AppCompatButton) view.findViewById(R.id.btn_save_academic),
                (AppCompatImageView) view.findViewById(R.id.aciv_add_academic),
                (AppCompatImageView) view.findViewById(R.id.aciv_back),
                (AppCompatTextView) view.findViewById(R.id.actv_add_academic),
                (LinearLayoutCompat) view.findViewById(R.id.llc_add_academic),
                (RecyclerView) view.findViewById(R.id.rv_academic));
    }
}
