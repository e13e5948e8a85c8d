/*
 * Lays out resume sections on a PDF page canvas, using 700 as the page width in its width sums.
 * Every draw method starts at the shared cursorY and moves it down, so sections appear in the
 * order they are called. The constructor sets all color fields, then launches ResumePdfCoroutine2
 * on the IO dispatcher with this painter, the activity and the cv. The canvas and the typefaces
 * are read through checks that call NullChecks.throwUninitialized, so they must be assigned before
 * any draw method runs.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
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
import checks.NullChecks;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;
import drawing.PdfLayoutHelper;
import joinutil.TripleConcat;
import listutil.ListIndices;
import stringutil.PairConcat;
import textutil.TextTrimmer;

import java.util.ArrayList;

public final class PdfPainter700 {

    /**
     * Several of these share a resource id: titleColor, accentColor and subtitleColor; bodyColor
     * and headingColor; dividerColor and lineColor; skillColor, sidebarColor and captionColor.
     * Changing the id in one assignment leaves its partners as they were.
     */
    public final int titleColor;
    public final int accentColor;
    public final int subtitleColor;
    public final int bodyColor;
    public final int captionColor;
    public final int lineColor;
    public final int sidebarColor;
    public final int dividerColor;
    public final int headingColor;
    public final int skillColor;

    public final Activity activity;
    public final Cv cv;
    public PdfDocument pdfDocument;
    public Canvas canvas;
    public Paint paint;
    public PdfDocument.Page resumePage;
    public float marginLeft;
    public float contentRight;
    public float cursorY;

    // Render config
    public float rowHeight;
    public float lineSpacing;
    /**
     * Only the bullet list width uses it: with marginLeft 40 and rightMargin 30 the text wraps at
     * 700 - 40 - 30 = 630.
     */
    public float rightMargin;
    /**
     * Each method that uses it assigns it first, 5 in drawBulletList and 20 in
     * drawTitledSectionWithLine, so a value stored from outside never reaches them.
     */
    public float sectionGap;
    public float labelWidth;
    public float iconSize;
    public float paddingTop;
    public float paddingBottom;

    public Typeface robotoCondensedLightNormal;
    public Typeface robotoBoldItalic;
    public Typeface robotoItalic;
    public Typeface robotoLightNormal;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal;
    // Get canvas
    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            NullChecks.throwUninitialized("canvas");
            throw null;
        }
        return canvas;
    }

    // Get custom typeface for additionalContent
    public final Typeface getCondensedLightTypeface() {
        Typeface typeface = robotoCondensedLightNormal;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoCondensedLightNormal");
            throw null;
        }
        return typeface;
    }

    public PdfPainter700(Activity activity, Cv cv, CoroutineScope coroutineContext) {
        NullChecks.checkParam(activity, "activity");
        NullChecks.checkParam(cv, "cv");
        this.activity = activity;
        this.cv = cv;

        // Colors are resolved up front; some lookups are not kept
        this.titleColor = activity.getColor(2131100599);
        this.accentColor = activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        this.bodyColor = activity.getColor(2131099715);
        this.subtitleColor = activity.getColor(2131100599);
        this.dividerColor = activity.getColor(2131099667);
        this.headingColor = activity.getColor(2131099715);
        this.lineColor = activity.getColor(2131099667);
        this.skillColor = activity.getColor(2131099838);
        this.sidebarColor = activity.getColor(2131099838);
        this.captionColor = activity.getColor(2131099838);
        activity.getColor(2131099715);
        activity.getColor(2131100599);

        // The launch comes after every final color is set, so the coroutine can read them. The
        // constructor returns without waiting for the coroutine to finish.
        BuildersKt.launch(coroutineContext, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new ResumePdfCoroutine2(this, activity, cv).invoke(c));
    }

    public static final void drawAdditionalFields(PdfPainter700 painter700, ArrayList<AdditionalField> additionalFields) {
        // The start gap and each box's height plus 5 add up. Two fields whose boxes come back 12
        // high move cursorY by 10 + 17 + 17 = 44; an empty list moves it by 10 only.
        painter700.cursorY += 10.0F;
        Typeface mediumNormal = painter700.robotoMediumNormal;
        if (mediumNormal == null) {
            NullChecks.throwUninitialized("robotoMediumNormal");
            throw null;
        }
        TextPaint additionalFieldPaint = PdfLayoutHelper.createTextPaint(
                10.0F,
                -1,
                mediumNormal
        );
        for (AdditionalField field : additionalFields) {
            // Each box is 200 wide and starts at marginLeft - 10, so with marginLeft 40 the
            // bullets sit at x 30.
            int additionalFieldHeight = PdfLayoutHelper.drawTextBox(
                    painter700.getCanvas(),
                    ResumeTextUtils.concatStrings("● ", field.text),
                    additionalFieldPaint,
                    painter700.marginLeft-10,
                    painter700.cursorY,
                    200,
                    Layout.Alignment.ALIGN_NORMAL
            );
            painter700.cursorY += (float) (additionalFieldHeight + 5);
        }
    }

        /**
         * Moves cursorY by rowHeight, not by the text height, and never sets rowHeight itself. It
         * relies on a value stored earlier, such as the 27 from drawTitledSectionWithLine; with
         * the default 0 the next section starts at the same y.
         */
        public static final void drawSectionHeaderWithLine(PdfPainter700 painter700, String text) {
        // Draws a dotted line below the heading

        Paint linePaint = new Paint();
        linePaint.setColor(painter700.accentColor);
        // Draw the heading text
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13F);
        textPaint.setColor(painter700.titleColor);
        Typeface mediumBold = painter700.robotoMediumBold;
        if (mediumBold == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(mediumBold);

        StaticLayout layout = new StaticLayout(
                text,
                textPaint,
                156/*column width*/,
                Layout.Alignment.ALIGN_CENTER,
                0.9f,
                1.0f,
                false
        );

        Canvas canvas = painter700.getCanvas();
        canvas.save();
        canvas.translate(painter700.marginLeft, painter700.cursorY+6);
        layout.draw(canvas);
        canvas.restore();
        linePaint.setStyle(Paint.Style.STROKE); // For dotted line
        linePaint.setStrokeWidth(2F);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Round caps on a stroke of width 2 grow each dash by 1 at both ends. The 2-on, 5-off
        // pattern then leaves about 4-unit marks with 3-unit gaps, which reads as dots.
        linePaint.setPathEffect(new DashPathEffect(new float[]{2f, 5f}, 0f)); // Small dot-like dashes

        // The rule is at cursorY + title height + 10, which is 4 below the text's bottom because
        // the text starts at cursorY + 6. A wrapped title pushes the rule down, but cursorY still
        // advances only by rowHeight.
        canvas.drawLine(
                painter700.marginLeft,
                painter700.cursorY + layout.getHeight()+10F, // Slightly below text
                painter700.marginLeft + 156, // Fixed width
                painter700.cursorY + layout.getHeight()+10F,
                linePaint
        );

        // Update cursorY for next section
        painter700.cursorY += painter700.rowHeight;
    }

    /**
     * Draws the AdditionalField items as one bullet list, with a blank line between items.
     */
    public static final void drawBulletList(
            PdfPainter700 painter700,
            ArrayList<AdditionalField> fields
            ) {
        painter700.sectionGap = 5f;
        painter700.cursorY += painter700.sectionGap;

        TextPaint paint = g_2.a(12F, true);
        paint.setColor(painter700.captionColor);
        paint.setTypeface(painter700.getCondensedLightTypeface());

        String listText = "";
        int i = 0;
        for (AdditionalField field : fields) {
            // Items that fail this check add no bullet but still get the blank-line separator,
            // which depends only on the index. Separators follow every item but the last, so items
            // a, b and c give "● a\n\n● b\n\n● c".
            if (!h00.c(field.text, "") || x_2.a(field.text) > 0) {
                listText = TripleConcat.concat(listText, "● ", TextTrimmer.trim(field.text).toString());
            }
            if (i != ListIndices.lastIndex(fields)) {
                listText = PairConcat.concat(listText, "\n\n");
            }
            i++;
        }

        // The width is 700 minus the truncated marginLeft minus rightMargin, truncated again. Line
        // height is 0.9 of the font spacing plus 0.5.
        StaticLayout layout = new StaticLayout(
                listText,
                paint,
                (int) (700 - (int) painter700.marginLeft - painter700.rightMargin),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
        );

        Canvas canvas = painter700.getCanvas();
        canvas.save();
        canvas.translate(painter700.marginLeft, painter700.cursorY);
        layout.draw(canvas);
        canvas.restore();

        // This advances by the real layout height, so a long or wrapped list pushes later sections
        // down.
        painter700.cursorY += (float) layout.getHeight();
    }

    /**
     * Draws a section title with a line below it.
     */
    public static final void drawTitledSectionWithLine(
            PdfPainter700 painter700,
            String title
    ) {
        // With the 20 gap and the 27 row, each call moves cursorY down 47 in all, whatever the
        // title's own height.
        painter700.sectionGap = 20f;
        painter700.cursorY += painter700.sectionGap;
        painter700.rowHeight = 27f;
        // With marginLeft 40 this stores 630. The rowHeight of 27 set above is what
        // drawSectionHeaderWithLine later reads.
        painter700.contentRight = 700f - painter700.marginLeft - 2*15;
        Paint linePaint = new Paint();
        linePaint.setColor(painter700.lineColor);
        // Draw the heading text
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13F);
        textPaint.setColor(painter700.headingColor);
        Typeface mediumBold = painter700.robotoMediumBold;
        if (mediumBold == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(mediumBold);

        StaticLayout layout = new StaticLayout(
                title,
                textPaint,
                156/*column width*/,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                1.0f,
                false
        );

        Canvas canvas = painter700.getCanvas();
        canvas.save();
        canvas.translate(painter700.marginLeft, painter700.cursorY+6);
        layout.draw(canvas);
        canvas.restore();

        textPaint.measureText(title);

        // Draw a line below the heading
        float lineStartX = painter700.marginLeft;
        float lineY = painter700.cursorY + layout.getHeight()+10F;// Slightly below text

        // The end is 700 - 234 - 80 + marginLeft = 386 + marginLeft, so the rule is 386 long
        // wherever marginLeft is; with marginLeft 40 it runs from 40 to 426.
        float lineEndX = 700f - 234.0F + painter700.marginLeft - 80;

        canvas.drawLine(
                lineStartX,
                lineY,
                lineEndX,
                painter700.cursorY + layout.getHeight()+10F + 1,
                linePaint
        );

        // Update cursorY for next section
        painter700.cursorY +=painter700.rowHeight;
    }

    // The base faces ResumePdfCoroutine2 loads, and the regular face it derives.
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;
    public Typeface robotoBoldNormal;
}
