/*
 * Keeps final references to a MaterialCardView and two image views, assigned once in the
 * constructor; getRoot returns the card itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardIconItemBinding implements ViewBinding {
public final MaterialCardView cardRoot;

public final AppCompatImageView iconLeft;

public final AppCompatImageView iconRight;

/**
 * Arguments go card, left icon, right icon, and each is stored as given.
 */
public CardIconItemBinding(MaterialCardView cardRoot, AppCompatImageView iconLeft,
        AppCompatImageView iconRight) {
    this.cardRoot = cardRoot;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
}

@Override
public final View getRoot() {
    return cardRoot;
}
}
