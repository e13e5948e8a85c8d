/*
 * Inflates a layout from the achievements fragment's activity and builds a ListPanelTwoBinding
 * from the root and six views looked up by id. As a Function0 it can serve as a lazily computed
 * value. The lookups run in a fixed order, and the first one that comes back null stops the chain
 * and is reported by resource name.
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

import app.ui.binding.ListPanelTwoBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

public final class AchievementsBindingProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Source of the activity whose layout inflater builds the view; invoke reads its activity
     * field every time it runs.
     */
    public final AchievementsFragment fragment;

    public AchievementsBindingProvider(AchievementsFragment achievementsFragment) {
        this.fragment = achievementsFragment;
    }

    @Override
    public final Object invoke() {
        // If the activity is null, the method never returns normally, so the fragment must have
        // its activity set before invoke.
        Activity activity = this.fragment.activity;
        if (activity == null) {
            a7.k_2.j("activity");
            throw null;
        }
        // The layout is inflated with no parent and without attaching, so the caller decides where
        // the root goes.
        View viewInflate = activity.getLayoutInflater().inflate(2131558473, (ViewGroup) null, false);
        // missingId is set to each id just before that id's lookup, so after a null result it
        // still names the failing view. For example, if 2131361823 resolves but 2131361901 does
        // not, the message names 2131361901.
        int missingId = 2131361823;
        AppCompatButton appCompatButton = (AppCompatButton) a7.k_2.g(2131361823, viewInflate);
        if (appCompatButton != null) {
            missingId = 2131361901;
            AppCompatImageView appCompatImageView = (AppCompatImageView) a7.k_2.g(2131361901, viewInflate);
            if (appCompatImageView != null) {
                missingId = 2131361909;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) a7.k_2.g(2131361909, viewInflate);
                if (appCompatImageView2 != null) {
                    missingId = 2131362001;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) a7.k_2.g(2131362001, viewInflate);
                    if (appCompatTextView != null) {
                        missingId = 2131362294;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) a7.k_2.g(2131362294, viewInflate);
                        if (linearLayoutCompat != null) {
                            missingId = 2131362540;
                            RecyclerView recyclerView = (RecyclerView) a7.k_2.g(2131362540, viewInflate);
                            if (recyclerView != null) {
                                // The root is cast to LinearLayoutCompat, so the layout's top
                                // element must be that type or a ClassCastException follows.
                                return new ListPanelTwoBinding((LinearLayoutCompat) viewInflate, appCompatButton, appCompatImageView, appCompatImageView2, appCompatTextView, linearLayoutCompat, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns missingId into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
