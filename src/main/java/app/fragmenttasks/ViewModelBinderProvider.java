/*
 * Lazily supplies one of two objects, picked by the type code fixed at construction. Code 0
 * returns the activity-scoped IxdeRixViewModel for a HobbiesFragment, through a ViewModelProvider
 * built on the activity's own store, factory and creation extras. Any other code inflates a layout
 * with an ExperienceFragment's activity and builds a FilterListBinding. That requires a non-null
 * result for every child id, including the children of two nested scroll forms. A null result
 * throws NullPointerException naming its resource, and a fragment whose class does not match the
 * code fails its cast.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.usecase.IxdeRixViewModel;
import app.ui.binding.FilterListBinding;
import app.ui.binding.ScrollEditFormBinding;
import app.ui.binding.ScrollSpinnerFormBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;
import kotlin.reflect.KClass;
import com.google.android.material.card.MaterialCardView;

public final class ViewModelBinderProvider implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the view model branch; every other value, negative ones included, selects the
     * layout branch and needs an ExperienceFragment.
     */
    public final int type;
    public final Fragment fragment;

    public ViewModelBinderProvider(Fragment fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                Activity activity = ((HobbiesFragment) this.fragment).activity;
                // A null activity gives no result on either branch; the method ends in an
                // exception instead.
                if (activity == null) {
                    a7.k_2.j("activity");
                    throw null;
                }
                // The activity must implement ViewModelStoreOwner, as ComponentActivity does, or
                // this cast throws ClassCastException. Because the store is the activity's and not
                // the fragment's, every caller with the same activity and key receives the same
                // instance, and it outlives the fragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
                ViewModelStore store = owner.getViewModelStore();
                ViewModelProvider.Factory factory;
                // An owner that supplies a default factory has its view models built by that
                // factory. Otherwise NewInstanceFactory is used, which works only for a class with
                // a public no-argument constructor.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                } else {
                    factory = new ViewModelProvider.NewInstanceFactory();
                }
                androidx.lifecycle.viewmodel.CreationExtras extras;
                // The extras follow the same choice as the factory, so a factory that reads
                // creation extras gets the activity's own, or the empty set when the owner
                // supplies none.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
                a7.k_2.e(store, "store");
                a7.k_2.e(factory, "factory");
                a7.k_2.e(extras, "defaultCreationExtras");
                // The three-argument constructor lets the chosen factory see the extras when it
                // creates the model.
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxdeRixViewModel.class);
                // getQualifiedName returns null for local and anonymous classes, which is why that
                // case is rejected below.
                String className = modelClass.getQualifiedName();
                if (className != null) {
                    // The key has the same prefix-plus-class-name form that
                    // ViewModelProvider.get(Class) builds. This call and a plain
                    // get(IxdeRixViewModel.class) on the same store therefore share one instance:
                    // the first call creates it through the factory, and later calls return the
                    // stored one.
                    return (IxdeRixViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), IxdeRixViewModel.class);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            default:
        }
        // Reached for every code except 0.
        Activity activity = ((ExperienceFragment) this.fragment).activity;
        if (activity == null) {
            a7.k_2.j("activity");
            throw null;
        }
        // Inflated without a parent and not attached, so the returned root is the layout's own top
        // view, later cast to LinearLayoutCompat as the binding's root.
        View view = activity.getLayoutInflater().inflate(2131558475, null, false);
        // The four header ids are resolved against the outer view. Checks run in the order the
        // binding constructor takes its arguments, and the first null result stops the method with
        // that resource's name in the message.
        AppCompatButton button = (AppCompatButton) a7.k_2.g(2131361825, view);
        if (button == null) {
            String resourceName = view.getResources().getResourceName(2131361825);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The two image views are distinct ids and both are required; either one missing stops
        // inflation.
        AppCompatImageView imageView = (AppCompatImageView) a7.k_2.g(2131361903, view);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(2131361903);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView imageView2 = (AppCompatImageView) a7.k_2.g(2131361909, view);
        if (imageView2 == null) {
            String resourceName = view.getResources().getResourceName(2131361909);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The header text view is the last outer check before the nested forms.
        AppCompatTextView textView = (AppCompatTextView) a7.k_2.g(2131362003, view);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(2131362003);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // nested edit form layout
        View editFormView = a7.k_2.g(2131362278, view);
        // The nested container must be non-null before its children are resolved, since those
        // calls start from it. A missing container is reported by its own id, and no child id is
        // tried.
        if (editFormView == null) {
            String resourceName = view.getResources().getResourceName(2131362278);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The edit form's child ids are resolved against editFormView rather than the outer view,
        // and their error names come from that container's resources.
        AppCompatEditText editText = (AppCompatEditText) a7.k_2.g(2131361875, editFormView);
        if (editText == null) {
            String resourceName = editFormView.getResources().getResourceName(2131361875);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Two edit texts and two image views make up the edit form; all four must be present.
        AppCompatEditText editText2 = (AppCompatEditText) a7.k_2.g(2131361881, editFormView);
        if (editText2 == null) {
            String resourceName = editFormView.getResources().getResourceName(2131361881);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView imageView3 = (AppCompatImageView) a7.k_2.g(2131361922, editFormView);
        if (imageView3 == null) {
            String resourceName = editFormView.getResources().getResourceName(2131361922);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView imageView4 = (AppCompatImageView) a7.k_2.g(2131361935, editFormView);
        if (imageView4 == null) {
            String resourceName = editFormView.getResources().getResourceName(2131361935);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The container is cast to NestedScrollView, so the nested layout's root must be of that
        // type. All four children passed their checks above, so this nested binding never holds
        // nulls.
        ScrollEditFormBinding scrollEditFormBinding = new ScrollEditFormBinding((NestedScrollView) editFormView, editText, editText2, imageView3, imageView4);

        // nested spinner form layout
        View spinnerFormView = a7.k_2.g(2131362279, view);
        // Follows the same pattern as the edit form: the spinner form container is checked first,
        // then its fourteen child ids are resolved against it.
        if (spinnerFormView == null) {
            String resourceName = view.getResources().getResourceName(2131362279);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Six edit texts, six image views, a spinner and a card view are required here, in the
        // order ScrollSpinnerFormBinding takes them. Many arguments share a type, so swapping two
        // in the constructor call would still compile but bind views to the wrong fields.
        AppCompatEditText editText3 = (AppCompatEditText) a7.k_2.g(2131361867, spinnerFormView);
        if (editText3 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361867);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatEditText editText4 = (AppCompatEditText) a7.k_2.g(2131361869, spinnerFormView);
        if (editText4 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361869);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatEditText editText5 = (AppCompatEditText) a7.k_2.g(2131361871, spinnerFormView);
        if (editText5 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361871);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatEditText editText6 = (AppCompatEditText) a7.k_2.g(2131361882, spinnerFormView);
        if (editText6 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361882);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatEditText editText7 = (AppCompatEditText) a7.k_2.g(2131361884, spinnerFormView);
        if (editText7 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361884);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatEditText editText8 = (AppCompatEditText) a7.k_2.g(2131361887, spinnerFormView);
        if (editText8 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361887);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The image view checks follow the edit texts, matching their position in the constructor
        // call.
        AppCompatImageView imageView5 = (AppCompatImageView) a7.k_2.g(2131361911, spinnerFormView);
        if (imageView5 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361911);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView imageView6 = (AppCompatImageView) a7.k_2.g(2131361915, spinnerFormView);
        if (imageView6 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361915);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView imageView7 = (AppCompatImageView) a7.k_2.g(2131361917, spinnerFormView);
        if (imageView7 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361917);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView imageView8 = (AppCompatImageView) a7.k_2.g(2131361938, spinnerFormView);
        if (imageView8 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361938);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView imageView9 = (AppCompatImageView) a7.k_2.g(2131361940, spinnerFormView);
        if (imageView9 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361940);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView imageView10 = (AppCompatImageView) a7.k_2.g(2131361944, spinnerFormView);
        if (imageView10 == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361944);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The spinner and the card view are the last nested checks; once they pass, both nested
        // bindings can be built completely.
        AppCompatSpinner spinner = (AppCompatSpinner) a7.k_2.g(2131361965, spinnerFormView);
        if (spinner == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131361965);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        MaterialCardView cardView = (MaterialCardView) a7.k_2.g(2131362366, spinnerFormView);
        if (cardView == null) {
            String resourceName = spinnerFormView.getResources().getResourceName(2131362366);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Built only after every child check has passed; the root is cast to NestedScrollView,
        // like the edit form's.
        ScrollSpinnerFormBinding scrollSpinnerFormBinding = new ScrollSpinnerFormBinding((NestedScrollView) spinnerFormView, editText3, editText4, editText5, editText6, editText7, editText8, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, spinner, cardView);

        // Back on the outer view: the two row containers, three radio buttons, their radio group
        // and the list follow, and each is required.
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) a7.k_2.g(2131362292, view);
        if (linearLayout == null) {
            String resourceName = view.getResources().getResourceName(2131362292);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) a7.k_2.g(2131362296, view);
        if (linearLayout2 == null) {
            String resourceName = view.getResources().getResourceName(2131362296);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The three radio buttons are checked and passed separately from the group, so each must
        // exist by its own id even though the group is also required.
        RadioButton radioButton = (RadioButton) a7.k_2.g(2131362516, view);
        if (radioButton == null) {
            String resourceName = view.getResources().getResourceName(2131362516);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RadioButton radioButton2 = (RadioButton) a7.k_2.g(2131362518, view);
        if (radioButton2 == null) {
            String resourceName = view.getResources().getResourceName(2131362518);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RadioButton radioButton3 = (RadioButton) a7.k_2.g(2131362521, view);
        if (radioButton3 == null) {
            String resourceName = view.getResources().getResourceName(2131362521);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The radio group is required alongside its buttons; a layout that drops the group fails
        // here, even when all three buttons resolve.
        RadioGroup radioGroup = (RadioGroup) a7.k_2.g(2131362529, view);
        if (radioGroup == null) {
            String resourceName = view.getResources().getResourceName(2131362529);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The list is the final check; reaching the return means all thirty-one ids resolved to
        // non-null views.
        RecyclerView recyclerView = (RecyclerView) a7.k_2.g(2131362543, view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131362543);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The outer root, cast to LinearLayoutCompat, leads the arguments. The header views, both
        // nested bindings and the remaining controls follow in the same order they were checked.
        return new FilterListBinding((LinearLayoutCompat) view, button, imageView, imageView2, textView, scrollEditFormBinding, scrollSpinnerFormBinding, linearLayout, linearLayout2, radioButton, radioButton2, radioButton3, radioGroup, recyclerView);
    }
}
