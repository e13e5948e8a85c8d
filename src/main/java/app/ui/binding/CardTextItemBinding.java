/*
 * Keeps a card's title and subtitle text views plus four MaterialCardView references in final
 * fields set once by the constructor; getRoot returns cardRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardTextItemBinding implements ViewBinding {
public final MaterialCardView cardBottom;

public final MaterialCardView cardMiddle;

public final MaterialCardView cardRoot;

public final MaterialCardView cardTop;

public final AppCompatTextView subtitleText;

public final AppCompatTextView titleText;

/**
 * After the two text views come cardTop, cardMiddle and cardBottom; being the same type as
 * cardRoot, any of these four can be swapped by mistake without a compile error.
 */
public CardTextItemBinding(MaterialCardView cardRoot, AppCompatTextView titleText,
        AppCompatTextView subtitleText, MaterialCardView cardTop, MaterialCardView cardMiddle,
        MaterialCardView cardBottom) {
    this.cardRoot = cardRoot;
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
