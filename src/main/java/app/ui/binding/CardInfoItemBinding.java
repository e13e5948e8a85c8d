/*
 * Holds a card layout's icon, title and subtitle views together with three more MaterialCardView
 * references, all final and set by the constructor; getRoot returns only cardRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardInfoItemBinding implements ViewBinding {
public final MaterialCardView cardBottom;

public final MaterialCardView cardMiddle;

public final MaterialCardView cardRoot;

public final MaterialCardView cardTop;

public final AppCompatImageView iconView;

public final AppCompatTextView subtitleText;

public final AppCompatTextView titleText;

/**
 * Order is cardRoot, iconView, titleText, subtitleText, then cardTop, cardMiddle, cardBottom; the
 * three extra cards share cardRoot's type, so swapping any two still compiles and wires the wrong
 * view.
 */
public CardInfoItemBinding(MaterialCardView cardRoot, AppCompatImageView iconView,
        AppCompatTextView titleText, AppCompatTextView subtitleText, MaterialCardView cardTop,
        MaterialCardView cardMiddle, MaterialCardView cardBottom) {
    this.cardRoot = cardRoot;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardTop = cardTop;
    this.cardMiddle = cardMiddle;
    this.cardBottom = cardBottom;
}

@Override
public final View getRoot() {
    return cardRoot;
}
}
