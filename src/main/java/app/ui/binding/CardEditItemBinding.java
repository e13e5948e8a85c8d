/*
 * Wraps a card layout holding one AppCompatEditText and two image views, keeping each as a final
 * field set by the constructor; getRoot returns the MaterialCardView.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardEditItemBinding implements ViewBinding {
public final MaterialCardView cardRoot;

public final AppCompatImageView iconLeft;

public final AppCompatImageView iconRight;

public final AppCompatEditText inputField;

/**
 * The input field is passed before the two icons, unlike the field declarations above; values are
 * stored without any checks.
 */
public CardEditItemBinding(MaterialCardView cardRoot, AppCompatEditText inputField,
        AppCompatImageView iconLeft, AppCompatImageView iconRight) {
    this.cardRoot = cardRoot;
    this.inputField = inputField;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
}

@Override
public final View getRoot() {
    return cardRoot;
}
}
