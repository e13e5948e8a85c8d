/*
 * Builds the drafts screen's view binding for EditResumeActivity, as a Function0 that can serve as
 * a lazy initializer. It inflates activity_drafts without a parent and looks up each child view by
 * id. The root CoordinatorLayout fills two slots: the binding root, and the slot after the ad
 * layout.
 */
package app.editresume;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainScreenBinding;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;

/** Inflates the drafts screen and binds its views; the root is also the content to pad by the insets. */
public final class BindingInitializer implements Function0<MainScreenBinding> {
    public final EditResumeActivity activity;

    public BindingInitializer(EditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public MainScreenBinding invoke() {
        // With no parent, the layout attributes on the XML root are not applied at inflation time.
        View view = activity.getLayoutInflater().inflate(R.layout.activity_drafts, null, false);
        // This cast holds only while activity_drafts has a CoordinatorLayout root; otherwise
        // invoke throws ClassCastException.
        CoordinatorLayout root = (CoordinatorLayout) view;
        // Each findViewById result is cast to its widget type, and an id missing from the layout
        // leaves null in that binding slot.
        return new MainScreenBinding(root, (AppCompatImageView) view.findViewById(R.id.home_edit_pro_icon),
                (ConstraintLayout) view.findViewById(R.id.savedCvsAdLayout), root,
                (FrameLayout) view.findViewById(R.id.savedCvsAdFrame), (LottieAnimationView) view.findViewById(R.id.savedCvsAnimation),
                (LinearLayoutCompat) view.findViewById(R.id.savedCvsEmptyRow), (RecyclerView) view.findViewById(R.id.savedCvsList),
                (Toolbar) view.findViewById(R.id.savedCvsToolbar));
    }
}
