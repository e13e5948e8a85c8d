/*
 * Turns taps in a dialog's inset margin into outside touches for that dialog. It rebuilds the
 * panel's bounds from the content view shifted by the left and top insets. Touches inside those
 * bounds are left to normal handling; others are copied, adjusted and passed to
 * Dialog.onTouchEvent.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        int left = contentView.getLeft() + this.left;
        int width = contentView.getWidth() + left;
        int top = this.top;
        int top2 = contentView.getTop() + top;
        int height = contentView.getHeight() + top2;
        // Example: content at left 0 and top 0, sized 300 by 500, with insets left 24 and top 80,
        // gives x 24 to 324 and y 80 to 580, so a tap at (10, 100) is forwarded.
        if (new RectF(left, top2, width, height).contains(event.getX(), event.getY())) {
            return false;
        }
        // Touches outside the inset content are forwarded to the dialog as outside touches.
        MotionEvent forwardedEvent = MotionEvent.obtain(event);
        if (event.getAction() == 1) {
            forwardedEvent.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            forwardedEvent.setAction(0);
            int slop = this.touchSlop;
            // Before API 28 the copy becomes a down event placed just past the slop outside the
            // top-left corner, for example (-17, -17) for a slop of 16.
            forwardedEvent.setLocation(-slop - 1, -slop - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(forwardedEvent);
    }
}
