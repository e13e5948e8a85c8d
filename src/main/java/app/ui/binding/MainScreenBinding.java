/*
 * Holds views of a screen layout: a Toolbar, a back icon, a ConstraintLayout content area, a
 * FrameLayout container, a Lottie animation view, a RecyclerView, a footer LinearLayoutCompat and
 * a second CoordinatorLayout. Each is stored once by the constructor, and getRoot returns the
 * CoordinatorLayout passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
public final LottieAnimationView animationView;

public final AppCompatImageView backIcon;

public final FrameLayout frameContainer;

public final RecyclerView recyclerList;

public final LinearLayoutCompat footerLayout;

public final CoordinatorLayout coordinatorRoot;

public final CoordinatorLayout bottomLayout;

public final ConstraintLayout contentLayout;

public final Toolbar toolbar;

/**
 * coordinatorRoot and bottomLayout share a type, so passing them in the wrong order compiles but
 * makes getRoot return bottomLayout; the full order is coordinatorRoot, backIcon, contentLayout,
 * bottomLayout, frameContainer, animationView, footerLayout, recyclerList, toolbar.
 */
public MainScreenBinding(CoordinatorLayout coordinatorRoot, AppCompatImageView backIcon,
        ConstraintLayout contentLayout, CoordinatorLayout bottomLayout,
        FrameLayout frameContainer, LottieAnimationView animationView,
        LinearLayoutCompat footerLayout, RecyclerView recyclerList, Toolbar toolbar) {
    this.coordinatorRoot = coordinatorRoot;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.frameContainer = frameContainer;
    this.animationView = animationView;
    this.footerLayout = footerLayout;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
}

@Override
public final View getRoot() {
    return coordinatorRoot;
}
}
