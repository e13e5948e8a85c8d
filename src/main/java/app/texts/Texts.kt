package app.texts

import android.graphics.Canvas
import android.text.StaticLayout

/** Draws the layout after the caller's save and translate, restores and gives its height plus [gap]. */
fun StaticLayout.drawLines(canvas: Canvas, gap: Int): Int {
    draw(canvas)
    canvas.restore()
    return height + gap
}
