/*
 * Holds the page, canvas, typefaces and layout measures for one CV drawn into a PdfDocument. The
 * constructor starts CvPdfGenerator2 on the IO dispatcher with this instance. The static painters
 * draw headings and bullet lists at (cursorX, cursorY) on the shared canvas, and each moves
 * cursorY down by the space it used, so they must be called in top-to-bottom page order. The
 * canvas and any typeface a painter reads must be assigned before it runs, or NullChecks throws.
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

import app.layout.PdfLayoutHelper;
import app.runtime.NullChecks;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.ArrayList;
import java.util.Iterator;

public final class PdfPageDrawer {
    public float lineSpacing;
    public PdfDocument pdfDocument;
    public Paint paint;
    public PdfDocument.Page resumePage;
    public Canvas canvas;
    public Typeface baseTypeface;
    public Typeface accentTypeface;
    public Typeface robotoCondensedLight;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal;
    public Typeface robotoCondensedLightNormal;
    /**
     * Vertical pen position. Every static painter here reads it as its top edge and leaves it
     * below what it drew.
     */
    public float cursorY;
    /**
     * Left edge for text. drawFieldList draws 30 units left of it, and drawSectionTitle derives
     * contentWidth from it.
     */
    public float cursorX;
    /**
     * Set by drawSectionTitle to 600 minus cursorX minus 30, so a cursorX of 40 gives 530.
     */
    public float contentWidth;
    /**
     * Fixed advance after a heading. drawTitleBlock and drawSectionTitle add it instead of the
     * heading's measured height, and drawSectionTitle resets it to 27 first.
     */
    public float lineGap;
    public float sectionGap;
    public float leftMargin;
    public float rightMargin;
    public float topMargin;
    public float bottomMargin;
    public float pageWidth;
    public float pageHeight;
    public float columnWidth;
    public float columnGap;
    public float itemGap;
    public final Activity activity;
    public final Cv cv;

    /**
     * Stores the checked arguments before launching, because the generator receives this drawer.
     * The constructor then returns without waiting for the PDF to be produced.
     */
    public PdfPageDrawer(Activity activity, Cv cv, CoroutineScope coroutineContext) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        BuildersKt.launch(coroutineContext, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfGenerator2(this, activity, cv).invoke(c));
    }

    /**
     * Draws each field's text as a "● " bullet in a 180-wide, 10-point box that starts 30 units
     * left of cursorX, after a 10-unit top gap. Each box height plus 5 is added to cursorY, so two
     * boxes 14 high move it 10 + 19 + 19 = 48, and an empty list moves it only 10.
     */
    public static final void drawFieldList(PdfPageDrawer pdfPageDrawer, ArrayList arrayList) {
        pdfPageDrawer.cursorY += 10.0f;
        Typeface typeface = pdfPageDrawer.robotoMediumNormal;
        // The face must be loaded before this painter runs; otherwise NullChecks throws and
        // nothing is drawn.
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoMediumNormal");
            throw null;
        }
        TextPaint createTextPaint = PdfLayoutHelper.createTextPaint(10.0f, -16777216, typeface);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            int drawTextBox = PdfLayoutHelper.drawTextBox(pdfPageDrawer.getCanvas(), ResumeTextUtils.concatStrings("● ", ((AdditionalField) it.next()).text), createTextPaint, pdfPageDrawer.cursorX - 30.0f, pdfPageDrawer.cursorY, 180, Layout.Alignment.ALIGN_NORMAL);
            pdfPageDrawer.cursorY += (float) (drawTextBox + 5);
        }
    }

    /**
     * Draws a bold 13-point heading wrapped at 156 units, 6 below cursorY, then a 2-unit rule 8
     * below the layout's bottom. cursorY then moves by lineGap rather than by the heading's
     * height, so lineGap has to cover the heading plus the rule's 10-unit offset.
     */
    public static final void drawTitleBlock(PdfPageDrawer pdfPageDrawer, String str) {
        pdfPageDrawer.getClass();
        Paint paint = new Paint();
        Activity activity = pdfPageDrawer.activity;
        paint.setColor(activity.getColor(R.color.clr_black_10));
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(activity.getColor(R.color.clr_black_00));
        Typeface typeface = pdfPageDrawer.robotoMediumBold;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        // Saving and translating lets the layout draw from its own origin at the cursor. Restoring
        // before the rule returns drawRect to page coordinates.
        pdfPageDrawer.getCanvas().save();
        pdfPageDrawer.getCanvas().translate(pdfPageDrawer.cursorX, pdfPageDrawer.cursorY + 6);
        staticLayout.draw(pdfPageDrawer.getCanvas());
        pdfPageDrawer.getCanvas().restore();
        // Underline as wide as the title text
        pdfPageDrawer.getCanvas().drawRect(pdfPageDrawer.cursorX, pdfPageDrawer.cursorY + staticLayout.getHeight() + 8, textPaint.measureText(str) + pdfPageDrawer.cursorX, pdfPageDrawer.cursorY + staticLayout.getHeight() + 8 + 2, paint);
        pdfPageDrawer.cursorY += pdfPageDrawer.lineGap;
    }

    /**
     * Uses the same bullet loop as drawFieldList, but at 12 points, with a 5-unit top gap,
     * starting at cursorX itself and wrapping at 350.
     */
    public static final void drawWideFieldList(PdfPageDrawer pdfPageDrawer, ArrayList arrayList) {
        pdfPageDrawer.cursorY += 5.0f;
        Typeface typeface = pdfPageDrawer.robotoCondensedLight;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoCondensedLight");
            throw null;
        }
        TextPaint createTextPaint = PdfLayoutHelper.createTextPaint(12.0f, -16777216, typeface);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            int drawTextBox = PdfLayoutHelper.drawTextBox(pdfPageDrawer.getCanvas(), ResumeTextUtils.concatStrings("● ", ((AdditionalField) it.next()).text), createTextPaint, pdfPageDrawer.cursorX, pdfPageDrawer.cursorY, 350, Layout.Alignment.ALIGN_NORMAL);
            pdfPageDrawer.cursorY += (float) (drawTextBox + 5);
        }
    }

    /**
     * Resets sectionGap to 5 and lineGap to 27 and recomputes contentWidth before drawing. Its
     * text and rule colors are the reverse of drawTitleBlock's. cursorY ends 5 + 27 = 32 below
     * where it started.
     */
    public static final void drawSectionTitle(PdfPageDrawer pdfPageDrawer, String str) {
        pdfPageDrawer.sectionGap = 5.0f;
        pdfPageDrawer.cursorY += 5.0f;
        pdfPageDrawer.lineGap = 27.0f;
        pdfPageDrawer.contentWidth = (600 - pdfPageDrawer.cursorX) - 30;
        Paint paint = new Paint();
        Activity activity = pdfPageDrawer.activity;
        paint.setColor(activity.getColor(R.color.clr_black_00));
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(activity.getColor(R.color.clr_black_10));
        Typeface typeface = pdfPageDrawer.robotoMediumBold;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        pdfPageDrawer.getCanvas().save();
        pdfPageDrawer.getCanvas().translate(pdfPageDrawer.cursorX, pdfPageDrawer.cursorY + 6);
        staticLayout.draw(pdfPageDrawer.getCanvas());
        pdfPageDrawer.getCanvas().restore();
        // The rule spans a fixed 580 units from cursorX, whatever the title's width.
        pdfPageDrawer.getCanvas().drawRect(pdfPageDrawer.cursorX, pdfPageDrawer.cursorY + staticLayout.getHeight() + 8, pdfPageDrawer.cursorX + 600 - 20, pdfPageDrawer.cursorY + staticLayout.getHeight() + 8 + 2, paint);
        pdfPageDrawer.cursorY += pdfPageDrawer.lineGap;
    }

    /**
     * Every painter draws through this getter, so the field must hold the current page's canvas
     * first. A null field throws through NullChecks.
     */
    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas != null) {
            return canvas;
        }
        NullChecks.throwUninitialized("canvas");
        throw null;
    }

    /**
     * Returns the loaded face, or throws through NullChecks if it was never assigned.
     */
    public final Typeface getRobotoCondensedLightNormal() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        NullChecks.throwUninitialized("robotoCondensedLightNormal");
        throw null;
    }

    // The base faces and the layout measures CvPdfGenerator2 keeps here.
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public float rowSpacing;
    public float marginTop;
    public float marginBottom;
    public float boxPadding;
    public float boxHeight;
    public float spacing;
    public float dividerHeight;
    public float valueWidth;
    public float labelWidth;
}
