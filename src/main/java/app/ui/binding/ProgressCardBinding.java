/*
 * Stores the views of a card-heavy layout in final fields: eleven image views, an
 * AppCompatTextView label, a FrameLayout, a Material LinearProgressIndicator, ten MaterialCardView
 * instances and a MaterialTextView summary, under a ConstraintLayout root that getRoot returns.
 * All assignments happen once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {
/**
 * The constructor receives the ten cards in the order primary, secondary, tertiary, quaternary,
 * quinary, senary, septenary, octonary, nonary, denary, which differs from the declaration order
 * here.
 */
public final MaterialCardView cardDenary;

public final MaterialCardView cardNonary;

public final MaterialCardView cardOctonary;

public final MaterialCardView cardPrimary;

public final MaterialCardView cardQuaternary;

public final MaterialCardView cardQuinary;

public final MaterialCardView cardSecondary;

public final MaterialCardView cardSenary;

public final MaterialCardView cardSeptenary;

public final MaterialCardView cardTertiary;

public final FrameLayout frameContainer;

/**
 * Icons arrive as left, right, top, bottom, start, end, center, badge, status, alert, more; these
 * are eleven arguments of one type, so a swapped pair compiles but binds the wrong image view.
 */
public final AppCompatImageView iconAlert;

public final AppCompatImageView iconBadge;

public final AppCompatImageView iconBottom;

public final AppCompatImageView iconCenter;

public final AppCompatImageView iconEnd;

public final AppCompatImageView iconLeft;

public final AppCompatImageView iconMore;

public final AppCompatImageView iconRight;

public final AppCompatImageView iconStart;

public final AppCompatImageView iconStatus;

public final AppCompatImageView iconTop;

public final AppCompatTextView labelText;

public final LinearProgressIndicator progressBar;

public final ConstraintLayout rootLayout;

/**
 * summaryText is a MaterialTextView while labelText is an AppCompatTextView; both are text views
 * but of different classes.
 */
public final MaterialTextView summaryText;

/**
 * The argument list runs rootLayout, the eleven icons, labelText, a ConstraintLayout,
 * frameContainer, progressBar, the ten cards and finally summaryText; the first ConstraintLayout
 * is the one stored as rootLayout.
 */
public ProgressCardBinding(ConstraintLayout rootLayout, AppCompatImageView iconLeft,
        AppCompatImageView iconRight, AppCompatImageView iconTop, AppCompatImageView iconBottom,
        AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatImageView iconCenter,
        AppCompatImageView iconBadge, AppCompatImageView iconStatus, AppCompatImageView iconAlert,
        AppCompatImageView iconMore, AppCompatTextView labelText, ConstraintLayout spareLayout,
        FrameLayout frameContainer, LinearProgressIndicator progressBar,
        MaterialCardView cardPrimary, MaterialCardView cardSecondary,
        MaterialCardView cardTertiary, MaterialCardView cardQuaternary,
        MaterialCardView cardQuinary, MaterialCardView cardSenary, MaterialCardView cardSeptenary,
        MaterialCardView cardOctonary, MaterialCardView cardNonary, MaterialCardView cardDenary,
        MaterialTextView summaryText) {
    this.rootLayout = rootLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconCenter = iconCenter;
    this.iconBadge = iconBadge;
    this.iconStatus = iconStatus;
    this.iconAlert = iconAlert;
    this.iconMore = iconMore;
    this.labelText = labelText;
    this.frameContainer = frameContainer;
    this.progressBar = progressBar;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.cardTertiary = cardTertiary;
    this.cardQuaternary = cardQuaternary;
    this.cardQuinary = cardQuinary;
    this.cardSenary = cardSenary;
    this.cardSeptenary = cardSeptenary;
    this.cardOctonary = cardOctonary;
    this.cardNonary = cardNonary;
    this.cardDenary = cardDenary;
    this.summaryText = summaryText;
}

/**
 * The root is the first constructor argument, never one of the cards or the FrameLayout.
 */
@Override
public final View getRoot() {
    return rootLayout;
}
}
