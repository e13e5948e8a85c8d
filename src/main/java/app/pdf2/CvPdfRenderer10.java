/*
 * Holds the page state and drawing helpers for one CV layout drawn onto an Android PdfDocument,
 * and on construction launches ResumePdfExport.createTemplate on the IO dispatcher with this
 * renderer, the activity and the cv. The static helpers take the renderer as a parameter and share
 * its mutable cursorY: each draws at the current position, then moves it down by what it used.
 * drawUnderlinedHeading also resets rowHeight and sectionWidth, which drawTitleBox reads for its
 * box. Canvas, paint and the typefaces are never assigned in this class and must be set before any
 * helper runs.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;

import java.util.ArrayList;
import java.util.Iterator;

import app.resume.UiUtils;
import app.text.TextConcat;
import app.util2.LayoutUtils;

public final class CvPdfRenderer10 {

    /**
     * Each helper needs its face assigned before it runs: drawTitleBox and drawUnderlinedHeading
     * need robotoMediumBold, drawAdditionalFields needs robotoMediumNormal, and drawBulletList
     * needs robotoCondensedLightNormal.
     */
    public Typeface robotoLight;
    public Typeface robotoNormal;
    public Typeface robotoMediumNormal;
    public Typeface robotoMediumBold;
    public Typeface robotoCondensedLightNormal;
    public Typeface robotoItalic;

    public final Activity activity;

    public Paint paint;
    public Canvas canvas;
    public PdfDocument document;
    public PdfDocument.Page page;
    public final Cv cv;

    /**
     * Vertical position shared by all helpers; each starts drawing here and adds the height it
     * used, so calls must come in top-to-bottom order.
     */
    public float cursorY;
    public float sectionWidth;
    public float rowHeight;
    public float boxWidth;
    public float marginLeft;
    public float sidebarWidth;
    public float gap;
    public float sectionSpacing;
    public float bodyTextSize;

    public float rightMargin;

    public final int accentColor;
    public final int boxFillColor;
    public final int sectionFillColor;
    public final int subtitleColor;
    public final int bodyColor;
    public final int lineColor;
    public final int dividerColor;
    public final int labelColor;
    public final int listTextColor;

    public float titleSize;
    public float subtitleSize;

    /**
     * Every final color is assigned before the launch at the end, because the launched block
     * receives this renderer and may start on an IO thread at once.
     */
    public CvPdfRenderer10(Activity activity, Cv cv, CoroutineScope lifecycle) {
        this.activity = activity;
        this.cv = cv;

        accentColor = activity.getColor(2131100599);
        boxFillColor = activity.getColor(2131099671);
        activity.getColor(2131099715);
        activity.getColor(2131099715);
        activity.getColor(2131099715);
        sectionFillColor = activity.getColor(2131099671);
        subtitleColor = activity.getColor(2131099715);
        activity.getColor(2131100599);
        bodyColor = activity.getColor(2131099715);
        lineColor = activity.getColor(2131099715);
        dividerColor = activity.getColor(2131099715);
        labelColor = activity.getColor(2131099715);
        listTextColor = activity.getColor(2131099715);
        activity.getColor(2131100599);
        activity.getColor(2131099671);

        // Launch the rendering coroutine
        BuildersKt.launch(lifecycle, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new ResumePdfExport(this, activity, cv).createTemplate(c));
    }

    /**
     * Returns the canvas once assigned; while it is null, the field name goes to a7.k_2.j, and
     * throw null raises a NullPointerException if that call returns. getPaint and
     * getRobotoCondensedLightNormal follow the same pattern.
     */
    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas != null) {
            return canvas;
        }
        a7.k_2.j("canvas");
        throw null;
    }

    public final Paint getPaint() {
        Paint paint = this.paint;
        if (paint != null) {
            return paint;
        }
        a7.k_2.j("paint");
        throw null;
    }

    public final Typeface getRobotoCondensedLightNormal() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        a7.k_2.j("robotoCondensedLightNormal");
        throw null;
    }

    /**
     * Draws each field as its own bullet line, 200 units wide, 10 units left of marginLeft.
     * Example: with cursorY at 100 and text heights of 12 and 24, the lines go at 110 and 127, and
     * cursorY ends at 156. An empty list only adds the first 10.
     */
    public static final void drawAdditionalFields(CvPdfRenderer10 cvPdfRenderer, ArrayList arrayList) {
        cvPdfRenderer.cursorY += 10.0f;
        Typeface robotoMediumNormal = cvPdfRenderer.robotoMediumNormal;
        if (robotoMediumNormal == null) {
            a7.k_2.j("robotoMediumNormal");
            throw null;
        }
        TextPaint createTextPaint = UiUtils.createTextPaint(10.0f, -16777216, robotoMediumNormal);

        Iterator<AdditionalField> it = arrayList.iterator();
        while (it.hasNext()) {
            AdditionalField next = it.next();
            float f2 = cvPdfRenderer.marginLeft - 10.0f;
            float f3 = cvPdfRenderer.cursorY;
            int textHeight = UiUtils.drawText(cvPdfRenderer.getCanvas(), StringConcat.concat("● ", next.text), createTextPaint, f2, f3, 200, Layout.Alignment.ALIGN_NORMAL);
            // Uses the height drawText returns plus a 5-unit gap, so wrapped text pushes later
            // fields down.
            cvPdfRenderer.cursorY = cvPdfRenderer.cursorY + (textHeight + 5);
        }
    }

    /**
     * Fills a rounded box with corner radius 5, one rowHeight tall, and writes str centred in
     * accentColor. cursorY then moves down by rowHeight.
     */
    public static final void drawTitleBox(CvPdfRenderer10 cvPdfRenderer, String str) {
        cvPdfRenderer.getClass();
        Paint paint = new Paint();
        paint.setColor(cvPdfRenderer.boxFillColor);
        float[] fArr = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
        Path path = new Path();
        float f2 = cvPdfRenderer.marginLeft;
        float f3 = cvPdfRenderer.cursorY;
        // The right edge is the absolute x sectionWidth + boxWidth, not an offset from marginLeft:
        // sectionWidth 630 with boxWidth 20 ends at 650 whatever the margin.
        path.addRoundRect(new RectF(f2, f3, cvPdfRenderer.sectionWidth + cvPdfRenderer.boxWidth, f3 + cvPdfRenderer.rowHeight), fArr, Path.Direction.CW);
        cvPdfRenderer.getCanvas().drawPath(path, paint);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(cvPdfRenderer.accentColor);
        Typeface typeface = cvPdfRenderer.robotoMediumBold;
        if (typeface != null) {
            textPaint.setTypeface(typeface);
            // The text is centred within 156 units starting at marginLeft, not across the whole
            // box.
            StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_CENTER, 0.9f, 1.0f, false);
            cvPdfRenderer.getCanvas().save();
            cvPdfRenderer.getCanvas().translate(cvPdfRenderer.marginLeft, cvPdfRenderer.cursorY + ((float) 6));
            staticLayout.draw(cvPdfRenderer.getCanvas());
            cvPdfRenderer.getCanvas().restore();
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(new DashPathEffect(new float[]{2.0f, 2.0f}, 0.0f));
            cvPdfRenderer.cursorY += cvPdfRenderer.rowHeight;
            return;
        }
        a7.k_2.j("robotoMediumBold");
        throw null;
    }

    /**
     * Joins the field texts into one string and draws it as a single wrapped block at marginLeft,
     * moving cursorY down by 5 plus the block's height.
     */
    public static final void drawBulletList(CvPdfRenderer10 cvPdfRenderer, ArrayList arrayList) {
        cvPdfRenderer.sectionSpacing = 5.0f;
        cvPdfRenderer.cursorY = cvPdfRenderer.cursorY + 5.0f;
        TextPaint textPaint = androidx.datastore.preferences.protobuf.g_2.a(12f, true);
        textPaint.setColor(cvPdfRenderer.listTextColor);
        textPaint.setTypeface(cvPdfRenderer.getRobotoCondensedLightNormal());

        String str = "";
        int index = 0;
        for (Object obj : arrayList) {
            AdditionalField additionalField = (AdditionalField) obj;
            // Entries failing this check add no bullet, but the separator below is chosen by index
            // alone.
            if (!h00.c(additionalField.text, "") || androidx.fragment.app.x_2.a(additionalField.text) > 0) {
                str = TextConcat.concat(str, "● ", h7.g_2.A(additionalField.text).toString());
            }
            // Blank line between entries, none after the last one
            if (index != O6.m_2.d(arrayList)) {
                str = LayoutUtils.concat(str, "\n\n");
            }
            index++;
        }
        // The width is 700 minus both margins: marginLeft 40 and rightMargin 30 give 630. The 0.9
        // multiplier and 0.5 extra set the spacing of every line, blank separators included.
        StaticLayout staticLayout = new StaticLayout(str, textPaint, (int) (700 - ((int) cvPdfRenderer.marginLeft) - cvPdfRenderer.rightMargin), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        cvPdfRenderer.getCanvas().save();
        cvPdfRenderer.getCanvas().translate(cvPdfRenderer.marginLeft, cvPdfRenderer.cursorY);
        staticLayout.draw(cvPdfRenderer.getCanvas());
        cvPdfRenderer.getCanvas().restore();
        cvPdfRenderer.cursorY = cvPdfRenderer.cursorY + ((float) staticLayout.getHeight());
    }

    /**
     * Draws str left-aligned with a rule beneath it after a 20-unit gap. It also resets rowHeight
     * to 27 and sectionWidth to 700 − marginLeft − 30 (marginLeft 40 gives 630) for drawTitleBox.
     */
    public static final void drawUnderlinedHeading(CvPdfRenderer10 cvPdfRenderer, String str) {
        cvPdfRenderer.sectionSpacing = 20.0f;
        cvPdfRenderer.cursorY = cvPdfRenderer.cursorY + 20.0f;
        cvPdfRenderer.rowHeight = 27.0f;
        cvPdfRenderer.sectionWidth = (700 - cvPdfRenderer.marginLeft) - 30;
        Paint paint = new Paint();
        paint.setColor(cvPdfRenderer.lineColor);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(cvPdfRenderer.bodyColor);
        Typeface typeface = cvPdfRenderer.robotoMediumBold;
        if (typeface != null) {
            textPaint.setTypeface(typeface);
            StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
            cvPdfRenderer.getCanvas().save();
            cvPdfRenderer.getCanvas().translate(cvPdfRenderer.marginLeft, cvPdfRenderer.cursorY + ((float) 6));
            staticLayout.draw(cvPdfRenderer.getCanvas());
            cvPdfRenderer.getCanvas().restore();
            // Underline as wide as the heading text
            float fMeasureText = textPaint.measureText(str);
            // The rule runs from marginLeft across the measured single-line width of str. It
            // starts 10 units below the text layout, and its far end sits one unit lower.
            cvPdfRenderer.getCanvas().drawLine(cvPdfRenderer.marginLeft, cvPdfRenderer.cursorY + ((float) staticLayout.getHeight()) + 10, cvPdfRenderer.marginLeft + fMeasureText, cvPdfRenderer.cursorY + ((float) staticLayout.getHeight()) + 10 + 1, paint);
            // The cursor moves by the fixed 27 after the 20-unit gap, 47 in total, whatever the
            // layout height.
            cvPdfRenderer.cursorY += cvPdfRenderer.rowHeight;
            return;
        }
        a7.k_2.j("robotoMediumBold");
        throw null;
    }

    // The base faces ResumePdfExport loads.
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;
}
