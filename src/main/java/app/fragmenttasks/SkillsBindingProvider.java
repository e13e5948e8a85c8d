/*
 * Inflates a layout from the skills fragment's activity and builds a ButtonRecyclerItemBinding
 * from the root and six views looked up by id. As a Function0 it can serve as a lazily computed
 * value. The lookups run in order, and the first one that returns null stops the chain and is
 * reported by resource name.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonRecyclerItemBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

public final class SkillsBindingProvider implements kotlin.jvm.functions.Function0 {

    public final SkillsFragment fragment;

    public SkillsBindingProvider(SkillsFragment skillsFragment) {
        this.fragment = skillsFragment;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.fragment.activity;
        // A null activity keeps the method from returning a binding.
        if (activity == null) {
            a7.k_2.j("activity");
            throw null;
        }
        // The layout is inflated with no parent and without attaching, so the caller places the
        // root.
        View viewInflate = activity.getLayoutInflater().inflate(2131558484, (ViewGroup) null, false);
        // missingId tracks the id being looked up. For example, if 2131361830 and 2131361907
        // resolve but 2131361909 does not, the message names 2131361909.
        int missingId = 2131361830;
        AppCompatButton appCompatButton = (AppCompatButton) a7.k_2.g(2131361830, viewInflate);
        if (appCompatButton != null) {
            missingId = 2131361907;
            AppCompatImageView appCompatImageView = (AppCompatImageView) a7.k_2.g(2131361907, viewInflate);
            if (appCompatImageView != null) {
                missingId = 2131361909;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) a7.k_2.g(2131361909, viewInflate);
                if (appCompatImageView2 != null) {
                    missingId = 2131362007;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) a7.k_2.g(2131362007, viewInflate);
                    if (appCompatTextView != null) {
                        missingId = 2131362300;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) a7.k_2.g(2131362300, viewInflate);
                        if (linearLayoutCompat != null) {
                            missingId = 2131362551;
                            RecyclerView recyclerView = (RecyclerView) a7.k_2.g(2131362551, viewInflate);
                            if (recyclerView != null) {
                                // The root is cast to LinearLayoutCompat, so the layout's top
                                // element must be that type.
                                return new ButtonRecyclerItemBinding((LinearLayoutCompat) viewInflate, appCompatButton, appCompatImageView, appCompatImageView2, appCompatTextView, linearLayoutCompat, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns missingId into its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
