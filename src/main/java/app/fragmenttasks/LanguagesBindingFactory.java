/*
 * Inflates the languages list layout with the LanguagesFragment's activity inflater and wraps six
 * required child views in a ButtonListItemBinding. If any of them is absent, it throws a
 * NullPointerException that names the first missing one. The activity is read at call time, and
 * the uninitialized-activity helper is called when the fragment has not set it.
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

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import app.ui.binding.ButtonListItemBinding;
import kotlin.jvm.functions.Function0;
import runtime.RuntimeHelpers;

public final class LanguagesBindingFactory implements Function0 {
    public final LanguagesFragment fragment;

    public LanguagesBindingFactory(LanguagesFragment languagesFragment) {
        this.fragment = languagesFragment;
    }

    @Override
    public final Object invoke() {
        LanguagesFragment languagesFragment = this.fragment;
        Activity activity = languagesFragment.activity;
        if (activity != null) {
            // A null parent with attachToRoot false returns the layout's root detached, and that
            // root becomes the binding's root.
            View view = activity.getLayoutInflater().inflate(2131558479, (ViewGroup) null, false);
            // missingId always holds the id of the lookup about to run, so the exception below
            // names exactly the view that came back null.
            int missingId = 2131361828;
            AppCompatButton appCompatButton = (AppCompatButton) RuntimeHelpers.findChildViewById(2131361828, view);
            if (appCompatButton != null) {
                missingId = 2131361906;
                AppCompatImageView appCompatImageView = (AppCompatImageView) RuntimeHelpers.findChildViewById(2131361906, view);
                if (appCompatImageView != null) {
                    missingId = 2131361909;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) RuntimeHelpers.findChildViewById(2131361909, view);
                    if (appCompatImageView2 != null) {
                        missingId = 2131362006;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) RuntimeHelpers.findChildViewById(2131362006, view);
                        if (appCompatTextView != null) {
                            missingId = 2131362299;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) RuntimeHelpers.findChildViewById(2131362299, view);
                            if (linearLayoutCompat != null) {
                                missingId = 2131362548;
                                RecyclerView recyclerView = (RecyclerView) RuntimeHelpers.findChildViewById(2131362548, view);
                                if (recyclerView != null) {
                                    // The root view is cast to LinearLayoutCompat, so the layout
                                    // must have that type at its top.
                                    return new ButtonListItemBinding((LinearLayoutCompat) view, appCompatButton, appCompatImageView, appCompatImageView2, appCompatTextView, linearLayoutCompat, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
            // Every failed lookup falls through the nested checks to this single throw, and the id
            // is turned into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Reached only when activity is null. The throw null ends the branch and would throw a
        // NullPointerException if the helper returned.
        RuntimeHelpers.throwUninitialized("activity");
        throw null;
    }
}
