package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two NestedScrollViews. Only rootView is the root; innerScroll is a separate view.
 */
public final class DetailScrollBinding implements ViewBinding {
public final MaterialCardView cardA;

public final MaterialCardView cardB;

public final MaterialCardView cardC;

public final MaterialCardView cardD;

public final AppCompatImageView iconA;

public final AppCompatImageView iconB;

public final NestedScrollView innerScroll;

public final NestedScrollView rootView;

public final AppCompatTextView textA;

public final AppCompatTextView textB;

public final AppCompatTextView textC;

public final AppCompatTextView textD;

public final AppCompatTextView textE;

public final AppCompatTextView textF;

/**
 * rootView comes first and innerScroll last. Both share a type, as do the six text views and the
 * four cards, so swapped arguments compile silently.
 */
public DetailScrollBinding(NestedScrollView rootView, AppCompatImageView iconA,
        AppCompatImageView iconB, AppCompatTextView textA, AppCompatTextView textB,
        AppCompatTextView textC, AppCompatTextView textD, AppCompatTextView textE,
        AppCompatTextView textF, MaterialCardView cardA, MaterialCardView cardB,
        MaterialCardView cardC, MaterialCardView cardD, NestedScrollView innerScroll) {
    this.rootView = rootView;
    this.iconA = iconA;
    this.iconB = iconB;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.cardA = cardA;
    this.cardB = cardB;
    this.cardC = cardC;
    this.cardD = cardD;
    this.innerScroll = innerScroll;
}

/**
 * Returns rootView, the first constructor argument, and never innerScroll.
 */
@Override
public final View getRoot() {
    return rootView;
}
}
