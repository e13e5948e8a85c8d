/*
 * Draws parts of a CV onto an Android PdfDocument page with a shared vertical cursor, like the
 * other renderer but with a dotted title rule, a wider section bar and black extra-field text. The
 * constructor reads the colours, including cardColor from R.color.pdf2_card_fill, then hands this
 * renderer, the activity and the cv to ResumePdfExporter2.export in a coroutine on Dispatchers.IO.
 * Each painter draws at cursorY and moves it down, so calls must follow page order, and canvas,
 * paint and the typefaces a painter reads must be set first.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.resume.UiUtils;
import app.util2.LayoutUtils;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;
import androidx.fragment.app.x_2;
import F6.b_2;
import H.h_2;
import O6.m_2;
import kotlin.stdlib.obfuscated.k_2;
import com.ai.resumemaker.cvmaker.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;

public final class CvPdfRendererB {
    public Canvas canvas;
    public PdfDocument.Page resumePage;
    public Paint paint;
    public PdfDocument pdfDocument;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumItalic;
    public Typeface robotoCondensedLightNormal;
    public Typeface robotoThinNormal;
    public Typeface robotoMediumNormal;
    public Typeface robotoBoldNormal;
    public float cursorY;
    public float textScale;
    public float scaleFactor;
    public float leftOffset;
    public float marginLeft;
    public float rowHeight;
    public float lineWidth;
    public float gapBefore;
    public float marginRight;
    public float paddingBottom;
    public float bulletIndent;
    public float lineSpacing;
    public float columnGap;
    public float headerHeight;
    public float footerHeight;
    public float paddingTop;
    public final Activity activity;
    public final Cv cv;
    public final int headingColor;
    public final int titleColor;
    public final int subtleColor;
    public final int bodyTextColor;
    public final int barColor;
    public final int highlightColor;
    public final int iconColor;
    public final int subheadingColor;
    // the base faces ResumePdfExporter2 loads, and the fill of the left card
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;
    public final int cardColor;

    /**
     * Guarded like the other getters; drawTitleSection changes this shared paint's colour, stroke
     * width and cap, and those stay for every later user.
     */
    public final Paint getPaint() {
        Paint paint = this.paint;
        if (paint != null) {
            return paint;
        }
        k_2.j("paint");
        throw null;
    }

    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas != null) {
            return canvas;
        }
        k_2.j("canvas");
        throw null;
    }

    public final Typeface getCondensedLightTypeface() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        k_2.j("robotoCondensedLightNormal");
        throw null;
    }

    /**
     * Joins the entries into one string: entries passing the h00.c or x_2.a test get the "● "
     * prefix, "\n\n" follows each one whose index differs from m_2.d(arrayList), and the result is
     * laid out as one StaticLayout at size 12.
     */
    public static final void drawBulletList(CvPdfRendererB cvPdfRendererB, ArrayList arrayList) {
        String string = "";
        cvPdfRendererB.gapBefore = 5.0f;
        cvPdfRendererB.cursorY += 5.0f;
        TextPaint textPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true);
        textPaint.setColor(cvPdfRendererB.subheadingColor);
        textPaint.setTypeface(cvPdfRendererB.getCondensedLightTypeface());
        Iterator iterator = arrayList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            AdditionalField additionalField = (AdditionalField) iterator.next();
            if (!h00.c(additionalField.text, "") || x_2.a(additionalField.text) > 0) {
                string = h_2.e(string, "\u25cf ", h7.g_2.A(additionalField.text).toString());
            }
            // a blank line follows every entry except the last one of the list
            if (index != m_2.d(arrayList)) {
                string = LayoutUtils.concat(string, "\n\n");
            }
            index = nextIndex;
        }
        // With marginLeft 40 and marginRight 40 the layout is 520 wide; save, translate and
        // restore put the layout's origin at the block's top-left without shifting later drawing.
        StaticLayout staticLayout = new StaticLayout(string, textPaint, (int) (600 - ((int) cvPdfRendererB.marginLeft) - cvPdfRendererB.marginRight), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        cvPdfRendererB.getCanvas().save();
        cvPdfRendererB.getCanvas().translate(cvPdfRendererB.marginLeft, cvPdfRendererB.cursorY);
        staticLayout.draw(cvPdfRendererB.getCanvas());
        cvPdfRendererB.getCanvas().restore();
        cvPdfRendererB.cursorY = staticLayout.getHeight() + cvPdfRendererB.cursorY;
    }

    /**
     * Moves down 10, then draws each entry as its own box of black 10-unit text, 180 wide and
     * starting 20 left of marginLeft; each box moves cursorY by the int UiUtils.drawTextBox
     * returns plus 5. Example: boxes reported as 14 and 28 high, starting from cursorY 200, leave
     * it at 200 + 10 + 19 + 33 = 262.
     */
    public static final void drawAdditionalFields(CvPdfRendererB cvPdfRendererB, ArrayList arrayList) {
        cvPdfRendererB.cursorY = 10.0f + cvPdfRendererB.cursorY;
        Typeface typeface = cvPdfRendererB.robotoMediumNormal;
        if (typeface == null) {
            k_2.j("robotoMediumNormal");
            throw null;
        }
        TextPaint textPaint1 = UiUtils.createTextPaint(10.0f, Color.BLACK, typeface);
        for (AdditionalField additionalField : (ArrayList<AdditionalField>) arrayList) {

            String newtext1 = ResumeTextUtils.concatStrings("\u25CF ", additionalField.text);
            int drawTextBox16=UiUtils.drawTextBox(cvPdfRendererB.getCanvas(), newtext1, textPaint1, cvPdfRendererB.marginLeft-20, cvPdfRendererB.cursorY, 180, Layout.Alignment.ALIGN_NORMAL);
            cvPdfRendererB.cursorY += drawTextBox16 + 5;

        }
    }

    /**
     * Adds a 10-unit gap, draws the heading, then draws a 2-high bar in barColor 8 below the
     * layout, measured from cursorY, whose right end lies 580 past marginLeft for any margin;
     * marginLeft 40 gives a bar from x 40 to 620. The cursor then moves by a fixed 27, which also
     * stays in rowHeight for drawTitleSection.
     */
    public static final void drawSectionHeader(CvPdfRendererB cvPdfRendererB, String str) {
        cvPdfRendererB.gapBefore = 10.0f;
        cvPdfRendererB.cursorY += 10.0f;

        cvPdfRendererB.rowHeight = 27.0f;
        cvPdfRendererB.lineWidth = ((float) 600) - cvPdfRendererB.marginLeft - 30.0f;
        Paint paint2 = new Paint();
        paint2.setColor(cvPdfRendererB.barColor);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(cvPdfRendererB.bodyTextColor);
        Typeface typeface = cvPdfRendererB.robotoMediumBold;
        if (typeface == null) {
            k_2.j("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        cvPdfRendererB.getCanvas().save();
        cvPdfRendererB.getCanvas().translate(cvPdfRendererB.marginLeft, cvPdfRendererB.cursorY + 6);
        staticLayout.draw(cvPdfRendererB.getCanvas());
        cvPdfRendererB.getCanvas().restore();
        cvPdfRendererB.getCanvas().drawRect(cvPdfRendererB.marginLeft, cvPdfRendererB.cursorY + ((float) staticLayout.getHeight()) + ((float) 8), ((float) 600) + cvPdfRendererB.marginLeft - 20.0f, cvPdfRendererB.cursorY + ((float) staticLayout.getHeight()) + ((float) 8) + ((float) 2), paint2);
        cvPdfRendererB.cursorY += cvPdfRendererB.rowHeight;
    }

    /**
     * Leaves the shared paint with this colour, width 2 and round caps. The style is set back to
     * FILL and the dash is removed after the line. The cursor advances by whatever rowHeight the
     * last caller set.
     */
    public static final void drawTitleSection(CvPdfRendererB cvPdfRendererB, String str) {
        // This colour is used by the dotted line below and stays on the shared paint after the
        // method returns.
        cvPdfRendererB.getPaint().setColor(cvPdfRendererB.activity.getColor(2131099716));
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        // Same colour resource as bodyTextColor, read again here rather than taken from the field.
        textPaint.setColor(cvPdfRendererB.activity.getColor(2131099715));
        Typeface typeface = cvPdfRendererB.robotoMediumBold;
        if (typeface == null) {
            k_2.j("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_CENTER, 0.9f, 1.0f, false);
        cvPdfRendererB.getCanvas().save();
        cvPdfRendererB.getCanvas().translate(cvPdfRendererB.marginLeft, cvPdfRendererB.cursorY + 6);
        staticLayout.draw(cvPdfRendererB.getCanvas());
        cvPdfRendererB.getCanvas().restore();
        cvPdfRendererB.getPaint().setStyle(Paint.Style.STROKE);
        cvPdfRendererB.getPaint().setStrokeWidth(2.0f);
        cvPdfRendererB.getPaint().setStrokeCap(Paint.Cap.ROUND);
        // 2 on and 5 off with round caps; the line lies 10 below the layout, measured from
        // cursorY, and is 156 long to match the layout width.
        cvPdfRendererB.getPaint().setPathEffect(new DashPathEffect(new float[]{2.0f, 5.0f}, 0.0f));
        cvPdfRendererB.getCanvas().drawLine(cvPdfRendererB.marginLeft, cvPdfRendererB.cursorY + ((float) staticLayout.getHeight()) + ((float) 10), cvPdfRendererB.marginLeft + ((float) 156), cvPdfRendererB.cursorY + ((float) staticLayout.getHeight()) + ((float) 10), cvPdfRendererB.getPaint());
        // Cleared only after drawLine because the paint is read at draw time; left in place, every
        // later stroke with the shared paint would be dashed.
        cvPdfRendererB.getPaint().setPathEffect(null);
        cvPdfRendererB.cursorY += cvPdfRendererB.rowHeight;
        cvPdfRendererB.getPaint().setStyle(Paint.Style.FILL);
    }

    /**
     * Colours are read once; headingColor, subtleColor and barColor share one resource, as do
     * highlightColor, iconColor and subheadingColor.
     */
    public CvPdfRendererB(Activity activity, Cv cv, CoroutineScope scope) {
        k_2.e(activity, "activity");
        k_2.e(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        activity.getColor(2131099715);
        activity.getColor(2131099715);
        activity.getColor(2131099715);
        activity.getColor(2131099715);
        activity.getColor(2131099715);
        this.headingColor = activity.getColor(2131099664);
        this.titleColor = activity.getColor(2131100599);
        this.subtleColor = activity.getColor(2131099664);
        this.bodyTextColor = activity.getColor(2131099715);
        this.barColor = activity.getColor(2131099664);
        this.highlightColor = activity.getColor(2131099838);
        this.iconColor = activity.getColor(2131099838);
        this.subheadingColor = activity.getColor(2131099838);
        this.cardColor = activity.getColor(R.color.pdf2_card_fill);
        // Started last so every final field is set before ResumePdfExporter2 receives this object;
        // the export runs on Dispatchers.IO and the constructor does not wait for it.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new ResumePdfExporter2(this, activity, cv).export(c));
    }
}
