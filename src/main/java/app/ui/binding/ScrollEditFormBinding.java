/*
 * Holds a NestedScrollView root, two text inputs and two image views in final fields set by the
 * constructor; getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollEditFormBinding implements ViewBinding {
public final AppCompatEditText firstInput;

public final AppCompatImageView iconLeft;

public final AppCompatImageView iconRight;

public final AppCompatEditText lastInput;

public final NestedScrollView scrollRoot;

public ScrollEditFormBinding(NestedScrollView rootView, AppCompatEditText firstInput,
        AppCompatEditText lastInput, AppCompatImageView iconLeft, AppCompatImageView iconRight) {
    // The parameter is named rootView but lands in scrollRoot; firstInput and lastInput are passed
    // before the two icons and share a type, so their order matters.
    this.scrollRoot = rootView;
    this.firstInput = firstInput;
    this.lastInput = lastInput;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
}

@Override
public final View getRoot() {
    return scrollRoot;
}
}
