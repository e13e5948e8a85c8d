/*
 * Stores shadow padding in the wrapped CardView's A rectangle, then passes each side to
 * CardView.a, increased by the matching side of its z rectangle.
 */
package app.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

/**
 * Applies shadow padding to a CardView.
 */
public final class CardViewShadowHelper {
  public final CardView cardView;
  public Drawable backgroundDrawable;

  public CardViewShadowHelper(CardView cardView) {
    this.cardView = cardView;
  }

  public final void setShadowPadding(int left, int top, int right, int bottom) {
    cardView.A.set(left, top, right, bottom);
    Rect mInnerInsets = cardView.z;
    // Example: left 4 with z.left 2 passes 6 as the left value.
    CardView.a(cardView, left + mInnerInsets.left, top + mInnerInsets.top,
            right + mInnerInsets.right, bottom + mInnerInsets.bottom);
  }

}
