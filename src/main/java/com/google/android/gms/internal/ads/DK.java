package com.google.android.gms.internal.ads;

import android.graphics.Canvas;

import app.pdf2.CanvasTranslateHelper;

/** An outlined step of the PDF writers: saves the canvas, translates it to (x, y + dy) and gives y + dy. */
public class DK {
    public static float a(Canvas canvas, float y, float dy, float x) {
        return CanvasTranslateHelper.saveAndTranslate(canvas, y, dy, x);
    }
}
