/*
 * Paints the parts of one resume layout onto the Canvas of a PdfDocument page, moving a shared
 * vertical cursor (cursorY) down by the space each part used so the next part starts below it. The
 * constructor resolves the colours from the activity and then launches
 * ResumePdfExportJobKt.exportResumePdf on the IO dispatcher with this renderer, so it returns
 * before anything is drawn. The static painters take the renderer as their first argument and read
 * and write its layout fields. canvas and paint are never assigned in this class, and their
 * getters throw while they are unset. drawSectionHeading resets rowHeight, which
 * drawSidebarHeading reuses, so call order changes band heights.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Canvas;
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

public final class ResumeTemplateOneRenderer {
    public final int accentColor;
    public final Activity activity;
    public float bottomMargin;
    public Canvas canvas;
    /**
     * Right edge of the sidebar heading band, fixed at 235 by the constructor, so that band spans
     * marginLeft to x = 235 whatever marginLeft is.
     */
    public float columnRight;
    public final Cv cv;
    /**
     * Y of the top of the next thing to draw; every painter adds its top gap and its own height
     * here, and none moves it back up.
     */
    public float cursorY;
    public final int headerFillColor;
    public final int headerTextColor;
    public final int highlightColor;
    public float indentX;
    public float indentY;
    public float marginLeft;
    public Paint paint;
    public PdfDocument.Page page;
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
    public final int sidebarColor;
    public final int bulletTextColor;
    public final int secondaryColor;
    public float scale;
    public final int subheadingFillColor;
    public final int subheadingTextColor;
    public float rightPadding;
    public float contentWidth;
    /**
     * Height of a heading band and the distance cursorY moves past one. drawSectionHeading sets it
     * to 27 while drawSidebarHeading only reads it, so a sidebar heading drawn before any section
     * heading gets whatever outside code assigned (a float field starts at 0).
     */
    public float rowHeight;
    public final int listTextColor;

    public ResumeTemplateOneRenderer(Activity activity, Cv cv, CoroutineScope scope) {
        k_2.e(activity, "activity");
        k_2.e(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        this.columnRight = 235.0f;
        // Colour resource ids
        this.headerTextColor = activity.getColor(2131099715);
        this.headerFillColor = activity.getColor(2131099660);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        this.accentColor = activity.getColor(2131099661);
        this.highlightColor = activity.getColor(2131099715);
        this.secondaryColor = activity.getColor(2131099660);
        this.subheadingTextColor = activity.getColor(2131099715);
        this.subheadingFillColor = activity.getColor(2131099660);
        this.listTextColor = activity.getColor(2131099838);
        this.sidebarColor = activity.getColor(2131099838);
        this.bulletTextColor = activity.getColor(2131099838);
        activity.getColor(2131099676);
        activity.getColor(2131100599);
        // Launched last, after every final colour field holds its value. launch returns at once,
        // so the PDF is built on Dispatchers.IO after the constructor has finished; the job gets
        // this renderer, the activity, the cv and the coroutine's continuation.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> ResumePdfExportJobKt.exportResumePdf(this, activity, cv, c));
    }

    /**
     * Draws each field as the bullet and its text, joined by ResumeTextUtils.concatStrings, in a
     * 180-wide box at marginLeft, and moves cursorY by the int drawTextBox returns plus 5.
     * Example: cursorY 100 and two boxes returning 12 give 110, then 127, then 144. An empty list
     * adds only the first 10.
     */
    public static final void drawSidebarBullets(ResumeTemplateOneRenderer resumeTemplateOneRenderer, ArrayList arrayList) {
        resumeTemplateOneRenderer.cursorY += 10.0f;
        TextPaint createTextPaint = PdfLayoutHelper.createTextPaint(10.0f, -1, resumeTemplateOneRenderer.robotoMediumNormal);
        for (Object obj : arrayList) {
            int height = PdfLayoutHelper.drawTextBox(resumeTemplateOneRenderer.getCanvas(), ResumeTextUtils.concatStrings("● ", ((AdditionalField) obj).text), createTextPaint, resumeTemplateOneRenderer.marginLeft, resumeTemplateOneRenderer.cursorY, 180, Layout.Alignment.ALIGN_NORMAL);
            resumeTemplateOneRenderer.cursorY += height + 5;
        }
    }

    /**
     * Fills a band from marginLeft to columnRight, rowHeight tall, in headerFillColor, writes the
     * title in bold at text size 13 inset 10 across and 6 down, then moves cursorY by rowHeight.
     * Colour and style are set on the shared paint and stay set after return.
     */
    public static final void drawSidebarHeading(ResumeTemplateOneRenderer resumeTemplateOneRenderer, String title) {
        // Radii as x,y pairs for top-left, top-right, bottom-right and bottom-left: 25 on both
        // left corners, square on the right.
        float[] fArr = {25.0f, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f, 25.0f, 25.0f};
        Path path = new Path();
        resumeTemplateOneRenderer.getPaint().setColor(resumeTemplateOneRenderer.headerFillColor);
        resumeTemplateOneRenderer.getPaint().setStyle(Paint.Style.FILL);
        path.addRoundRect(new RectF(resumeTemplateOneRenderer.marginLeft, resumeTemplateOneRenderer.cursorY, resumeTemplateOneRenderer.columnRight, resumeTemplateOneRenderer.rowHeight + resumeTemplateOneRenderer.cursorY), fArr, Path.Direction.CW);
        resumeTemplateOneRenderer.getCanvas().drawPath(path, resumeTemplateOneRenderer.getPaint());
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(resumeTemplateOneRenderer.headerTextColor);
        textPaint.setTypeface(resumeTemplateOneRenderer.robotoMediumBold);
        // The title wraps at 156 wide; extra lines do not grow the band or cursorY, which moves by
        // rowHeight only.
        StaticLayout staticLayout = new StaticLayout(title, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        resumeTemplateOneRenderer.getCanvas().save();
        resumeTemplateOneRenderer.getCanvas().translate(resumeTemplateOneRenderer.marginLeft + 10.0f, 6 + resumeTemplateOneRenderer.cursorY);
        staticLayout.draw(resumeTemplateOneRenderer.getCanvas());
        resumeTemplateOneRenderer.getCanvas().restore();
        resumeTemplateOneRenderer.cursorY += resumeTemplateOneRenderer.rowHeight;
        resumeTemplateOneRenderer.getPaint().setStyle(Paint.Style.FILL);
    }

    /**
     * Builds one bulleted string from all fields and draws it as a single StaticLayout below a 5
     * gap, then moves cursorY by the layout's full height with no gap after. The face comes
     * through getRobotoCondensedLightNormal, so an unset face throws before anything is drawn.
     */
    public static final void drawBulletList(ResumeTemplateOneRenderer resumeTemplateOneRenderer, ArrayList arrayList) {
        resumeTemplateOneRenderer.verticalSpacing = 5.0f;
        resumeTemplateOneRenderer.cursorY += 5.0f;
        TextPaint create = g_2.a(12.0f, true);
        create.setColor(resumeTemplateOneRenderer.bulletTextColor);
        create.setTypeface(resumeTemplateOneRenderer.getRobotoCondensedLightNormal());
        // Joins the fields into one bulleted text block
        Iterator it = arrayList.iterator();
        int indexOf = 0;
        String str = "";
        while (it.hasNext()) {
            int indexOf2 = indexOf + 1;
            AdditionalField additionalField = (AdditionalField) it.next();
            // Text is added only when this test passes, but the separator below depends on
            // position alone, so it still follows a field whose text was skipped.
            if (!h00.c(additionalField.text, "") || x_2.a(additionalField.text) > 0) {
                str = StringJoiner.append(str, "● ", StringSplitter.trim(additionalField.text).toString());
            }
            // For three fields that all pass, with getLastIndex returning 2, separators follow
            // positions 0 and 1 only: bullet a, blank line, bullet b, blank line, bullet c.
            if (indexOf != ListLastIndex.getLastIndex(arrayList)) {
                str = LayoutUtils.concat(str, "\n\n");
            }
            indexOf = indexOf2;
        }
        // marginLeft is truncated to an int before subtracting: marginLeft 30.6 and rightPadding
        // 20 give a wrap width of 700 - 30 - 20 = 650.
        StaticLayout staticLayout = new StaticLayout(str, create, (int) (700 - (int) resumeTemplateOneRenderer.marginLeft - resumeTemplateOneRenderer.rightPadding), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        resumeTemplateOneRenderer.getCanvas().save();
        resumeTemplateOneRenderer.getCanvas().translate(resumeTemplateOneRenderer.marginLeft, resumeTemplateOneRenderer.cursorY);
        staticLayout.draw(resumeTemplateOneRenderer.getCanvas());
        resumeTemplateOneRenderer.getCanvas().restore();
        resumeTemplateOneRenderer.cursorY += staticLayout.getHeight();
    }

    /**
     * Adds a 10 gap, sets rowHeight to 27 and contentWidth to 700 - marginLeft - 30, fills a band
     * rounded 25 on every corner and 500 wide from marginLeft, and writes the title inside it as
     * drawSidebarHeading does. Example: cursorY 200 puts the band at 210 to 237 and leaves cursorY
     * at 237.
     */
    public static final void drawSectionHeading(ResumeTemplateOneRenderer resumeTemplateOneRenderer, String title) {
        resumeTemplateOneRenderer.verticalSpacing = 10.0f;
        resumeTemplateOneRenderer.cursorY += 10.0f;
        resumeTemplateOneRenderer.rowHeight = 27.0f;
        resumeTemplateOneRenderer.contentWidth = (700 - resumeTemplateOneRenderer.marginLeft) - 30;
        float[] fArr = {25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f};
        Path path = new Path();
        resumeTemplateOneRenderer.getPaint().setColor(resumeTemplateOneRenderer.subheadingFillColor);
        resumeTemplateOneRenderer.getPaint().setStyle(Paint.Style.FILL);
        path.addRoundRect(new RectF(resumeTemplateOneRenderer.marginLeft, resumeTemplateOneRenderer.cursorY, 500.0f + resumeTemplateOneRenderer.marginLeft, resumeTemplateOneRenderer.rowHeight + resumeTemplateOneRenderer.cursorY), fArr, Path.Direction.CW);
        resumeTemplateOneRenderer.getCanvas().drawPath(path, resumeTemplateOneRenderer.getPaint());
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(resumeTemplateOneRenderer.subheadingTextColor);
        textPaint.setTypeface(resumeTemplateOneRenderer.robotoMediumBold);
        StaticLayout staticLayout = new StaticLayout(title, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        resumeTemplateOneRenderer.getCanvas().save();
        resumeTemplateOneRenderer.getCanvas().translate(resumeTemplateOneRenderer.marginLeft + 10.0f, 6 + resumeTemplateOneRenderer.cursorY);
        staticLayout.draw(resumeTemplateOneRenderer.getCanvas());
        resumeTemplateOneRenderer.getCanvas().restore();
        resumeTemplateOneRenderer.cursorY += resumeTemplateOneRenderer.rowHeight;
        resumeTemplateOneRenderer.getPaint().setStyle(Paint.Style.FILL);
    }

    /**
     * Every painter reaches the canvas through this getter, so drawing before the field is set
     * fails at the first call rather than drawing nothing.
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

    /**
     * Both heading painters change this paint's colour and style, so later users of it inherit the
     * last heading's fill.
     */
    public final Paint getPaint() {
        Paint paint = this.paint;
        if (paint != null) {
            return paint;
        }
        k_2.j("paint");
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

    // The base faces ResumePdfExportJob loads.
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;

    // The section painters under the names ResumePdfExportJob calls them.
    public static final void drawSectionHeader(ResumeTemplateOneRenderer resumeTemplateOneRenderer, String title) {
        // Maps to the left-rounded sidebar band ending at columnRight, not the 500-wide banner.
        drawSidebarHeading(resumeTemplateOneRenderer, title);
    }

    public static final void drawAdditionalFields(ResumeTemplateOneRenderer resumeTemplateOneRenderer, ArrayList arrayList) {
        drawSidebarBullets(resumeTemplateOneRenderer, arrayList);
    }

    public static final void drawSectionBanner(ResumeTemplateOneRenderer resumeTemplateOneRenderer, String title) {
        // Maps to the fully rounded 500-wide heading, which also resets rowHeight and
        // contentWidth.
        drawSectionHeading(resumeTemplateOneRenderer, title);
    }
}
