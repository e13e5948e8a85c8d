package app.shapes

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint

/** Draws a bullet dot of [radius] at (x, y) and gives a fresh paint for the text beside it. */
fun Canvas.drawBullet(x: Float, y: Float, radius: Float, paint: Paint): TextPaint {
    drawCircle(x, y, radius, paint)
    return TextPaint()
}
