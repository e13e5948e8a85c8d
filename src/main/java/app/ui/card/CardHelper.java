/*
 * Keeps a MaterialCardView's background, foreground and padding in line with its shape model, its
 * compat-padding flags and its clickability, and fades the checked icon. The model passed to
 * setShapeAppearance is shared by shapeDrawable, foregroundShapeDrawable and, once created, the
 * ripple shape. Corner insets derived from that model feed wrapWithPadding, updateLayerInsets and
 * updateContentPadding. The foreground is either the plain foreground shape or a lazily built
 * three-layer drawable whose layer 2 holds the checked icon, which setCheckedAnimated fades
 * through CardFadeListener.
 */
package app.ui.card;

import L4.n_2;

import O.e_2;

import P.n0_2;

import R4.d_2;
import R4.h_2;
import R4.j_2;
import R4.k_2;
import R4.l_2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

public final class CardHelper {
    public boolean backgroundSet;
    public Drawable checkedIconDrawable;
    /**
     * Fraction from 0 (icon hidden) to 1 (fully shown). CardFadeListener keeps it current, so an
     * interrupted fade can restart where it stopped.
     */
    public float checkProgress;
    public ColorStateList checkedIconTint;
    public boolean checkedState;
    public ValueAnimator checkAnimator;
    public int contentPaddingTop;
    public int contentPaddingRight;
    public int contentPaddingLeft;
    public Drawable foregroundDrawable;
    public int gravity;
    public ColorStateList rippleColor;
    public LayerDrawable contentLayer;
    public h_2 rippleShapeDrawable;
    public RippleDrawable rippleLayer;
    public ColorStateList strokeColor;
    public l_2 shapeAppearance;
    public final h_2 shapeDrawable;
    public final MaterialCardView cardView;
    public final h_2 foregroundShapeDrawable;
    public final TimeInterpolator checkInterpolator;
    public final int checkDurationIn;
    public final int checkDurationOut;
    /**
     * Base content padding; updateContentPadding adds the corner inset to it before passing it to
     * the card.
     */
    public final Rect contentBounds = new Rect();

    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    /**
     * Above API level 28 this is null, so removing the icon there leaves checkedIconDrawable null.
     */
    public static final ColorDrawable TRANSPARENT_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

    public CardHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.cardView = materialCardView;
        this.shapeDrawable = new h_2(materialCardView.getContext(), attributeSet, 2130969390, 2132083732);
        this.shapeDrawable.i(materialCardView.getContext());
        this.shapeDrawable.n();
        k_2 builder = this.shapeDrawable.x.a.e();
        // The array must be recycled once, which happens as the constructor's last step.
        TypedArray attributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, x4.a_2.c, 2130969390, 2132082978);
        // When index 3 is present, it overrides the corner size in the builder before the model is
        // applied.
        if (attributes.hasValue(3)) {
            builder.c(attributes.getDimension(3, 0.0f));
        }
        // Created before setShapeAppearance runs, so the shared model reaches it too.
        this.foregroundShapeDrawable = new h_2();
        setShapeAppearance(builder.a());
        this.checkInterpolator = n_2.j(materialCardView.getContext(), 2130969461, y4.a_2.a);
        // Fade durations go to setDuration as milliseconds, with 300 passed in; setCheckedAnimated
        // scales them by the share of the fade still to run.
        this.checkDurationIn = n_2.i(materialCardView.getContext(), 2130969451, 300);
        this.checkDurationOut = n_2.i(materialCardView.getContext(), 2130969450, 300);
        attributes.recycle();
    }

    /**
     * Inset a corner needs for content to clear it. A j_2 corner needs (1 − cos 45°) × size, so 16
     * gives about 4.69. A d_2 corner needs half its size, so 16 gives 8. Any other corner type
     * gives zero.
     */
    public static float getCornerInset(e_2 corner, float f) {
        if (corner instanceof j_2) {
            return (float) ((1.0d - COS_45) * ((double) f));
        }
        if (corner instanceof d_2) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    public final float getMaxCornerInset() {
        l_2 model = this.shapeAppearance;
        h_2 shape = this.shapeDrawable;
        // Takes the largest inset over the model's four corners; the first corner's size comes
        // from g(), while the other three resolve theirs against f().
        return Math.max(Math.max(getCornerInset(model.a, shape.g()), getCornerInset(this.shapeAppearance.b, shape.x.a.f.a(shape.f()))), Math.max(getCornerInset(this.shapeAppearance.c, shape.x.a.g.a(shape.f())), getCornerInset(this.shapeAppearance.d, shape.x.a.h.a(shape.f()))));
    }

    public final LayerDrawable createRippleLayer() {
        // Built once and reused. The ripple shape starts with the current model, and later
        // setShapeAppearance calls keep it updated.
        if (this.rippleLayer == null) {
            int[] rippleStates = P4.a_2.a;
            this.rippleShapeDrawable = new h_2(this.shapeAppearance);
            this.rippleLayer = new RippleDrawable(this.rippleColor, null, this.rippleShapeDrawable);
        }
        if (this.contentLayer == null) {
            // Layer order matters: index 2 is the checked icon, which updateLayerInsets positions
            // and setCheckedIcon swaps by the id set below.
            Drawable[] drawableArr = {this.rippleLayer, this.foregroundShapeDrawable, this.checkedIconDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            this.contentLayer = layerDrawable;
            layerDrawable.setId(2, 2131362405);
        }
        return this.contentLayer;
    }

    public final PaddedDrawable wrapWithPadding(Drawable drawable) {
        int horizontalInset;
        int verticalInset;
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView.getUseCompatPadding()) {
            // Example: a max elevation of 4 with no corner padding gives vertical ceil(6) = 6 and
            // horizontal ceil(4) = 4. The vertical side gets 1.5 times the elevation.
            verticalInset = (int) Math.ceil(materialCardView.getMaxCardElevation() * 1.5f + (isUseCompatCornerPadding() ? getMaxCornerInset() : 0.0f));
            horizontalInset = (int) Math.ceil(materialCardView.getMaxCardElevation() + (isUseCompatCornerPadding() ? getMaxCornerInset() : 0.0f));
        } else {
            horizontalInset = 0;
            verticalInset = 0;
        }
        // Without compat padding all insets are zero.
        return new PaddedDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    public final void updateLayerInsets(int width, int height) {
        // Does nothing until createRippleLayer has built the layer.
        if (this.contentLayer != null) {
            MaterialCardView materialCardView = this.cardView;
            int verticalPadding = 0;
            int horizontalPadding = 0;
            if (materialCardView.getUseCompatPadding()) {
                // Doubled because both sides of each axis are subtracted from the available size.
                verticalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f + (isUseCompatCornerPadding() ? getMaxCornerInset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() + (isUseCompatCornerPadding() ? getMaxCornerInset() : 0.0f)) * 2.0f);
            }
            int gravity = this.gravity;
            // Example without the 8388613 or 80 bits: width 200, height 100, contentPaddingLeft
            // 10, contentPaddingRight 20 and no compat padding give left 10, right 170, top 10 and
            // bottom 70. With those bits set, each pair of values trades places.
            int left = (gravity & 8388613) == 8388613 ? (width - this.contentPaddingLeft) - this.contentPaddingRight - horizontalPadding : this.contentPaddingLeft;
            int bottom = (gravity & 80) == 80 ? this.contentPaddingLeft : (height - this.contentPaddingLeft) - this.contentPaddingRight - verticalPadding;
            int right = (this.gravity & 8388613) == 8388613 ? this.contentPaddingLeft : (width - this.contentPaddingLeft) - this.contentPaddingRight - horizontalPadding;
            int top = (this.gravity & 80) == 80 ? (height - this.contentPaddingLeft) - this.contentPaddingRight - verticalPadding : this.contentPaddingLeft;
            WeakHashMap weakHashMap = n0_2.a;
            // Right-to-left layouts mirror the horizontal insets.
            if (materialCardView.getLayoutDirection() == 1) {
                int swap = right;
                right = left;
                left = swap;
            }
            this.contentLayer.setLayerInset(2, left, top, right, bottom);
        }
    }

    public final boolean isUseCompatCornerPadding() {
        MaterialCardView materialCardView = this.cardView;
        // True only when preventCornerOverlap, j() on the shape and compat padding all hold.
        return materialCardView.getPreventCornerOverlap() && this.shapeDrawable.j() && materialCardView.getUseCompatPadding();
    }

    public final boolean isClickableInHierarchy() {
        View view = this.cardView;
        if (view.isClickable()) {
            return true;
        }
        // Climbs while each view duplicates its parent's state and its parent is a View. Example:
        // a non-clickable card that duplicates the state of a clickable parent counts as
        // clickable.
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    public final void updateForeground() {
        Drawable drawable = this.foregroundDrawable;
        Drawable newForeground = isClickableInHierarchy() ? createRippleLayer() : this.foregroundShapeDrawable;
        this.foregroundDrawable = newForeground;
        // The view is touched only when the drawable actually changes.
        if (drawable != newForeground) {
            MaterialCardView materialCardView = this.cardView;
            // An existing inset wrapper keeps its insets and takes only the new inner drawable;
            // otherwise a fresh padded wrapper is installed.
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(newForeground);
            } else {
                materialCardView.setForeground(wrapWithPadding(newForeground));
            }
        }
    }

    public final void updateContentPadding() {
        MaterialCardView materialCardView = this.cardView;
        // The corner inset applies when corners may overlap content on a shape where j() is false,
        // or when compat corner padding is in use.
        float maxCornerInset = (float) ((materialCardView.getPreventCornerOverlap() && !this.shapeDrawable.j()) || isUseCompatCornerPadding() ? getMaxCornerInset() : 0.0f);
        float fCos = 0.0f;
        if (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()) {
            // Subtracts the part of the card radius's corner inset that compat padding already
            // covers.
            fCos = (float) ((1.0d - COS_45) * ((double) materialCardView.getCardViewRadius()));
        }
        // Truncated toward zero and added to every side. Example: an inset of 4.69 with nothing
        // subtracted gives 4, turning bounds of 8 on each side into 12.
        int i = (int) (maxCornerInset - fCos);
        Rect rect = this.contentBounds;
        int i2 = rect.left + i;
        int i3 = rect.top + i;
        int i4 = rect.right + i;
        int i5 = rect.bottom + i;
        materialCardView.z.set(i2, i3, i4, i5);
        s.a_2 shadowDelegate = materialCardView.B;
        // Without compat padding the shadow padding is zeroed, and the early return skips the
        // shadow computation.
        if (!shadowDelegate.b.getUseCompatPadding()) {
            shadowDelegate.a(0, 0, 0, 0);
            return;
        }
        s.b_2 background = (s.b_2) shadowDelegate.a;
        float f = background.e;
        float f2 = background.a;
        CardView cardView = shadowDelegate.b;
        // Shadow padding for each axis comes from the background's e and a values and is rounded
        // up to whole pixels.
        int horizontalPadding = (int) Math.ceil(s.c_2.a(f, f2, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(s.c_2.b(f, f2, cardView.getPreventCornerOverlap()));
        shadowDelegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public final void updateBackground() {
        // A background already flagged by backgroundSet is left alone. The foreground is always
        // re-wrapped, so its insets follow the current elevation and corner inset.
        if (!this.backgroundSet) {
            this.cardView.setBackgroundInternal(wrapWithPadding(this.shapeDrawable));
        }
        this.cardView.setForeground(wrapWithPadding(this.foregroundDrawable));
    }

    public final void setCheckedAnimated(boolean checked, boolean animate) {
        Drawable drawable = this.checkedIconDrawable;
        // With no icon the call does nothing, and checkProgress keeps its value.
        if (drawable != null) {
            float f = checked ? 1.0f : 0.0f;
            // This is the fraction still to travel. Example: checking from progress 0.4 leaves
            // 0.6, so 300 ms becomes 180 ms and the fade runs from 0.4 to 1.
            float remaining = checked ? 1.0f - this.checkProgress : this.checkProgress;
            if (animate) {
                ValueAnimator valueAnimator = this.checkAnimator;
                if (valueAnimator != null) {
                    // Cancelling first keeps the old animator's listener from writing alpha
                    // alongside the new one.
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }
                ValueAnimator animator = ValueAnimator.ofFloat(this.checkProgress, f);
                this.checkAnimator = animator;
                animator.addUpdateListener(new CardFadeListener(this));
                this.checkAnimator.setInterpolator(this.checkInterpolator);
                this.checkAnimator.setDuration((long) ((checked ? this.checkDurationIn : this.checkDurationOut) * remaining));
                this.checkAnimator.start();
                return;
            }
            drawable.setAlpha(checked ? 255 : 0);
            this.checkProgress = checked ? 1.0f : 0.0f;
        }
    }

    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // mutate() gives this card its own drawable state, so the tint and alpha changes stay
            // off other users of the same drawable.
            Drawable mutated = drawable.mutate();
            this.checkedIconDrawable = mutated;
            mutated.setTintList(this.checkedIconTint);
            // Applies the card's current G_3 state at once, without animation.
            setCheckedAnimated(this.cardView.G_3, false);
        } else {
            this.checkedIconDrawable = TRANSPARENT_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.contentLayer;
        if (layerDrawable != null) {
            // Swaps the icon in the existing layer by id, so the ripple and foreground layers are
            // kept.
            layerDrawable.setDrawableByLayerId(2131362405, this.checkedIconDrawable);
        }
    }

    public final void setShapeAppearance(l_2 model) {
        this.shapeAppearance = model;
        h_2 shape = this.shapeDrawable;
        shape.setShapeAppearanceModel(model);
        // S is reset to the negation of j() each time the model changes.
        shape.S = !shape.j();
        h_2 foregroundShape = this.foregroundShapeDrawable;
        if (foregroundShape != null) {
            foregroundShape.setShapeAppearanceModel(model);
        }
        h_2 rippleShape = this.rippleShapeDrawable;
        // Null until createRippleLayer first runs; from then on the ripple shape follows every new
        // model.
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(model);
        }
    }
}
