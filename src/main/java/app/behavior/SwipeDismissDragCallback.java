/*
 * Horizontal swipe callback for a drag helper. onViewCaptured records the pointer and start
 * position, onViewPositionChanged fades the child by distance, and onViewReleased picks between
 * dismissing and snapping back, then settles the view. The shared fields activePointerId and
 * startLeft link these calls. The behavior's A value limits the allowed direction, and vertical
 * motion is pinned.
 */
package app.behavior;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import common.DragCallback;

import java.util.WeakHashMap;

import viewsupport.ViewCompat;

public final class SwipeDismissDragCallback extends DragCallback {
    /**
     * -1 means no pointer holds the view; it is set on capture and reset to -1 on release.
     */
    public int activePointerId;
    /**
     * Left edge at capture time; drag distance, clamp bounds and settle targets are all measured
     * from it.
     */
    public int startLeft;
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
        this.activePointerId = -1;
    }

    @Override
    public boolean tryCaptureView(int pointerId, View child) {
        int i = this.activePointerId;
        // Another pointer cannot take the view while one holds it, but the same pointer may
        // capture it again.
        return (i == -1 || i == pointerId) && this.swipeBehavior.v(child);
    }

    @Override
    public void onViewCaptured(int pointerId, View child) {
        this.activePointerId = pointerId;
        this.startLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // z is true only while the disallow-intercept request runs and is reset right after,
            // so code that reads z during that call sees true.
            this.swipeBehavior.z = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.swipeBehavior.z = false;
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top) {
        // B and C are fractions of the width where fading starts and ends. With width 400, B 0.1
        // and C 0.6 the thresholds are 40 and 240, and a drag of 140 gives alpha 1 - 100/200 =
        // 0.5.
        float startAlphaSwipeDistance = ((float) child.getWidth()) * this.swipeBehavior.B;
        float endAlphaSwipeDistance = ((float) child.getWidth()) * this.swipeBehavior.C;
        float dragDistance = (float) Math.abs(left - this.startLeft);
        if (dragDistance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (dragDistance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            // Reached only when the distance is strictly between the two thresholds, so the
            // divisor is positive.
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((dragDistance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f));
        }
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        boolean dismiss;
        int targetLeft;
        // The pointer is freed before settling starts, so a new capture is possible while the view
        // is still moving.
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        // A nonzero fling decides by direction alone. A 2 dismisses any fling. A 0 dismisses
        // flings to the right in LTR or to the left in RTL, and A 1 the opposite. Other values
        // never dismiss.
        if (xvel != 0.0f) {
            WeakHashMap viewMap = ViewCompat.viewMap;
            boolean isRtl = child.getLayoutDirection() == 1;
            int i = this.swipeBehavior.A;
            if (i == 2) {
                dismiss = true;
            } else if (i == 0) {
                if (isRtl) {
                    if (xvel < 0.0f) {
                        dismiss = true;
                    } else {
                        dismiss = false;
                    }
                } else if (xvel > 0.0f) {
                    dismiss = true;
                } else {
                    dismiss = false;
                }
            } else if (i != 1) {
                dismiss = false;
            } else if (isRtl) {
                if (xvel > 0.0f) {
                    dismiss = true;
                } else {
                    dismiss = false;
                }
            } else if (xvel < 0.0f) {
                dismiss = true;
            } else {
                dismiss = false;
            }
        } else if (Math.abs(child.getLeft() - this.startLeft) >= Math.round(((float) child.getWidth()) * 0.5f)) {
            dismiss = true;
        } else {
            dismiss = false;
        }
        if (dismiss) {
            // A leftward fling always exits left; otherwise the exit side follows where the child
            // sits relative to startLeft.
            if (!(xvel < 0.0f)) {
                if (child.getLeft() >= this.startLeft) {
                    targetLeft = this.startLeft + childWidth;
                } else {
                    targetLeft = this.startLeft - childWidth;
                }
            } else {
                targetLeft = this.startLeft - childWidth;
            }
        } else {
            // When not dismissing, the view settles back to where it was captured.
            targetLeft = this.startLeft;
        }
        // A true result means more frames are needed, so ActionRunnable is posted to keep calling
        // continueSettling.
        if (this.swipeBehavior.x.settleCapturedViewAt(targetLeft, child.getTop())) {
            ActionRunnable actionRunnable = new ActionRunnable(this.swipeBehavior, child, dismiss);
            WeakHashMap viewMap = ViewCompat.viewMap;
            child.postOnAnimation(actionRunnable);
        }
    }

    @Override
    public int clampViewPositionHorizontal(int left, View child) {
        int outerLeft;
        int outerRight;
        WeakHashMap viewMap = ViewCompat.viewMap;
        // outerRight first holds an RTL flag (1 or 0) and is then reused as the right bound.
        if (child.getLayoutDirection() == 1) {
            outerRight = 1;
        } else {
            outerRight = 0;
        }
        int i = this.swipeBehavior.A;
        // A 0 allows movement right in LTR or left in RTL, A 1 the opposite, and any other value
        // both ways, each up to one width from startLeft. With startLeft 0, width 300, A 0 and LTR
        // the bounds are 0..300, so a request of -50 returns 0.
        if (i == 0) {
            if (outerRight != 0) {
                outerLeft = this.startLeft - child.getWidth();
                outerRight = this.startLeft;
            } else {
                outerLeft = this.startLeft;
                outerRight = child.getWidth() + outerLeft;
            }
        } else if (i != 1) {
            outerLeft = this.startLeft - child.getWidth();
            outerRight = this.startLeft + child.getWidth();
        } else if (outerRight != 0) {
            outerLeft = this.startLeft;
            outerRight = child.getWidth() + outerLeft;
        } else {
            outerLeft = this.startLeft - child.getWidth();
            outerRight = this.startLeft;
        }
        return Math.min(Math.max(outerLeft, left), outerRight);
    }

    @Override
    public int clampViewPositionVertical(int top, View child) {
        // Returning the current top means vertical drags never move the view.
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // The range equals one child width, matching the clamp bounds.
        return child.getWidth();
    }
}
