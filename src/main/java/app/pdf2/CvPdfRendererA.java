/*
 * Draws parts of a CV onto an Android PdfDocument page by moving a shared vertical cursor down the
 * canvas. The constructor reads the colours from the activity, then starts
 * ResumePdfTaskKt.resumePdfTask with this renderer, the activity and the cv in a coroutine on
 * Dispatchers.IO. The painters read canvas, paint, typefaces and margins from this object, draw at
 * cursorY and then move it down, so they must be called in top-to-bottom page order. Canvas, paint
 * and each typeface a painter reads must be set first, or that painter ends in a throw.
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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;

public final class CvPdfRendererA {
    public Canvas canvas;
    public PdfDocument.Page resumePage;
    public Paint paint;
    public PdfDocument pdfDocument;
    public Typeface robotoBoldNormal;
    public Typeface robotoThinNormal;
    public Typeface robotoMediumItalic;
    public Typeface robotoMediumNormal;
    public Typeface robotoCondensedLightNormal;
    public Typeface robotoMediumBold;
    /**
     * Top of the next block in page units; each painter adds its leading gap and the height it
     * used, so the value depends on every earlier call.
     */
    public float cursorY;
    public float scaleFactor;
    /**
     * Read by drawCenteredHeading as its advance, but set in this class only by other painters: 27
     * after drawSectionHeader, 2 after drawDashedDivider, and 0 in a fresh instance unless a
     * caller sets it.
     */
    public float rowHeight;
    public float textScale;
    public float lineWidth;
    public float marginLeft;
    public float marginRight;
    public float columnGap;
    public float headerHeight;
    public float footerHeight;
    public float paddingTop;
    public float paddingBottom;
    public float lineSpacing;
    public float bulletIndent;
    public float gapBefore;
    public final Activity activity;
    public final Cv cv;
    public final int accentColor;
    public final int subtleColor;
    public final int bodyTextColor;
    public final int barColor;
    public final int highlightColor;
    public final int iconColor;
    public final int subheadingColor;
    public final int titleColor;
    public final int dividerColor;
    // the base faces ResumePdfTask loads before deriving the styled ones above
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;

    /**
     * Every painter reaches the shared paint through here; while the field is null, its name goes
     * to k_2.j and the call ends in a throw, so nothing is drawn with a null paint.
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

    public final Typeface getRobotoCondensedLightNormal() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        k_2.j("robotoCondensedLightNormal");
        throw null;
    }

    /**
     * Builds one string from all entries and lays it out as a single StaticLayout, so the whole
     * list wraps to 600 minus both margins and is drawn in one pass at marginLeft, cursorY.
     */
    public static final void drawBulletList(CvPdfRendererA cvPdfRendererA, ArrayList arrayList) {
        String string = "";
        cvPdfRendererA.gapBefore = 5.0f;
        cvPdfRendererA.cursorY += 5.0f;
        TextPaint textPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true);
        textPaint.setColor(cvPdfRendererA.subheadingColor);
        textPaint.setTypeface(cvPdfRendererA.getRobotoCondensedLightNormal());
        Iterator iterator = arrayList.iterator();
        // index counts every entry, kept or not, and is compared with m_2.d(arrayList) to decide
        // whether "\n\n" is appended.
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            AdditionalField additionalField = (AdditionalField) iterator.next();
            // An entry joins the string only when the h00.c or x_2.a test passes; h_2.e then gets
            // the text so far, the "● " prefix and the text after h7.g_2.A, and its result becomes
            // the new string.
            if (!h00.c(additionalField.text, "") || x_2.a(additionalField.text) > 0) {
                string = h_2.e(string, "\u25cf ", h7.g_2.A(additionalField.text).toString());
            }
            // a blank line follows every entry except the last one of the list
            if (index != m_2.d(arrayList)) {
                string = LayoutUtils.concat(string, "\n\n");
            }
            index = nextIndex;
        }
        // Width example: marginLeft 30.7 and marginRight 30.5 give 600 - 30 - 30.5 = 539.5, cast
        // to 539, since marginLeft is truncated before the subtraction and the result after it;
        // 0.9f and 0.5f are the spacing multiplier and extra.
        StaticLayout staticLayout = new StaticLayout(string, textPaint, (int) (600 - ((int) cvPdfRendererA.marginLeft) - cvPdfRendererA.marginRight), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        // StaticLayout draws from the canvas origin, so the canvas is moved to the block's
        // top-left and restored afterwards; without the restore, later painters would be shifted
        // by this translation.
        cvPdfRendererA.getCanvas().save();
        cvPdfRendererA.getCanvas().translate(cvPdfRendererA.marginLeft, cvPdfRendererA.cursorY);
        staticLayout.draw(cvPdfRendererA.getCanvas());
        cvPdfRendererA.getCanvas().restore();
        cvPdfRendererA.cursorY = staticLayout.getHeight() + cvPdfRendererA.cursorY;
    }

    /**
     * Draws a 300-long dashed line, 2 on and 2 off, from (marginLeft, cursorY) to 2 units lower at
     * its right end, and leaves cursorY at the line after its 15-unit gap. The shared paint keeps
     * the STROKE style and dash afterwards, and rowHeight stays 2, so a following
     * drawCenteredHeading advances only 2.
     */
    public static final void drawDashedDivider(CvPdfRendererA cvPdfRendererA) {
        cvPdfRendererA.gapBefore = 15.0f;
        cvPdfRendererA.cursorY += 15.0f;
        cvPdfRendererA.lineWidth = 300.0f;
        cvPdfRendererA.rowHeight = 2.0f;
        cvPdfRendererA.getPaint().setStyle(Paint.Style.STROKE);
        cvPdfRendererA.getPaint().setPathEffect(new DashPathEffect(new float[]{2.0f, 2.0f}, 0.0f));
        cvPdfRendererA.getCanvas().drawLine(cvPdfRendererA.marginLeft, cvPdfRendererA.cursorY, cvPdfRendererA.marginLeft + cvPdfRendererA.lineWidth, cvPdfRendererA.cursorY + cvPdfRendererA.rowHeight, cvPdfRendererA.getPaint());
    }

    /**
     * Unlike drawBulletList, draws each entry as its own box of white 10-unit text, 200 wide at
     * marginLeft, with no text test and no gap before the first. Each box moves cursorY by the int
     * UiUtils.drawTextBox returns plus 5, so a box reported as 14 high moves it 19.
     */
    public static final void drawAdditionalFields(CvPdfRendererA cvPdfRendererA, ArrayList arrayList) {
        Typeface typeface = cvPdfRendererA.robotoMediumNormal;
        if (typeface == null) {
            k_2.j("robotoMediumNormal");
            throw null;
        }
        TextPaint textPaint1 = UiUtils.createTextPaint(10.0f, Color.WHITE, typeface);
        for (AdditionalField additionalField : (ArrayList<AdditionalField>) arrayList) {
            String newtext1 = ResumeTextUtils.concatStrings("\u25CF ", additionalField.text);
            int drawTextBox16=UiUtils.drawTextBox(cvPdfRendererA.getCanvas(), newtext1, textPaint1, cvPdfRendererA.marginLeft, cvPdfRendererA.cursorY, 200, Layout.Alignment.ALIGN_NORMAL);
            cvPdfRendererA.cursorY += drawTextBox16 + 5;

            }
    }

    /**
     * Centres the title in a 156-wide layout that starts at marginLeft and sits 6 below cursorY,
     * in titleColor and robotoMediumBold at size 13. The advance is rowHeight, which this method
     * does not set and which ignores the laid-out height: 27 after drawSectionHeader, 2 after
     * drawDashedDivider.
     */
    public static final void drawCenteredHeading(CvPdfRendererA cvPdfRendererA, String str) {
        Paint paint2 = new Paint();
        paint2.setColor(cvPdfRendererA.dividerColor);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(cvPdfRendererA.titleColor);
        Typeface typeface = cvPdfRendererA.robotoMediumBold;
        if (typeface == null) {
            k_2.j("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_CENTER, 0.9f, 1.0f, false);
        cvPdfRendererA.getCanvas().save();
        cvPdfRendererA.getCanvas().translate(cvPdfRendererA.marginLeft, cvPdfRendererA.cursorY + 6);
        staticLayout.draw(cvPdfRendererA.getCanvas());
        cvPdfRendererA.getCanvas().restore();
        cvPdfRendererA.cursorY += cvPdfRendererA.rowHeight;
    }

    /**
     * Draws the heading at size 13 in bodyTextColor, then a 25-wide, 2-high bar in barColor 8
     * below the layout, measured from cursorY and not from the text's 6-unit offset. Example:
     * cursorY 100 becomes 105 after the gap; a 16-high layout puts the text at 111 to 127 and the
     * bar at 129 to 131, and the fixed 27 advance leaves cursorY at 132.
     */
    public static final void drawSectionHeader(CvPdfRendererA cvPdfRendererA, String str) {
        cvPdfRendererA.gapBefore = 5.0f;
        cvPdfRendererA.cursorY += 5.0f;
        cvPdfRendererA.rowHeight = 27.0f;
        cvPdfRendererA.lineWidth = ((float) 600) - cvPdfRendererA.marginLeft - 30.0f;
        Paint paint2 = new Paint();
        paint2.setColor(cvPdfRendererA.barColor);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(cvPdfRendererA.activity.getColor(2131099674));
        textPaint.setColor(cvPdfRendererA.bodyTextColor);
        Typeface typeface = cvPdfRendererA.robotoMediumBold;
        if (typeface == null) {
            k_2.j("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        cvPdfRendererA.getCanvas().save();
        cvPdfRendererA.getCanvas().translate(cvPdfRendererA.marginLeft, cvPdfRendererA.cursorY + 6);
        staticLayout.draw(cvPdfRendererA.getCanvas());
        cvPdfRendererA.getCanvas().restore();
        cvPdfRendererA.getCanvas().drawRect(cvPdfRendererA.marginLeft, cvPdfRendererA.cursorY + ((float) staticLayout.getHeight()) + ((float) 8), cvPdfRendererA.marginLeft + 25.0f, cvPdfRendererA.cursorY + ((float) staticLayout.getHeight()) + ((float) 8) + ((float) 2), paint2);
        cvPdfRendererA.cursorY += cvPdfRendererA.rowHeight;
    }

    /**
     * Colours are read once with Activity.getColor into final fields, so they follow the
     * activity's theme at construction and do not change later.
     */
    public CvPdfRendererA(Activity activity, Cv cv, CoroutineScope scope) {
        k_2.e(activity, "activity");
        k_2.e(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        // titleColor and dividerColor share one colour resource, subtleColor and barColor another,
        // and highlightColor, iconColor and subheadingColor a third, so editing one resource
        // recolours every field tied to it.
        this.titleColor = activity.getColor(2131100599);
        this.dividerColor = activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        this.accentColor = activity.getColor(2131099651);
        activity.getColor(2131099715);
        this.subtleColor = activity.getColor(2131099652);
        this.bodyTextColor = activity.getColor(2131099715);
        this.barColor = activity.getColor(2131099652);
        this.highlightColor = activity.getColor(2131099838);
        this.iconColor = activity.getColor(2131099838);
        this.subheadingColor = activity.getColor(2131099838);
        // The launch comes last so every final field is assigned before the task that receives
        // this object can start; it runs on an IO thread, and the constructor returns without
        // waiting for it.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> ResumePdfTaskKt.resumePdfTask(this, activity, cv, c));
    }

    // The section painters in the form ResumePdfTask calls them.
    public final void drawBulletList(ArrayList arrayList) {
        drawBulletList(this, arrayList);
    }

    public final void drawDashedDivider() {
        drawDashedDivider(this);
    }

    public final void drawAdditionalFields(ArrayList arrayList) {
        drawAdditionalFields(this, arrayList);
    }

    public final void drawCenteredHeading(String str) {
        drawCenteredHeading(this, str);
    }

    public final void drawSectionHeader(String str) {
        drawSectionHeader(this, str);
    }
}
