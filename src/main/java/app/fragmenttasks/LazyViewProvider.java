/*
 * Creates one of two objects on demand, chosen by kind: an AdditionalFieldAdapter for an
 * AchievementsFragment, or a ScrollDetailBinding for a LaborSubscriptionActivity built by
 * inflating layout_activity_subscription and looking up its required child views one at a time.
 * The binding path checks each view in a fixed nested order and stops at the first missing one,
 * throwing a NullPointerException that names that view's resource. Every call inflates anew, so
 * each invocation returns a separate view tree.
 */
package app.fragmenttasks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;
import com.ai.resumemaker.cvmaker.ui.subscription.LaborSubscriptionActivity;
import com.google.android.material.card.MaterialCardView;

import app.resume.fields.AdditionalFieldAdapter;
import app.ui.binding.ScrollDetailBinding;
import kotlin.jvm.functions.Function0;
import runtime.Checks;

public final class LazyViewProvider implements Function0 {
    public final int kind;
    public final Object source;

    public LazyViewProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                AchievementsFragment achievementsFragment = (AchievementsFragment) obj;
                Checks.checkParameter(achievementsFragment, "this$0");
                // The adapter uses the fragment's activity as its Context; if that field is still
                // null the branch ends in Checks.throwUninitialized before any string is read.
                Context context = achievementsFragment.activity;
                if (context == null) {
                    Checks.throwUninitialized("activity");
                    throw null;
                }
                // The month_year text is resolved from the activity's resources, so it follows
                // that activity's locale and configuration.
                String string = context.getString(R.string.month_year);
                Checks.checkExpression(string, "getString(...)");
                return new AdditionalFieldAdapter(context, string, achievementsFragment.getCvStore());
            default:
                int i = LaborSubscriptionActivity.ZERO_CODE;
                // The layout is inflated with no parent and not attached, so its root stays
                // detached and is owned by the binding returned below.
                View inflate = ((LaborSubscriptionActivity) obj).getLayoutInflater().inflate(R.layout.layout_activity_subscription, null, false);
                // missingId is set to each ID just before that ID is looked up, so when a lookup
                // returns null it still holds the one that failed; the throw at the end turns it
                // into a readable resource name.
                int missingId = 2131361913;
                // Each lookup is cast to the type the binding expects, so a view that exists under
                // the right ID but has a different class fails with ClassCastException rather than
                // the missing-view error.
                AppCompatImageView appCompatImageView = (AppCompatImageView) Checks.findChildViewById(2131361913, inflate);
                if (appCompatImageView != null) {
                    missingId = 2131361962;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) Checks.findChildViewById(2131361962, inflate);
                    if (appCompatImageView2 != null) {
                        missingId = 2131362013;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) Checks.findChildViewById(2131362013, inflate);
                        if (appCompatTextView != null) {
                            missingId = 2131362014;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) Checks.findChildViewById(2131362014, inflate);
                            if (appCompatTextView2 != null) {
                                missingId = 2131362024;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) Checks.findChildViewById(2131362024, inflate);
                                if (appCompatTextView3 != null) {
                                    missingId = 2131362025;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) Checks.findChildViewById(2131362025, inflate);
                                    if (appCompatTextView4 != null) {
                                        missingId = 2131362026;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) Checks.findChildViewById(2131362026, inflate);
                                        if (appCompatTextView5 != null) {
                                            missingId = 2131362027;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) Checks.findChildViewById(2131362027, inflate);
                                            if (appCompatTextView6 != null) {
                                                missingId = 2131362109;
                                                // This ConstraintLayout is only required to exist;
                                                // it is checked and then dropped, not stored in the
                                                // binding.
                                                if (((ConstraintLayout) Checks.findChildViewById(2131362109, inflate)) != null) {
                                                    missingId = 2131362368;
                                                    MaterialCardView materialCardView = (MaterialCardView) Checks.findChildViewById(2131362368, inflate);
                                                    if (materialCardView != null) {
                                                        missingId = 2131362378;
                                                        MaterialCardView materialCardView2 = (MaterialCardView) Checks.findChildViewById(2131362378, inflate);
                                                        if (materialCardView2 != null) {
                                                            missingId = 2131362382;
                                                            MaterialCardView materialCardView3 = (MaterialCardView) Checks.findChildViewById(2131362382, inflate);
                                                            if (materialCardView3 != null) {
                                                                missingId = 2131362383;
                                                                MaterialCardView materialCardView4 = (MaterialCardView) Checks.findChildViewById(2131362383, inflate);
                                                                if (materialCardView4 != null) {
                                                                    // The inflated root must itself be a
                                                                    // NestedScrollView, and it is passed twice, as the
                                                                    // binding root and as a named view.
                                                                    NestedScrollView scrollView = (NestedScrollView) inflate;
                                                                    // Constructor order follows the lookup order: two
                                                                    // image views, six text views, four cards, then the
                                                                    // root again.
                                                                    return new ScrollDetailBinding(scrollView, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, materialCardView, materialCardView2, materialCardView3, materialCardView4, scrollView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every null lookup falls through its closed blocks to this line; e.g. if the
                // third lookup returns null, missingId is 2131362013 and the message ends with
                // that ID's resource name from getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
