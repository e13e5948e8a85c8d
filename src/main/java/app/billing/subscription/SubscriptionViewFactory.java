/*
 * Produces one of two objects for the activity it holds, picked by kind. Kind 0 inflates the
 * subscription layout and checks seventeen required children in a fixed order. It wraps fourteen
 * of them, plus the root, in a ProgressCardBinding2, or throws with the resource name of the first
 * missing child. Any other kind builds a cancelable, titleless dialog for the home screen: it
 * fills the window over an opaque black background and shows the home screen's dialog binding. The
 * kind must match the activity's real class, since each branch casts to it.
 */
package app.billing.subscription;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.resume.SimpleDialog;
import app.ui.binding.ButtonPairFrameBinding;
import app.ui.binding.ProgressCardBinding2;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import functions.AppOpenResultCallback;
import kotlin.stdlib.obfuscated.Intrinsics;
import runtime.Checks;

/**
 * Lazily builds the subscription screen's view binding (kind 0) or the home screen's full-screen
 * dialog (any other kind).
 */
public final class SubscriptionViewFactory implements AppOpenResultCallback {
    /**
     * Set at construction and never changed, so a given factory always produces the same kind of
     * object.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public SubscriptionViewFactory(androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        // 0 selects the subscription binding; every other value selects the home dialog.
        switch (kind) {
            case 0:
                {
                    // Inflated without a parent, so the root's own layout parameters are not
                    // applied. The root is later cast to NestedScrollView.
                    View view = ((SubscriptionActivity) activity).getLayoutInflater().inflate(2131558442, null, false);
                    // Id of the child being looked up, reported if it is missing
                    int id = 2131361962;
                    // Lookups stop at the first null, so later ids are never searched and only one
                    // missing child is reported even if several are absent.
                    AppCompatImageView imageView = (AppCompatImageView) Checks.findChildViewById(2131361962, view);
                    if (imageView != null) {
                        id = 2131362013;
                        // This text and two others below are only checked for presence and are not
                        // passed to the binding, but if any is missing the build still aborts.
                        if ((AppCompatTextView) Checks.findChildViewById(2131362013, view) != null) {
                            id = 2131362014;
                            AppCompatTextView firstText = (AppCompatTextView) Checks.findChildViewById(2131362014, view);
                            if (firstText != null) {
                                id = 2131362017;
                                AppCompatTextView secondText = (AppCompatTextView) Checks.findChildViewById(2131362017, view);
                                if (secondText != null) {
                                    id = 2131362024;
                                    if ((AppCompatTextView) Checks.findChildViewById(2131362024, view) != null) {
                                        id = 2131362025;
                                        AppCompatTextView thirdText = (AppCompatTextView) Checks.findChildViewById(2131362025, view);
                                        if (thirdText != null) {
                                            id = 2131362026;
                                            if ((AppCompatTextView) Checks.findChildViewById(2131362026, view) != null) {
                                                id = 2131362027;
                                                AppCompatTextView fourthText = (AppCompatTextView) Checks.findChildViewById(2131362027, view);
                                                if (fourthText != null) {
                                                    id = 2131362352;
                                                    MaterialButton button = (MaterialButton) Checks.findChildViewById(2131362352, view);
                                                    if (button != null) {
                                                        id = 2131362357;
                                                        MaterialCardView firstCard = (MaterialCardView) Checks.findChildViewById(2131362357,
                                                                view);
                                                        if (firstCard != null) {
                                                            id = 2131362368;
                                                            MaterialCardView secondCard = (MaterialCardView) Checks.findChildViewById(2131362368,
                                                                    view);
                                                            if (secondCard != null) {
                                                                id = 2131362378;
                                                                MaterialCardView thirdCard = (MaterialCardView) Checks.findChildViewById(2131362378,
                                                                        view);
                                                                if (thirdCard != null) {
                                                                    id = 2131362382;
                                                                    MaterialCardView fourthCard = (MaterialCardView) Checks.findChildViewById(2131362382,
                                                                            view);
                                                                    if (fourthCard != null) {
                                                                        id = 2131362383;
                                                                        MaterialCardView fifthCard = (MaterialCardView) Checks.findChildViewById(2131362383,
                                                                                view);
                                                                        if (fifthCard != null) {
                                                                            // The root is cast before the progress bars are
                                                                            // looked up. A layout whose root is not a
                                                                            // NestedScrollView therefore fails with
                                                                            // ClassCastException, even if bars are also missing.
                                                                            NestedScrollView scrollView = (NestedScrollView) view;
                                                                            id = 2131362501;
                                                                            ProgressBar firstBar = (ProgressBar) Checks.findChildViewById(2131362501,
                                                                                    view);
                                                                            if (firstBar != null) {
                                                                                id = 2131362502;
                                                                                ProgressBar secondBar = (ProgressBar) Checks.findChildViewById(2131362502,
                                                                                        view);
                                                                                if (secondBar != null) {
                                                                                    id = 2131362503;
                                                                                    ProgressBar thirdBar = (ProgressBar) Checks.findChildViewById(2131362503,
                                                                                            view);
                                                                                    if (thirdBar != null) {
                                                                                        // Argument order must match the ProgressCardBinding2
                                                                                        // constructor: root, image, four texts, button, five
                                                                                        // cards, the scroll view again, then three progress
                                                                                        // bars.
                                                                                        return new ProgressCardBinding2(scrollView, imageView, firstText,
                                                                                                secondText, thirdText, fourthText, button, firstCard,
                                                                                                secondCard, thirdCard, fourthCard, fifthCard, scrollView,
                                                                                                firstBar, secondBar, thirdBar);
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
                                }
                            }
                        }
                    }
                    // getResourceName turns the recorded id into its full resource name for the
                    // message, and it throws itself if the id is not a known resource.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                    // Throwing instead of returning null means callers never receive a partly
                    // bound screen.
                    throw new NullPointerException(message);
                }
            default:
                {
                    HomeActivity home = (HomeActivity) activity;
                    // The dialog shows the home screen's existing binding root, so that binding
                    // must be created first and its root must not already have another parent.
                    ButtonPairFrameBinding binding = home.getDialogBinding();
                    Dialog dialog = new SimpleDialog(home);
                    // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
                    // the dialog throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(binding.getRoot());
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // -1 is MATCH_PARENT for both width and height, so the dialog fills the
                        // screen. The window is null-checked because getWindow can return null.
                        window.setLayout(-1, -1);
                    }
                    Window backgroundWindow = dialog.getWindow();
                    if (backgroundWindow != null) {
                        // -16777216 is opaque black, 0xFF000000, which replaces the default dialog
                        // background.
                        backgroundWindow.setBackgroundDrawable(new ColorDrawable(-16777216));
                    }
                    // Being cancelable lets back press dismiss the dialog.
                    dialog.setCancelable(true);
                    // A new dialog is built on every invoke call, so callers that need one shared
                    // instance must keep the result.
                    return dialog;
                }
        }
    }
}
