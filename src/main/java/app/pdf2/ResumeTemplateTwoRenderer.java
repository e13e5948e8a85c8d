/*
 * Paints the parts of a second resume layout onto a PdfDocument page's Canvas with the same
 * downward cursor: each painter adds a top gap and its own height to cursorY. The constructor
 * resolves colours from the activity and then launches PdfResumeGenerator.generate on the IO
 * dispatcher with this renderer, so drawing happens after it returns. The heading painters use
 * their own Paint objects and leave the shared paint alone. drawSectionHeading sets rowHeight and
 * contentWidth, which drawSidebarHeading uses for its band, so the band's size depends on the last
 * subheading drawn.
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

import kotlin.stdlib.obfuscated.k_2;
import androidx.datastore.preferences.protobuf.g_2;
import androidx.fragment.app.x_2;
import collection.ListLastIndex;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;
import pdfhelper.PdfLayoutHelper;
import strings.StringSplitter;
import text.StringJoiner;
import app.util2.LayoutUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResumeTemplateTwoRenderer {
    public final int accentColor;
    public final Activity activity;
    public float bottomMargin;
    public Canvas canvas;
    public final Cv cv;
    public float cursorY;
    public final int dividerColor;
    public final int headerFillColor;
    public float indentX;
    public float indentY;
    public final int listTextColor;
    public float marginLeft;
    public Paint paint;
    public PdfDocument.Page resumePage;
    public PdfDocument pdfDocument;
    public float pageHeight;
    public float pageWidth;
    public float verticalSpacing;
    public float lineSpacing;
    public Typeface robotoCondensedLightNormal;
    public Typeface robotoItalic;
    public Typeface robotoLight;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal;
    public Typeface robotoRegular;
    public final int secondaryColor;
    public final int sidebarColor;
    public final int subheadingLineColor;
    public final int subheadingTextColor;
    public float rightPadding;
    public float contentWidth;
    public float rowHeight;
    public final int headerTextColor;
    public final int borderColor;

    public ResumeTemplateTwoRenderer(Activity activity, Cv cv, CoroutineScope scope) {
        k_2.e(activity, "activity");
        k_2.e(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        // Colour resource ids
        this.headerTextColor = activity.getColor(2131100599);
        this.headerFillColor = activity.getColor(2131099673);
        activity.getColor(2131099715);
        activity.getColor(2131099715);
        activity.getColor(2131099715);
        this.accentColor = activity.getColor(2131100599);
        this.dividerColor = activity.getColor(2131099673);
        this.secondaryColor = activity.getColor(2131100599);
        this.subheadingTextColor = activity.getColor(2131100599);
        this.subheadingLineColor = activity.getColor(2131100599);
        this.sidebarColor = activity.getColor(2131100599);
        this.borderColor = activity.getColor(2131100599);
        this.listTextColor = activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131099673);
        // Launched last, once every final colour field is assigned; a new PdfResumeGenerator is
        // built for this renderer and its generate receives the coroutine's continuation.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new PdfResumeGenerator(this, activity, cv).generate(c));
    }

    /**
     * Each field becomes the bullet and its text in a 210-wide box starting 10 left of marginLeft,
     * and cursorY moves by the int drawTextBox returns plus 5. Example: marginLeft 40 puts boxes
     * at x = 30; cursorY 100 with one box returning 14 ends at 129.
     */
    public static final void drawSidebarBullets(ResumeTemplateTwoRenderer resumeTemplateTwoRenderer, ArrayList arrayList) {
        resumeTemplateTwoRenderer.cursorY += 10.0f;
        TextPaint createTextPaint = PdfLayoutHelper.createTextPaint(10.0f, -16777216, resumeTemplateTwoRenderer.robotoMediumNormal);
        for (Object obj : arrayList) {
            int height = PdfLayoutHelper.drawTextBox(resumeTemplateTwoRenderer.getCanvas(), ResumeTextUtils.concatStrings("● ", ((AdditionalField) obj).text), createTextPaint, resumeTemplateTwoRenderer.marginLeft - 10.0f, resumeTemplateTwoRenderer.cursorY, 210, Layout.Alignment.ALIGN_NORMAL);
            resumeTemplateTwoRenderer.cursorY += height + 5;
        }
    }

    /**
     * Fills a band rounded 10 on every corner in headerFillColor and writes the bold title centred
     * in a 156-wide box that starts at marginLeft, so it is centred over that box, not over the
     * band.
     */
    public static final void drawSidebarHeading(ResumeTemplateTwoRenderer resumeTemplateTwoRenderer, String title) {
        Paint paint = new Paint();
        paint.setColor(resumeTemplateTwoRenderer.headerFillColor);
        float[] fArr = {10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f};
        Path path = new Path();
        // contentWidth serves as an absolute right x: after a subheading with marginLeft 40 it is
        // 630, so the band spans 30 to 630 and is 27 tall.
        path.addRoundRect(new RectF(resumeTemplateTwoRenderer.marginLeft - 10.0f, resumeTemplateTwoRenderer.cursorY, resumeTemplateTwoRenderer.contentWidth, resumeTemplateTwoRenderer.rowHeight + resumeTemplateTwoRenderer.cursorY), fArr, Path.Direction.CW);
        resumeTemplateTwoRenderer.getCanvas().drawPath(path, paint);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(resumeTemplateTwoRenderer.headerTextColor);
        textPaint.setTypeface(resumeTemplateTwoRenderer.robotoMediumBold);
        StaticLayout staticLayout = new StaticLayout(title, textPaint, 156, Layout.Alignment.ALIGN_CENTER, 0.9f, 1.0f, false);
        resumeTemplateTwoRenderer.getCanvas().save();
        resumeTemplateTwoRenderer.getCanvas().translate(resumeTemplateTwoRenderer.marginLeft, 6 + resumeTemplateTwoRenderer.cursorY);
        staticLayout.draw(resumeTemplateTwoRenderer.getCanvas());
        resumeTemplateTwoRenderer.getCanvas().restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{2.0f, 2.0f}, 0.0f));
        // Only rowHeight is added, so a title wrapping past one line is not counted in cursorY.
        resumeTemplateTwoRenderer.cursorY += resumeTemplateTwoRenderer.rowHeight;
    }

    /**
     * Joins the fields into one bulleted block in listTextColor and draws it as one StaticLayout
     * after a 5 gap, moving cursorY by the layout's full height.
     */
    public static final void drawBulletList(ResumeTemplateTwoRenderer resumeTemplateTwoRenderer, ArrayList arrayList) {
        resumeTemplateTwoRenderer.verticalSpacing = 5.0f;
        resumeTemplateTwoRenderer.cursorY += 5.0f;
        TextPaint create = g_2.a(12.0f, true);
        create.setColor(resumeTemplateTwoRenderer.listTextColor);
        create.setTypeface(resumeTemplateTwoRenderer.getRobotoCondensedLightNormal());
        // Joins the fields into one bulleted text block
        Iterator it = arrayList.iterator();
        int indexOf = 0;
        String str = "";
        while (it.hasNext()) {
            int indexOf2 = indexOf + 1;
            AdditionalField additionalField = (AdditionalField) it.next();
            // Text is added only when this test passes; the separator after every element but the
            // one at getLastIndex depends on position alone, so a skipped field still leaves its
            // blank line.
            if (!h00.c(additionalField.text, "") || x_2.a(additionalField.text) > 0) {
                str = StringJoiner.append(str, "● ", StringSplitter.trim(additionalField.text).toString());
            }
            if (indexOf != ListLastIndex.getLastIndex(arrayList)) {
                str = LayoutUtils.concat(str, "\n\n");
            }
            indexOf = indexOf2;
        }
        // marginLeft is truncated before subtracting: marginLeft 40.5 and rightPadding 20 give 700
        // - 40 - 20 = 640.
        StaticLayout staticLayout = new StaticLayout(str, create, (int) (700 - (int) resumeTemplateTwoRenderer.marginLeft - resumeTemplateTwoRenderer.rightPadding), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        resumeTemplateTwoRenderer.getCanvas().save();
        resumeTemplateTwoRenderer.getCanvas().translate(resumeTemplateTwoRenderer.marginLeft, resumeTemplateTwoRenderer.cursorY);
        staticLayout.draw(resumeTemplateTwoRenderer.getCanvas());
        resumeTemplateTwoRenderer.getCanvas().restore();
        resumeTemplateTwoRenderer.cursorY += staticLayout.getHeight();
    }

    /**
     * Draws a plain underlined title after a 20 gap, with no band, and sets rowHeight to 27 and
     * contentWidth to 700 - marginLeft - 30 for later sidebar bands. Example: cursorY 300 becomes
     * 320, the text sits at 326, and cursorY ends at 347.
     */
    public static final void drawSectionHeading(ResumeTemplateTwoRenderer resumeTemplateTwoRenderer, String title) {
        resumeTemplateTwoRenderer.verticalSpacing = 20.0f;
        resumeTemplateTwoRenderer.cursorY += 20.0f;
        resumeTemplateTwoRenderer.rowHeight = 27.0f;
        resumeTemplateTwoRenderer.contentWidth = (700 - resumeTemplateTwoRenderer.marginLeft) - 30;
        Paint paint = new Paint();
        paint.setColor(resumeTemplateTwoRenderer.subheadingLineColor);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(resumeTemplateTwoRenderer.subheadingTextColor);
        textPaint.setTypeface(resumeTemplateTwoRenderer.robotoMediumBold);
        StaticLayout staticLayout = new StaticLayout(title, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        resumeTemplateTwoRenderer.getCanvas().save();
        resumeTemplateTwoRenderer.getCanvas().translate(resumeTemplateTwoRenderer.marginLeft, 6 + resumeTemplateTwoRenderer.cursorY);
        staticLayout.draw(resumeTemplateTwoRenderer.getCanvas());
        resumeTemplateTwoRenderer.getCanvas().restore();
        // Underline as wide as the heading text
        float measureText = textPaint.measureText(title);
        int i = 10;
        // The line sits 10 below the layout's bottom and ends one unit lower than it starts;
        // cursorY still moves by rowHeight alone, so the line's position never shifts the next
        // painter.
        resumeTemplateTwoRenderer.getCanvas().drawLine(resumeTemplateTwoRenderer.marginLeft, (staticLayout.getHeight() + resumeTemplateTwoRenderer.cursorY) + i, measureText + resumeTemplateTwoRenderer.marginLeft, staticLayout.getHeight() + resumeTemplateTwoRenderer.cursorY + i + 1, paint);
        resumeTemplateTwoRenderer.cursorY += resumeTemplateTwoRenderer.rowHeight;
    }

    /**
     * Every painter reaches the canvas through this getter, so drawing before the field is set
     * throws at the first call.
     */
    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas != null) {
            return canvas;
        }
        // Reports the uninitialised property; never returns
        k_2.j("canvas");
        throw null;
    }

    public final Paint getPaint() {
        Paint paint = this.paint;
        if (paint != null) {
            return paint;
        }
        k_2.j("paint");
        throw null;
    }

    /**
     * Only drawBulletList reads its face through this checked getter; the other painters read
     * their typeface fields directly.
     */
    public final Typeface getRobotoCondensedLightNormal() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        k_2.j("robotoCondensedLightNormal");
        throw null;
    }

    // The base faces PdfResumeGenerator loads, and the activity under the name it reads.
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;

    public final Activity getContext() {
        return activity;
    }

    /** The colour of list text on the page: the body text colour. */
    public final int getPrimaryTextColor() {
        // Resolved from the activity on each call instead of being stored like the constructor's
        // colours.
        return activity.getColor(2131099838);
    }

    /** The section painters under the names PdfResumeGenerator calls them through Companion. */
    public static final class Companion {
        /**
         * Maps to the 210-wide per-field bullets.
         */
        public static void drawAdditionalFields(ResumeTemplateTwoRenderer renderer, ArrayList fields) {
            drawSidebarBullets(renderer, fields);
        }

        /**
         * Maps to the centred rounded band sized by rowHeight and contentWidth.
         */
        public static void drawSectionHeaderWithDivider(ResumeTemplateTwoRenderer renderer, String title) {
            drawSidebarHeading(renderer, title);
        }

        /**
         * Maps to the underlined heading, which also resets rowHeight and contentWidth.
         */
        public static void drawSubheading(ResumeTemplateTwoRenderer renderer, String title) {
            drawSectionHeading(renderer, title);
        }

        public static void drawBulletList(ResumeTemplateTwoRenderer renderer, ArrayList fields) {
            // Qualified with the outer class, because an unqualified call here would resolve to
            // this Companion method and call itself without end.
            ResumeTemplateTwoRenderer.drawBulletList(renderer, fields);
        }
    }
}
