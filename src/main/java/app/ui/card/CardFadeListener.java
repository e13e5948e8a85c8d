/*
 * Keeps the checked icon's alpha and the stored check progress in step with a running float
 * animation.
 */
package app.ui.card;

import android.animation.ValueAnimator;

public final class CardFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardHelper cardHelper;

    public CardFadeListener(CardHelper cardHelper) {
        this.cardHelper = cardHelper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        CardHelper h = this.cardHelper;
        h.getClass();
        // Example: an animated value of 0.5 gives alpha (int) 127.5 = 127. Storing f lets a later
        // fade start from this point.
        float f = ((Float) animator.getAnimatedValue()).floatValue();
        h.checkedIconDrawable.setAlpha((int) (255.0f * f));
        h.checkProgress = f;
    }
}
