/*
 * Holds the views of a scrolling detail layout: two icons, six text views grouped as monthly,
 * weekly and yearly title and price, four cards and an inner NestedScrollView. The constructor
 * maps its positional arguments onto these final fields, and getRoot returns the outer
 * NestedScrollView.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DetailScrollBinding implements ViewBinding {
public final MaterialCardView cardA;

public final MaterialCardView cardB;

public final MaterialCardView cardC;

public final MaterialCardView cardD;

public final AppCompatImageView iconA;

public final AppCompatImageView iconB;

public final NestedScrollView innerScroll;

public final NestedScrollView rootView;

public final AppCompatTextView monthlyTitle;

public final AppCompatTextView monthlyPrice;

public final AppCompatTextView weeklyTitle;

public final AppCompatTextView weeklyPrice;

public final AppCompatTextView yearlyTitle;

public final AppCompatTextView yearlyPrice;

public DetailScrollBinding(NestedScrollView rootView, AppCompatImageView iconA,
        AppCompatImageView iconB, AppCompatTextView textA, AppCompatTextView textB,
        AppCompatTextView textC, AppCompatTextView textD, AppCompatTextView textE,
        AppCompatTextView textF, MaterialCardView cardA, MaterialCardView cardB,
        MaterialCardView cardC, MaterialCardView cardD, NestedScrollView innerScroll) {
    this.rootView = rootView;
    this.iconA = iconA;
    this.iconB = iconB;
    // The generic text parameters map in pairs: textA and textB become the monthly title and
    // price, textC and textD the weekly pair, textE and textF the yearly pair, so reordering
    // arguments changes which view each field holds.
    this.monthlyTitle = textA;
    this.monthlyPrice = textB;
    this.weeklyTitle = textC;
    this.weeklyPrice = textD;
    this.yearlyTitle = textE;
    this.yearlyPrice = textF;
    this.cardA = cardA;
    this.cardB = cardB;
    this.cardC = cardC;
    this.cardD = cardD;
    this.innerScroll = innerScroll;
}

/**
 * rootView, not innerScroll, is the root even though both are NestedScrollView instances.
 */
@Override
public final View getRoot() {
    return rootView;
}
}
