package app.offsets

import android.graphics.Canvas
import app.splash.billing.SplashUtils

/** Translates the canvas to (dx, base + offset + extra) and gives that y. */
fun translateAndSum(base: Int, offset: Float, extra: Float, canvas: Canvas, dx: Float): Float =
    SplashUtils.translateAndSum(base.toFloat(), offset, extra, canvas, dx)
