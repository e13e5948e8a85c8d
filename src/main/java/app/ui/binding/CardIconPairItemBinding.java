/*
 * Holds a MaterialCardView plus left and right AppCompatImageView references in final fields
 * filled by the constructor; getRoot hands back the card as the ViewBinding root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardIconPairItemBinding implements ViewBinding {
public final MaterialCardView cardRoot;

public final AppCompatImageView iconLeft;

public final AppCompatImageView iconRight;

/**
 * Callers pass the card first, then the left and right icons; no argument is checked for null.
 */
public CardIconPairItemBinding(MaterialCardView cardRoot, AppCompatImageView iconLeft,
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
