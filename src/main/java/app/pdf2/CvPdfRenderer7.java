/*
 * Lays out one CV page on an Android PdfDocument canvas: it holds the page geometry and drawing
 * state, and its static helpers draw headings, underlined subheadings, bullet blocks,
 * additional-field lists and divider bands. Every helper reads yPosition as a vertical cursor and
 * moves it past what it drew, so helpers must be called in top-to-bottom order on the same
 * instance. The constructor fixes a 600 by 1000 page and a 220-wide background column, then hands
 * the instance to CvPdfWriter2Kt.CvPdfWriter2 on an IO coroutine. Canvas, paint and the styled
 * typefaces stay null until assigned, and a helper reading one before then throws through
 * NullChecks.throwUninitialized.
 */
package app.pdf2;

import android.app.Activity;
import android.content.Context;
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

import androidx.datastore.preferences.protobuf.TextPaintFactory;
import androidx.fragment.app.TextLengths;
import checks.NullChecks;
import listutil.ListLastIndex;
import app.resume.UiUtils;
import strings.StringConcat;
import textjoin.PairConcat;
import textutil.StringSplitter;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.ObjectEquality;

import java.util.ArrayList;
import java.util.Iterator;

public final class CvPdfRenderer7 {
    public final Activity activity;
    public final int pageHeight;
    public final int pageWidth;

    public Typeface mediumTypeface, regularTypeface;

    public Canvas canvas;
    public Typeface robotoCondensedLightNormal;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal;
    public Paint paint;
    public float backgroundWidth;
    public float contentWidth;
    /**
     * Amount drawHeading and drawSubheading add after their text; drawSubheading sets it to 27
     * first, while drawHeading uses whatever value it already holds.
     */
    public float rowHeight;
    public float scaleA;
    public float scaleB;
    public float scaleC;
    public float scaleD;
    /**
     * Records the gap that the last call to drawBulletList, drawSubheading or drawDivider added
     * above its content, either 5 or 10.
     */
    public float sectionGap;
    /**
     * Vertical cursor in page units, growing downward; each draw helper adds to it and none moves
     * it back up.
     */
    public float yPosition;
    public float lineSpacing;
    public float fontSizeScale;
    public float rightMargin;
    public float extraSpacing;
    public float bottomGap;
    public float topGap;
    public float leftMargin;
    public PdfDocument pdfDocument;
    public final Cv cv;
    public PdfDocument.Page resumePage;

    public CvPdfRenderer7(Activity activity, Cv cv, CoroutineScope coroutineScope) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        new ArrayList();
        this.pageWidth = 600;
        this.pageHeight = 1000;
        this.backgroundWidth = 220.0f;
        // The writer runs asynchronously on Dispatchers.getIO(), so the constructor returns before
        // anything is drawn, with canvas, paint and the styled typefaces still null.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> CvPdfWriter2Kt.CvPdfWriter2(this, activity, cv, c));
    }

    /**
     * Starts 10 below the cursor and places each box 10 left of leftMargin, 200 wide. With two
     * fields measuring 12 and 24 high, yPosition grows by 10 + 17 + 29 = 56.
     */
    public static final void drawAdditionalFields(CvPdfRenderer7 CvPdfRenderer7, ArrayList<AdditionalField> arrayList) {
        CvPdfRenderer7.yPosition += 10.0f;
        Typeface typeface = CvPdfRenderer7.robotoMediumNormal;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoMediumNormal");
            throw null;
        }
        TextPaint createTextPaint = UiUtils.createTextPaint(10.0f, -16777216, typeface);
        Iterator<AdditionalField> it = arrayList.iterator();
        while (it.hasNext()) {
            AdditionalField next = it.next();
            // Each field is drawn as its own bullet; the cursor moves down by the drawn height
            float textHeight = UiUtils.drawTextBox(CvPdfRenderer7.getCanvas(), BulletFormatter.join("● ", next.text), createTextPaint, CvPdfRenderer7.leftMargin - 10.0f, CvPdfRenderer7.yPosition, 200, Layout.Alignment.ALIGN_NORMAL) + 5;
            CvPdfRenderer7.yPosition += textHeight;
        }
    }

    public static final void drawHeading(CvPdfRenderer7 CvPdfRenderer7, String str) {
        // Sets the shared paint's color here and its style to FILL at the end; later draws through
        // getPaint() inherit both.
        CvPdfRenderer7.getPaint().setColor(CvPdfRenderer7.activity.getColor(2131099716));
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(14.0f);
        Context context = CvPdfRenderer7.activity;
        textPaint.setColor(context.getColor(2131099715));
        Typeface typeface = CvPdfRenderer7.robotoMediumBold;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        // The text is centered in a 156-wide box. The cursor then moves by rowHeight rather than
        // the layout height, so a heading that wraps onto more lines reaches past the space kept
        // for it.
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_CENTER, 0.9f, 1.0f, false);
        // save and restore keep the translation from shifting later draws on the shared canvas.
        CvPdfRenderer7.getCanvas().save();
        CvPdfRenderer7.getCanvas().translate(CvPdfRenderer7.leftMargin, CvPdfRenderer7.yPosition + 6);
        staticLayout.draw(CvPdfRenderer7.getCanvas());
        CvPdfRenderer7.getCanvas().restore();
        CvPdfRenderer7.yPosition += CvPdfRenderer7.rowHeight;
        CvPdfRenderer7.getPaint().setStyle(Paint.Style.FILL);
    }

    /**
     * Unlike the heading helpers, this moves the cursor by the layout's real height, so a list of
     * any length pushes later content below it.
     */
    public static final void drawBulletList(CvPdfRenderer7 cvPdfRenderer7, ArrayList<AdditionalField> additionalFields) {
        cvPdfRenderer7.sectionGap = 5.0f;
        cvPdfRenderer7.yPosition += 5.0f;
        TextPaint createTextPaint = TextPaintFactory.create(12.0f, true);
        createTextPaint.setColor(cvPdfRenderer7.activity.getColor(2131099838));
        createTextPaint.setTypeface(cvPdfRenderer7.getCondensedTypeface());
        String text = "";
        int i = 0;
        // Builds one text block with a bullet per field, separated by blank lines
        for (Object obj : additionalFields) {
            int i2 = i + 1;
            AdditionalField field = (AdditionalField) obj;
            // Fields failing this text check get no bullet, but the separator below depends only
            // on position, so such a field still adds a blank line.
            if (!ObjectEquality.equal(field.text, "") || TextLengths.length(field.text) > 0) {
                text = StringConcat.concat(text, "● ", StringSplitter.trim(field.text).toString());
            }
            if (i != ListLastIndex.of(additionalFields)) {
                text = PairConcat.concat(text, "\n\n");
            }
            i = i2;
        }
        // Wrap width is pageWidth minus the truncated leftMargin minus rightMargin: leftMargin
        // 240.7 and rightMargin 20 give 600 - 240 - 20 = 340.
        StaticLayout staticLayout = new StaticLayout(text, createTextPaint, (int) ((cvPdfRenderer7.pageWidth - ((int) cvPdfRenderer7.leftMargin)) - cvPdfRenderer7.rightMargin), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        cvPdfRenderer7.getCanvas().save();
        cvPdfRenderer7.getCanvas().translate(cvPdfRenderer7.leftMargin, cvPdfRenderer7.yPosition);
        staticLayout.draw(cvPdfRenderer7.getCanvas());
        cvPdfRenderer7.getCanvas().restore();
        cvPdfRenderer7.yPosition += staticLayout.getHeight();
    }

    /**
     * Adds 10 above, fixes rowHeight at 27 and sets contentWidth to pageWidth - leftMargin - 30,
     * so leftMargin 240 gives 330. Entering at 90, the text is drawn from 106, a 16-high layout
     * puts the 2-high bar from 124 to 126, and the cursor ends at 127.
     */
    public static final void drawSubheading(CvPdfRenderer7 cvPdfRenderer7, String str) {
        cvPdfRenderer7.sectionGap = 10.0f;
        cvPdfRenderer7.yPosition += 10.0f;
        cvPdfRenderer7.rowHeight = 27.0f;
        cvPdfRenderer7.contentWidth = cvPdfRenderer7.pageWidth - cvPdfRenderer7.leftMargin - 30;
        Paint paint = new Paint();
        Context context = cvPdfRenderer7.activity;
        paint.setColor(context.getColor(2131099715));
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        Context context2 = cvPdfRenderer7.activity;
        textPaint.setColor(context2.getColor(2131099715));
        Typeface typeface = cvPdfRenderer7.robotoMediumBold;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        cvPdfRenderer7.getCanvas().save();
        cvPdfRenderer7.getCanvas().translate(cvPdfRenderer7.leftMargin, cvPdfRenderer7.yPosition + 6);
        staticLayout.draw(cvPdfRenderer7.getCanvas());
        cvPdfRenderer7.getCanvas().restore();
        // measureText measures the string as one line, so for text wrapped at 156 the bar is wider
        // than any drawn line.
        float textWidth = textPaint.measureText(str);
        Canvas canvas = cvPdfRenderer7.getCanvas();
        float f = cvPdfRenderer7.leftMargin;
        // Underline as wide as the subheading text
        canvas.drawRect(f, (cvPdfRenderer7.yPosition + staticLayout.getHeight()) + 8, f + textWidth, ((cvPdfRenderer7.yPosition + staticLayout.getHeight()) + 8) + 2, paint);
        cvPdfRenderer7.yPosition += cvPdfRenderer7.rowHeight;
    }

    /**
     * The cursor advances 20 in total: the 10 gap above plus the band's own height.
     */
    public static final void drawDivider(CvPdfRenderer7 renderer) {
        Paint paint = new Paint();
        paint.setColor(renderer.activity.getColor(2131100599));
        renderer.sectionGap = 10.0f;
        renderer.yPosition += 10.0f;
        float f = renderer.backgroundWidth;
        float f2 = renderer.yPosition;
        // 10pt high band across the background column
        renderer.getCanvas().drawRect(0.0f, f2, f, f2 + 10.0f, paint);
        renderer.yPosition = f2 + 10.0f;
    }

    /**
     * Returns the canvas the helpers draw on, throwing through NullChecks.throwUninitialized if it
     * has not been assigned.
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
     * Typeface for bullet text; throws the same way when robotoCondensedLightNormal is unset.
     */
    public final Typeface getCondensedTypeface() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        NullChecks.throwUninitialized("robotoCondensedLightNormal");
        throw null;
    }

    /**
     * Shared paint whose color and style drawHeading changes; throws when unset.
     */
    public final Paint getPaint() {
        Paint paint = this.paint;
        if (paint != null) {
            return paint;
        }
        NullChecks.throwUninitialized("paint");
        throw null;
    }

    // The base faces CvPdfWriter2 loads before deriving the styled ones above.
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;
}
