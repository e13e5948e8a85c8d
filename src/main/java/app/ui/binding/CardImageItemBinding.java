/*
 * Holds a MaterialCardView and three AppCompatImageView references (left, center, right), each set
 * once by the constructor; getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageItemBinding implements ViewBinding {
public final MaterialCardView cardRoot;

public final AppCompatImageView iconCenter;

public final AppCompatImageView iconLeft;

public final AppCompatImageView iconRight;

/**
 * The center icon sits between the left and right ones in this parameter list while iconCenter is
 * declared first among the fields, so positional calls must follow this list, not the field order.
 */
public CardImageItemBinding(MaterialCardView cardRoot, AppCompatImageView iconLeft,
        AppCompatImageView iconCenter, AppCompatImageView iconRight) {
    this.cardRoot = cardRoot;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
}

@Override
public final View getRoot() {
    return cardRoot;
}
}
