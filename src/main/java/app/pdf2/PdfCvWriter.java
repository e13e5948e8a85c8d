/*
 * Holds the drawing state for rendering a Cv into a PdfDocument and supplies the section painters.
 * The constructor starts ResumePdfExporter6.export on the IO dispatcher and returns at once. Each
 * painter draws at cursorX and cursorY on the shared canvas, then moves cursorY down past its
 * output, so sections must be painted from top to bottom. The canvas and typefaces start null, and
 * a painter that reads one before it is set ends in a throw.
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

import app.resume.UiUtils;
import app.util2.LayoutUtils;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;

import java.util.ArrayList;
import java.util.Iterator;

public final class PdfCvWriter {
    public final Activity activity;
    public Canvas canvas;
    public final Cv cv;
    public PdfDocument pdfDocument;
    public float fieldOffset;
    public float fieldSpacing;
    public float gapSpacing;
    public Typeface headingTypeface;
    /**
     * Set to 10 by drawHeading and to 27 by drawSubheading, and each reads it back for its own
     * vertical advance, so it holds the value of whichever painter ran last.
     */
    public float lineSpacing;
    public PdfDocument.Page resumePage;
    public Paint paint;
    public Typeface robotoCondensedLightNormal;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal;
    public Typeface robotoRegularNormal;
    public Typeface titleTypeface;
    public float topMargin;
    public float bottomMargin;
    public float leftPadding;
    public float rightPadding;
    public float rightMargin;
    /**
     * Painters read cursorX for their left edge and never change it, while each one moves cursorY
     * past what it drew.
     */
    public float cursorX;
    public float cursorY;
    public float rowHeight;
    public float contentWidth;

    public PdfCvWriter(Activity activity, Cv cv, CoroutineScope scope) {
        a7.k_2.e(activity, "activity");
        a7.k_2.e(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        // activity and cv are assigned before the launch, so the exporter, which receives this,
        // sees them set. launch returns without waiting for export to finish.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new ResumePdfExporter6(this, activity, cv).export(c));
    }

    /**
     * Draws each field as a "● " item in a 180-wide box 10 left of cursorX, after an initial gap
     * of 10, leaving 5 between items. Example: cursorY 100 and box heights 12 and 24 place the
     * items at 110 and 127 and leave cursorY at 156. An empty list only adds the 10.
     */
    public static final void drawAdditionalFields(PdfCvWriter pdfCvWriter, ArrayList fields) {
        pdfCvWriter.cursorY += 10.0f;
        int pendingCount = UiUtils.pendingCount;
        Typeface typeface = pdfCvWriter.robotoMediumNormal;
        if (typeface == null) {
            a7.k_2.j("robotoMediumNormal");
            throw null;
        }
        TextPaint textPaint = UiUtils.createTextPaint(10.0f, -1, typeface);
        Iterator iterator = fields.iterator();
        while (iterator.hasNext()) {
            AdditionalField field = (AdditionalField) iterator.next();
            int pendingCount2 = UiUtils.pendingCount;
            int textHeight = UiUtils.drawTextBox(pdfCvWriter.getCanvas(), ResumeTextUtils.concatStrings("● ", field.text), textPaint, pdfCvWriter.cursorX - 10.0f, pdfCvWriter.cursorY, 180, Layout.Alignment.ALIGN_NORMAL);
            pdfCvWriter.cursorY = textHeight + 5 + pdfCvWriter.cursorY;
        }
    }

    /**
     * Draws the text in a 156-wide layout 6 below cursorY. It then draws a bar 2 high, from 8 to
     * 10 below the layout, as wide as the text measured on one line and in the same color.
     * Example: startY 50 with a layout 16 high puts the text at 56, the bar from 74 to 76, and the
     * next cursorY at 76.
     */
    public static final void drawHeading(PdfCvWriter pdfCvWriter, String text) {
        float startY = pdfCvWriter.cursorY;
        pdfCvWriter.lineSpacing = 10.0f;
        Paint paint = new Paint();
        Activity activity = pdfCvWriter.activity;
        paint.setColor(activity.getColor(2131100599));
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(activity.getColor(2131100599));
        Typeface typeface = pdfCvWriter.robotoMediumBold;
        if (typeface == null) {
            a7.k_2.j("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        // save and restore stop the translate from shifting the drawRect below and every later
        // painter.
        pdfCvWriter.getCanvas().save();
        pdfCvWriter.getCanvas().translate(pdfCvWriter.cursorX, pdfCvWriter.cursorY + 6);
        staticLayout.draw(pdfCvWriter.getCanvas());
        pdfCvWriter.getCanvas().restore();
        pdfCvWriter.getCanvas().drawRect(pdfCvWriter.cursorX, pdfCvWriter.cursorY + staticLayout.getHeight() + 8, pdfCvWriter.cursorX + textPaint.measureText(text), pdfCvWriter.cursorY + staticLayout.getHeight() + pdfCvWriter.lineSpacing, paint);
        pdfCvWriter.cursorY = staticLayout.getHeight() + pdfCvWriter.lineSpacing + startY;
    }

    /**
     * Builds one string from the fields and lays it out as a single StaticLayout. Items are
     * separated by "\n\n", except at the index returned by O6.m_2.d(fields).
     */
    public static final void drawBulletList(PdfCvWriter pdfCvWriter, ArrayList fields) {
        pdfCvWriter.gapSpacing = 5.0f;
        pdfCvWriter.cursorY += 5.0f;
        TextPaint textPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true);
        textPaint.setColor(pdfCvWriter.activity.getColor(2131099838));
        textPaint.setTypeface(pdfCvWriter.getRobotoCondensedLightNormal());
        String text = "";
        int index = 0;
        for (Object item : fields) {
            int nextIndex = index + 1;
            AdditionalField additionalField = (AdditionalField) item;
            if (!h00.c(additionalField.text, "") || androidx.fragment.app.x_2.a(additionalField.text) > 0) {
                text = H.h_2.e(text, "● ", h7.g_2.A(additionalField.text).toString());
            }
            if (index != O6.m_2.d(fields)) {
                text = LayoutUtils.concat(text, "\n\n");
            }
            index = nextIndex;
        }
        // The width is 600 minus cursorX truncated to int, minus rightMargin. With cursorX 40.7
        // and rightMargin 30 that gives 600 - 40 - 30 = 530.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, (int) ((600 - ((int) pdfCvWriter.cursorX)) - pdfCvWriter.rightMargin), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        pdfCvWriter.getCanvas().save();
        pdfCvWriter.getCanvas().translate(pdfCvWriter.cursorX, pdfCvWriter.cursorY);
        staticLayout.draw(pdfCvWriter.getCanvas());
        pdfCvWriter.getCanvas().restore();
        // cursorY advances by the full layout height with no trailing gap. An empty string still
        // lays out as one line, so an empty list still moves cursorY.
        pdfCvWriter.cursorY += staticLayout.getHeight();
    }

    /**
     * Moves down 10, draws the text in a 156-wide layout 6 lower, and draws a fixed 35-by-2 bar 8
     * below the layout. Unlike drawHeading, the advance is always 27 whatever the layout height.
     * Example: startY 100 and height 16 give text at 116, a bar from 134 to 136, and a final
     * cursorY of 137.
     */
    public static final void drawSubheading(PdfCvWriter pdfCvWriter, String text) {
        float startY = pdfCvWriter.cursorY;
        pdfCvWriter.gapSpacing = 10.0f;
        pdfCvWriter.cursorY = startY + 10.0f;
        pdfCvWriter.lineSpacing = 27.0f;
        // contentWidth is 530 for cursorX 40, yet this painter's own layout stays 156 wide.
        pdfCvWriter.contentWidth = (600 - pdfCvWriter.cursorX) - 30;
        Paint paint = new Paint();
        Activity activity = pdfCvWriter.activity;
        paint.setColor(activity.getColor(2131099715));
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(activity.getColor(2131099659));
        Typeface typeface = pdfCvWriter.robotoMediumBold;
        if (typeface == null) {
            a7.k_2.j("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        pdfCvWriter.getCanvas().save();
        pdfCvWriter.getCanvas().translate(pdfCvWriter.cursorX, pdfCvWriter.cursorY + 6);
        staticLayout.draw(pdfCvWriter.getCanvas());
        pdfCvWriter.getCanvas().restore();
        pdfCvWriter.getCanvas().drawRect(pdfCvWriter.cursorX, pdfCvWriter.cursorY + staticLayout.getHeight() + 8, pdfCvWriter.cursorX + 35, pdfCvWriter.cursorY + staticLayout.getHeight() + 8 + 2, paint);
        pdfCvWriter.cursorY += pdfCvWriter.lineSpacing;
    }

    /**
     * Returns canvas once it is set; otherwise it calls a7.k_2.j with the field name and throws.
     */
    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas != null) {
            return canvas;
        }
        a7.k_2.j("canvas");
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

    // The base faces ResumePdfExporter6 loads, and the condensed light face under the name it sets.
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;

    public final Typeface getCondensedLightTypeface() {
        return getRobotoCondensedLightNormal();
    }

    /**
     * Writes robotoCondensedLightNormal, which the getters and drawBulletList read. The separate
     * robotoCondensedLight field is left unchanged.
     */
    public final void setCondensedLightTypeface(Typeface typeface) {
        this.robotoCondensedLightNormal = typeface;
    }

    // The section painters in the form ResumePdfExporter6 calls them.
    public final void drawAdditionalFields(ArrayList fields) {
        drawAdditionalFields(this, fields);
    }

    public final void drawHeading(String text) {
        drawHeading(this, text);
    }

    public final void drawBulletList(ArrayList fields) {
        drawBulletList(this, fields);
    }

    public final void drawSubheading(String text) {
        drawSubheading(this, text);
    }
}
