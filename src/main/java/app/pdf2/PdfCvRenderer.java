/*
 * Holds the drawing state for one CV page as a PDF: the document, page, canvas, paints, fonts, a
 * vertical cursor and margins, plus colours read from the activity. Static helpers paint sidebar
 * entries, headings and bullet lists onto that canvas. The constructor resolves the colours, then
 * launches ResumePdfExporter on the IO dispatcher with this renderer, the activity and the cv.
 * Each helper draws at marginLeft and cursorY and then moves cursorY down, so content is laid out
 * top to bottom in call order. Canvas and fonts are not set here, so a helper reached before they
 * are assigned fails when it reads them.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.datastore.preferences.protobuf.g_2;
import androidx.fragment.app.x_2;

import app.collections.CollectionTools;
import kotlin.stdlib.obfuscated.Intrinsics;
import app.text.StringTools;
import app.textappend.TextAppend;
import app.textjoin.TextJoin;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;

import java.util.ArrayList;
import java.util.Iterator;

import app.resume.UiUtils;

public final class PdfCvRenderer {
    public float sidebarX;
    public float sidebarY;

    public PdfDocument pdfDocument;
    public Paint paint;
    public PdfDocument.Page resumePage;
    public Canvas canvas;

    // fonts
    public Typeface robotoBold;
    public Typeface robotoRegular;
    public Typeface robotoItalic;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal;
    public Typeface robotoCondensedLightNormal;

    /**
     * Top of the next block to draw, in page units; every draw helper reads it and adds the space
     * it used.
     */
    public float cursorY;
    public float marginLeft;
    public float contentWidth;
    /**
     * Amount a heading moves cursorY. The heading's text height is not added, so this value must
     * cover both the heading and its bar; drawSectionHeading sets it to 27 before using it.
     */
    public float sectionGap;
    public float lineSpacing;
    public float columnGap;
    public float columnX;
    /**
     * Right-hand space that drawBulletList subtracts from the 600-unit width when it wraps the
     * list.
     */
    public float rightInset;
    public float pageWidth;
    public float pageHeight;
    public float bottomMargin;
    public float lineHeight;
    public float itemGap;
    public float topMargin;

    // data / context
    public final Activity activity;
    public final Cv cv;

    // colors
    public final int colorText;
    public final int colorSecondary;
    public final int colorMuted;
    public final int colorHeading;
    public final int colorAccent;
    public final int colorDivider;
    public final int colorLight;
    public final int colorBody;

    public PdfCvRenderer(Activity activity, Cv cv, CoroutineScope coroutineScope) {
        this.activity = activity;
        this.cv = cv;

        // Colours are resolved once. colorText, colorSecondary and colorMuted share one resource
        // id, colorHeading and colorAccent share another, and colorLight and colorBody share a
        // third.
        colorText = activity.getColor(2131100599);
        colorSecondary = activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        colorMuted = activity.getColor(2131100599);
        colorHeading = activity.getColor(2131099674);
        colorAccent = activity.getColor(2131099674);
        colorDivider = activity.getColor(2131099715);
        colorLight = activity.getColor(2131099838);
        colorBody = activity.getColor(2131099838);

        // Every final field is assigned above this launch, so the exporter sees the resolved
        // colours. With the default start the coroutine is scheduled at once on the IO dispatcher,
        // and the constructor returns without waiting for it.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> ResumePdfExporterKt.ResumePdfExporter(this, activity, cv, c));
    }

    /**
     * Adds a 10-unit gap, then draws each field as a "● " bullet in a 200-wide column that starts
     * 10 units left of marginLeft. After each one, cursorY moves by the height drawStaticText
     * returns plus 5. Example: two fields each 12 high move cursorY by 10 + 17 + 17 = 44, and an
     * empty list moves it only 10.
     */
    public static final void drawSidebarFields(PdfCvRenderer pdfCvRenderer, ArrayList items) {
        pdfCvRenderer.cursorY += 10.0F;

        // The font is read before the loop, so a missing font fails before anything is drawn.
        Typeface typeface = pdfCvRenderer.robotoMediumNormal;
        if (typeface == null) {
            Intrinsics.throwUninitialized("robotoMediumNormal");
            throw null;
        }

        TextPaint textPaint = UiUtils.createTextPaint(10.0F, -1, typeface);
        for (Object item : items) {
            AdditionalField field = (AdditionalField) item;
            // Each item is cast, so an element that is not an AdditionalField throws
            // ClassCastException after the earlier items are already drawn.
            int height = UiUtils.drawStaticText(pdfCvRenderer.getCanvas(), StringJoin.concat("\u25cf ", field.text), textPaint,
                    pdfCvRenderer.marginLeft - 10.0F, pdfCvRenderer.cursorY, 200, Layout.Alignment.ALIGN_NORMAL);
            pdfCvRenderer.cursorY += (float) (height + 5);
        }
    }

    /**
     * Draws the heading in a 156-wide layout 6 units below cursorY, then a 2-unit bar 8 units
     * below the text, as long as the text measured on one line. Finally it moves cursorY by
     * sectionGap rather than by the text height.
     */
    public static final void drawSidebarHeading(PdfCvRenderer pdfCvRenderer, String text) {
        Paint fillPaint = new Paint();
        fillPaint.setColor(pdfCvRenderer.colorSecondary);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(pdfCvRenderer.colorText);
        Typeface typeface = pdfCvRenderer.robotoMediumBold;
        if (typeface == null) {
            Intrinsics.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);

        Layout layout = new StaticLayout(text, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);

        Canvas canvas2 = pdfCvRenderer.getCanvas();
        canvas2.save();
        canvas2.translate(pdfCvRenderer.marginLeft, pdfCvRenderer.cursorY + 6);
        layout.draw(canvas2);
        canvas2.restore();

        // Underline as wide as the heading text
        float underlineStartX = pdfCvRenderer.marginLeft;
        float underlineStartY = pdfCvRenderer.cursorY + layout.getHeight() + 8;
        // measureText ignores the 156 wrap width, so a heading that wraps gets a bar as long as
        // its full single-line width.
        float underlineEndX = textPaint.measureText(text) + underlineStartX;
        float underlineEndY = underlineStartY + 2;
        pdfCvRenderer.getCanvas().drawRect(underlineStartX, underlineStartY, underlineEndX, underlineEndY, fillPaint);

        pdfCvRenderer.cursorY += pdfCvRenderer.sectionGap;
    }

    /**
     * Joins all fields into one string and lays it out once, so cursorY moves by the height of the
     * whole list. The width is 600 minus the truncated marginLeft minus rightInset; with
     * marginLeft 40.7 and rightInset 30 that is 600 - 40 - 30 = 530.
     */
    public static final void drawBulletList(PdfCvRenderer pdfCvRenderer, ArrayList items) {
        pdfCvRenderer.lineSpacing = 5.0F;
        pdfCvRenderer.cursorY += 5.0F;

        TextPaint textPaint = g_2.a(12.0F, true);
        textPaint.setColor(pdfCvRenderer.colorBody);
        textPaint.setTypeface(pdfCvRenderer.getRobotoCondensedLightNormal());

        Iterator iterator = items.iterator();
        int index = 0;
        String text = "";
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            AdditionalField field = (AdditionalField) iterator.next();
            // A field that fails this check adds no bullet, but the separator below still runs
            // unless it is last. Example: ["A", "B"] gives "● A\n\n● B".
            if (!h00.c(field.text, "") && x_2.a(field.text) > 0) {
                text = TextJoin.concat(text, "\u25cf ", StringTools.trim(field.text).toString());
            }
            // Blank line between entries, none after the last one
            if (index != CollectionTools.lastIndex(items)) {
                text = TextAppend.concat(text, "\n\n");
            }
            index = nextIndex;
        }

        // Line spacing multiplier 0.9 with 0.5 extra, and no font padding.
        Layout layout = new StaticLayout(text, textPaint,
                (int) (600 - (int) pdfCvRenderer.marginLeft - pdfCvRenderer.rightInset), Layout.Alignment.ALIGN_NORMAL,
                0.9f, 0.5f, false);

        Canvas canvas2 = pdfCvRenderer.getCanvas();
        canvas2.save();
        canvas2.translate(pdfCvRenderer.marginLeft, pdfCvRenderer.cursorY);
        layout.draw(canvas2);
        canvas2.restore();

        // cursorY advances by the laid-out height, so the next helper starts right under the last
        // bullet.
        pdfCvRenderer.cursorY += (float) layout.getHeight();
    }

    /**
     * Sets the main-column values before drawing: a 10-unit gap, sectionGap 27 and contentWidth
     * 570 minus marginLeft. Tracing cursorY 100: it becomes 110 and the text is drawn from 116.
     * The 25-wide bar starts 8 below 110 plus the text height, and the method leaves cursorY at
     * 137.
     */
    public static final void drawSectionHeading(PdfCvRenderer pdfCvRenderer, String text) {
        pdfCvRenderer.lineSpacing = 10.0F;
        pdfCvRenderer.cursorY += 10.0F;
        pdfCvRenderer.sectionGap = 27.0F;
        pdfCvRenderer.contentWidth = 600 - pdfCvRenderer.marginLeft - 30;

        Paint fillPaint = new Paint();
        fillPaint.setColor(pdfCvRenderer.colorAccent);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(pdfCvRenderer.activity.getColor(2131099674));
        textPaint.setColor(pdfCvRenderer.colorHeading);
        Typeface typeface = pdfCvRenderer.robotoMediumBold;
        if (typeface == null) {
            Intrinsics.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);

        StaticLayout layout = new StaticLayout(text, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);

        Canvas canvas = pdfCvRenderer.getCanvas();
        canvas.save();
        canvas.translate(pdfCvRenderer.marginLeft, pdfCvRenderer.cursorY + 6);
        layout.draw(canvas);
        canvas.restore();

        // Short fixed-width accent bar under the heading
        float underlineThickness = 2;
        float bottomY = pdfCvRenderer.cursorY + layout.getHeight();
        float underlineY = bottomY + 8;
        float underlineStartX = pdfCvRenderer.marginLeft;
        float underlineEndX = pdfCvRenderer.marginLeft + 25.0F;
        float underlineEndY = underlineThickness + underlineY;
        pdfCvRenderer.getCanvas().drawRect(underlineStartX, underlineY, underlineEndX, underlineEndY, fillPaint);

        pdfCvRenderer.cursorY += pdfCvRenderer.sectionGap;
    }

    /**
     * The draw helpers reach the canvas through here. An unassigned canvas ends in
     * Intrinsics.throwUninitialized with the field name, or otherwise at the throw null after it.
     */
    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas != null) {
            return canvas;
        } else {
            Intrinsics.throwUninitialized("canvas");
            throw null;
        }
    }

    /**
     * Applies the same unassigned check to the shared paint.
     */
    public final Paint getPaint() {
        Paint paint = this.paint;
        if (paint != null) {
            return paint;
        } else {
            Intrinsics.throwUninitialized("paint");
            throw null;
        }
    }

    /**
     * drawBulletList takes its font through this check.
     */
    public final Typeface getRobotoCondensedLightNormal() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        } else {
            Intrinsics.throwUninitialized("robotoCondensedLightNormal");
            throw null;
        }
    }


    // The page description, the base faces and the photo and sidebar measures ResumePdfExporter keeps here.
    public PdfDocument.PageInfo pageInfo;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;
    public Typeface robotoLightNormal;
    public float metricS;
    public float metricU;
    public float metricV;
    public float metricW;
    public float metricX;
    public float metricY;
    public float metricZ;
    public float maxX;
    public float maxY;

    /** The left edge the section painters draw at, under the name ResumePdfExporter sets it by. */
    public final float getLeftMargin() {
        return marginLeft;
    }

    public final void setLeftMargin(float leftMargin) {
        this.marginLeft = leftMargin;
    }

    /** The name on the header band, in the text colour. */
    public final int getColorName() {
        // Same value as colorSecondary and colorMuted, since all three are read from one resource
        // id.
        return colorText;
    }

    /** The degree titles, in the heading colour. */
    public final int getColorTitle() {
        // Same value as colorAccent, read from the same resource id.
        return colorHeading;
    }
}
