/*
 * Builds the profile form binding for PersonalInfoFragment. It inflates one layout with the
 * activity's inflater, then looks up 32 child views by ID in a fixed order, one nested check per
 * view. If every view is present, it returns a ProfileFormBinding holding the root and 29 of those
 * views. At the first missing view it stops and throws a NullPointerException naming that view's
 * resource.
 */
package app.resume.personalinfo;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.binding.ProfileFormBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * invoke returns the binding typed as Object, so callers cast the result to ProfileFormBinding.
 */
public final class ViewBindingFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Only the fragment's activity is read, and only inside invoke. The activity may be set after
     * construction but must be set before invoke runs.
     */
    public final PersonalInfoFragment fragment;

    public ViewBindingFactory(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    /**
     * Each call inflates a new tree and builds a new binding. Nothing is cached, so two calls give
     * two independent sets of views.
     */
    @Override
    public final Object invoke() {
        Activity activity = fragment.activity;
        // A null activity ends in an exception before anything is inflated.
        if (activity == null) {
            a7.k_2.j("activity");
            throw null;
        }
        // The layout is inflated with no parent and attachToRoot false, so the tree stands alone
        // and is not placed in any container. Layout parameters on the root element are not
        // applied, and the caller decides where the root goes.
        View root = activity.getLayoutInflater().inflate(2131558480, null, false);
        // ID of the view looked up last; named in the exception when that view is missing
        int missingId = 2131361829;
        // Each step assigns the next ID to missingId before its lookup and goes one level deeper
        // only when the view is found. A null result skips every inner level and falls through to
        // the throw at the end. Example: if the lookup for 2131361866 returns null, missingId is
        // 2131361866, and the message names that resource.
        AppCompatButton button = (AppCompatButton) a7.k_2.g(2131361829, root);
        if (button != null) {
            missingId = 2131361866;
            // This is the first of nine text inputs, from name through notes, and all nine are
            // kept for the binding. Each result is cast to the expected widget type. A view that
            // exists with a different type fails with ClassCastException rather than the
            // missing-view message.
            AppCompatEditText nameInput = (AppCompatEditText) a7.k_2.g(2131361866, root);
            if (nameInput != null) {
                missingId = 2131361873;
                AppCompatEditText emailInput = (AppCompatEditText) a7.k_2.g(2131361873, root);
                if (emailInput != null) {
                    missingId = 2131361876;
                    AppCompatEditText phoneInput = (AppCompatEditText) a7.k_2.g(2131361876, root);
                    if (phoneInput != null) {
                        missingId = 2131361879;
                        AppCompatEditText addressInput = (AppCompatEditText) a7.k_2.g(2131361879, root);
                        if (addressInput != null) {
                            missingId = 2131361886;
                            AppCompatEditText cityInput = (AppCompatEditText) a7.k_2.g(2131361886, root);
                            if (cityInput != null) {
                                missingId = 2131361890;
                                AppCompatEditText zipInput = (AppCompatEditText) a7.k_2.g(2131361890, root);
                                if (zipInput != null) {
                                    missingId = 2131361891;
                                    AppCompatEditText stateInput = (AppCompatEditText) a7.k_2.g(2131361891, root);
                                    if (stateInput != null) {
                                        missingId = 2131361892;
                                        AppCompatEditText countryInput = (AppCompatEditText) a7.k_2.g(2131361892, root);
                                        if (countryInput != null) {
                                            missingId = 2131361893;
                                            AppCompatEditText notesInput = (AppCompatEditText) a7.k_2.g(2131361893, root);
                                            if (notesInput != null) {
                                                missingId = 2131361908;
                                                // Thirteen image views follow, kept in lookup order
                                                // as imageView1 to imageView13. The binding's
                                                // constructor receives them in that same order, so
                                                // reordering these lookups without reordering the
                                                // constructor arguments would swap views between
                                                // fields.
                                                AppCompatImageView imageView1 = (AppCompatImageView) a7.k_2.g(2131361908, root);
                                                if (imageView1 != null) {
                                                    missingId = 2131361909;
                                                    AppCompatImageView imageView2 = (AppCompatImageView) a7.k_2.g(2131361909, root);
                                                    if (imageView2 != null) {
                                                        missingId = 2131361920;
                                                        AppCompatImageView imageView3 = (AppCompatImageView) a7.k_2.g(2131361920, root);
                                                        if (imageView3 != null) {
                                                            missingId = 2131361923;
                                                            AppCompatImageView imageView4 = (AppCompatImageView) a7.k_2.g(2131361923, root);
                                                            if (imageView4 != null) {
                                                                missingId = 2131361925;
                                                                AppCompatImageView imageView5 = (AppCompatImageView) a7.k_2.g(2131361925, root);
                                                                if (imageView5 != null) {
                                                                    missingId = 2131361930;
                                                                    AppCompatImageView imageView6 = (AppCompatImageView) a7.k_2.g(2131361930, root);
                                                                    if (imageView6 != null) {
                                                                        missingId = 2131361932;
                                                                        AppCompatImageView imageView7 = (AppCompatImageView) a7.k_2.g(2131361932, root);
                                                                        if (imageView7 != null) {
                                                                            missingId = 2131361943;
                                                                            AppCompatImageView imageView8 = (AppCompatImageView) a7.k_2.g(2131361943, root);
                                                                            if (imageView8 != null) {
                                                                                missingId = 2131361946;
                                                                                AppCompatImageView imageView9 = (AppCompatImageView) a7.k_2.g(2131361946, root);
                                                                                if (imageView9 != null) {
                                                                                    missingId = 2131361949;
                                                                                    AppCompatImageView imageView10 = (AppCompatImageView) a7.k_2.g(2131361949, root);
                                                                                    if (imageView10 != null) {
                                                                                        missingId = 2131361952;
                                                                                        AppCompatImageView imageView11 = (AppCompatImageView) a7.k_2.g(2131361952, root);
                                                                                        if (imageView11 != null) {
                                                                                            missingId = 2131361955;
                                                                                            AppCompatImageView imageView12 = (AppCompatImageView) a7.k_2.g(2131361955, root);
                                                                                            if (imageView12 != null) {
                                                                                                missingId = 2131361956;
                                                                                                AppCompatImageView imageView13 = (AppCompatImageView) a7.k_2.g(2131361956, root);
                                                                                                if (imageView13 != null) {
                                                                                                    missingId = 2131361960;
                                                                                                    // A missing view with this ID stops the build here,
                                                                                                    // just as it does for the views passed to the
                                                                                                    // binding.
                                                                                                    if ((AppCompatImageView) a7.k_2.g(2131361960, root) != null) {
                                                                                                        missingId = 2131361964;
                                                                                                        // Three spinners follow, and all three are passed to
                                                                                                        // the binding in lookup order.
                                                                                                        AppCompatSpinner spinner1 = (AppCompatSpinner) a7.k_2.g(2131361964, root);
                                                                                                        if (spinner1 != null) {
                                                                                                            missingId = 2131361967;
                                                                                                            AppCompatSpinner spinner2 = (AppCompatSpinner) a7.k_2.g(2131361967, root);
                                                                                                            if (spinner2 != null) {
                                                                                                                missingId = 2131361968;
                                                                                                                AppCompatSpinner spinner3 = (AppCompatSpinner) a7.k_2.g(2131361968, root);
                                                                                                                if (spinner3 != null) {
                                                                                                                    missingId = 2131362102;
                                                                                                                    // The profile image is cast to CircleImageView, so
                                                                                                                    // the layout must declare that class for this ID. An
                                                                                                                    // ordinary image view would fail the cast.
                                                                                                                    CircleImageView profileImage = (CircleImageView) a7.k_2.g(2131362102, root);
                                                                                                                    if (profileImage != null) {
                                                                                                                        missingId = 2131362116;
                                                                                                                        // This ConstraintLayout and the LinearLayoutCompat
                                                                                                                        // at the next step are checked the same way. If
                                                                                                                        // either is missing, the build stops with its ID.
                                                                                                                        if ((ConstraintLayout) a7.k_2.g(2131362116, root) != null) {
                                                                                                                            missingId = 2131362311;
                                                                                                                            if ((LinearLayoutCompat) a7.k_2.g(2131362311, root) != null) {
                                                                                                                                missingId = 2131362377;
                                                                                                                                // The card view and scroll view are the last two
                                                                                                                                // lookups, and both go to the binding.
                                                                                                                                MaterialCardView cardView = (MaterialCardView) a7.k_2.g(2131362377, root);
                                                                                                                                if (cardView != null) {
                                                                                                                                    missingId = 2131362463;
                                                                                                                                    NestedScrollView scrollView = (NestedScrollView) a7.k_2.g(2131362463, root);
                                                                                                                                    if (scrollView != null) {
                                                                                                                                        // Reached only when all 32 lookups succeed. root is
                                                                                                                                        // cast to LinearLayoutCompat, so the layout's top
                                                                                                                                        // element must be that class, or a
                                                                                                                                        // ClassCastException is thrown here after every
                                                                                                                                        // lookup has passed.
                                                                                                                                        return new ProfileFormBinding((LinearLayoutCompat) root, button, nameInput, emailInput, phoneInput, addressInput, cityInput, zipInput, stateInput, countryInput, notesInput, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, spinner1, spinner2, spinner3, profileImage, cardView, scrollView);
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
        // Reached from whichever level's lookup returned null. missingId holds exactly the failed
        // ID because it is assigned just before each lookup. getResourceName turns that ID into
        // the package:type/entry form and throws Resources.NotFoundException if the ID is unknown.
        String resourceName = root.getResources().getResourceName(missingId);
        // Failing with an exception instead of returning null means callers never receive a null
        // or partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
