/*
 * Paints resume sections onto a PDF page canvas: section headers with dashed underlines, rounded
 * tag pills, bullet lists with a side rule, and rows of bullet text. All painters share one
 * vertical cursor, cursorY. Each painter draws from the cursor's current value and then moves it
 * down, so calls must follow the page's top-to-bottom order. Painters also overwrite shared layout
 * fields, such as marginX, gap and rowHeight, that later painters read. Constructing the writer
 * resolves its colours and at once launches PdfExportCoroutine on the IO dispatcher. canvas, paint
 * and the typefaces start null and must be assigned before any painter runs.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;

import pdfhelper.PdfLayoutHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;

public final class PdfSectionWriter {

    /**
     * The page canvas all painters draw on; getCanvas throws while it is unassigned.
     */
    public android.graphics.Canvas canvas;
    public android.graphics.pdf.PdfDocument pdfDocument;
    /**
     * Pill row height: drawTagPill sets it to 27. drawSectionHeader advances the cursor by it, and
     * drawBulletList places its markers from half of it.
     */
    public float rowHeight;
    /**
     * Space added above the next block: 10 for a pill, 5 for a bullet list. Each painter
     * overwrites it before use.
     */
    public float gap;
    /**
     * Left edge shared by the painters. drawSectionHeader forces it to 20, and the pill and list
     * wrap widths are 600 minus it.
     */
    public float marginX;


    public float labelWidth;
    public float contentWidth;
    public float rightInset;
    public float itemSpacing;
    public final int pillTextColor;
    public final int pillColor;
    public float valueWidth;
    public float tagWidth;
    public float headerWidth;
    public float rowWidth;
    public float bulletSpacing;
    public float lineSpacing;
    public float sectionSpacing;

    public Typeface robotoCondensedLightNormal;

    public Typeface robotoMediumNormal;
    public Typeface robotoMediumBold;
    public final Activity activity;
    public final Cv cv;
    /**
     * Running vertical position. Each painter starts drawing at it and leaves it at the bottom of
     * what it drew.
     */
    public float cursorY;
    public Typeface robotoCondensedLight;
    public Typeface robotoCondensedBold;
    public final int textColor;
    public final int lineColor;
    public final int accentColor;
    public final int dividerColor;
    public Typeface robotoLight;
    /**
     * Shared fill paint. drawTagPill leaves it set to pillColor, and drawBulletList draws its rule
     * and markers with it without setting a colour.
     */
    public Paint paint;
    public PdfDocument.Page resumePage;

    public PdfSectionWriter(Activity newActivity, Cv newCv, CoroutineScope scope) {
        a7.k_2.e(newActivity, "activity");
        a7.k_2.e(newCv, "cv");
        this.activity = newActivity;
        this.cv = newCv;
        // Colours are resolved once here, so later painters use fixed values even if the
        // activity's resources change.
        this.textColor = newActivity.getColor(2131100599);
        this.lineColor = newActivity.getColor(2131100599);
        newActivity.getColor(2131100599);
        newActivity.getColor(2131100599);
        newActivity.getColor(2131100599);
        this.accentColor = newActivity.getColor(2131099668);
        this.dividerColor = newActivity.getColor(2131100599);
        newActivity.getColor(2131099652);
        this.pillTextColor = newActivity.getColor(2131100599);
        this.pillColor = newActivity.getColor(2131099668);
        newActivity.getColor(2131099838);
        newActivity.getColor(2131099838);
        newActivity.getColor(2131099838);

        // The export starts as soon as the writer exists, so this writer's fields must be ready
        // for the coroutine rather than for the caller of the constructor.
        PdfExportCoroutine coroutine = new PdfExportCoroutine(this, activity, cv);
        // The lambda ignores the scope argument and passes only the continuation on;
        // CoroutineStart.DEFAULT schedules the coroutine at once on the IO dispatcher.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
    }


    public static final void drawSectionHeader(PdfSectionWriter writer,
                                               String sectionTitle) {
        // This marginX of 20 also holds for every painter called after this one.
        writer.marginX = 20.0f;

        Paint dashPaint = new Paint();
        dashPaint.setColor(writer.lineColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1.0f);
        // The dash pattern is 5 drawn and then 5 skipped, starting with no phase offset.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0f));
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextSize(13.0f);
        paint.setColor(writer.textColor);
        Typeface robotoMediumBold = writer.robotoMediumBold;
        // When the bold face is unset, the check call runs with the field name. If that call
        // returns, throw null raises NullPointerException.
        if (robotoMediumBold == null) {
            a7.k_2.j("robotoMediumBold");
            throw null;
        }
        paint.setTypeface(robotoMediumBold);
        float lineSpacingMultiplier = 0.9f, lineSpacingExtra = 1f;
        int contentWidth = 195;
        // The title is wrapped and centred in a fixed box 195 wide, at 13 px bold, with line
        // spacing of 0.9 times plus 1.
        StaticLayout staticLayout = new StaticLayout(sectionTitle, paint, contentWidth, Layout.Alignment.ALIGN_CENTER, lineSpacingMultiplier, lineSpacingExtra, false);
        writer.getCanvas().save();
        // The title is drawn 6 below the cursor; for example, cursorY 100 puts the top of the
        // first line at 106.
        writer.getCanvas().translate((writer.marginX), writer.cursorY + 6);
        staticLayout.draw(writer.getCanvas());
        writer.getCanvas().restore();
        // Dashed underline below the title
        writer.getCanvas().drawLine(
                (writer.marginX),
                writer.cursorY + staticLayout.getHeight() + 15,
                (writer.marginX) + contentWidth,
                writer.cursorY + staticLayout.getHeight() + 15,
                dashPaint
        );
        // The cursor advances by rowHeight whatever the title's height. For example, rowHeight 27
        // moves it from 100 to 127, while the underline lies at 100 plus the title height plus 15.
        writer.cursorY = (writer.cursorY + writer.rowHeight);
    }

    public static final void drawTagPill(PdfSectionWriter writer, String text) {


        writer.gap = 10.0f;
        // The 10 gap is added before the pill's rectangle is computed, so the pill's top is the
        // cursor after the gap.
        writer.cursorY += writer.gap;
        // This fixes the pill height at 27 for this pill and for later painters that read
        // rowHeight.
        writer.rowHeight = 27f;
        // For example, marginX 20 gives 550.
        writer.contentWidth = (600 - writer.marginX - 30);
        float radius = 25;
        // There are eight values, an x and a y radius for each of the four corners, and all are
        // 25.
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        Path path = new Path();
        writer.getPaint().setColor(writer.pillColor);
        writer.getPaint().setStyle(Paint.Style.FILL);

        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextSize(14.0f);
        paint.setColor(writer.pillTextColor);
        Typeface robotoMediumBold = writer.robotoMediumBold;
        if (robotoMediumBold == null) {
            a7.k_2.j("robotoMediumBold");
            throw null;
        }
        paint.setTypeface(robotoMediumBold);

        float textWidth = paint.measureText(text);
        // The pill adds 20 of padding on each side of the measured text; for example, text 60 wide
        // gives a pill 100 wide.
        float pillWidth = 20.0F + textWidth + 20.0F;

        RectF rect = new RectF(
                writer.marginX,
                writer.cursorY,
                writer.marginX + pillWidth,
                writer.cursorY + writer.rowHeight
        );

        path.addRoundRect(rect, radii, Path.Direction.CW);
        writer.getCanvas().drawPath(path, writer.getPaint());

        // The text is drawn 20 right of the pill's edge, matching the left padding, and 5 below
        // its top. The wrap width runs from marginX to 600.
        StaticLayout staticLayout = new StaticLayout(text, paint, ((int) (600 - writer.marginX)), Layout.Alignment.ALIGN_NORMAL, .9f, 1f, false);
        writer.getCanvas().save();
        writer.getCanvas().translate(writer.marginX + 20, writer.cursorY + 5);
        staticLayout.draw(writer.getCanvas());
        writer.getCanvas().restore();

        // The cursor ends at the pill's bottom edge; for example, a start of 100, plus the gap of
        // 10, plus 27 gives 137.
        writer.cursorY = (writer.cursorY + writer.rowHeight);


        // The shared paint is left filled and in pillColor, and later painters use it as it is.
        writer.getPaint().setStyle(Paint.Style.FILL);

    }


    public static final void drawBulletList(PdfSectionWriter writer, ArrayList items) {
        writer.gap = 5.0f;
        // There is a 5 gap above the list before anything is drawn.
        writer.cursorY += writer.gap;
        TextPaint bulletPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true);
        bulletPaint.setColor(writer.activity.getColor(2131099838));
        // The getter throws if robotoCondensedLightNormal was never assigned.
        bulletPaint.setTypeface(writer.getRobotoCondensedLight());
        String fullText = "";
        int index = 0;
        // All items are joined into one string, so a single StaticLayout wraps, draws and measures
        // the whole list.
        for (Object obj : items) {
            int nextIndex = index + 1;
            AdditionalField item = (AdditionalField) obj;
            // An item that fails both checks adds no bullet text, but the separator step below
            // still runs for it.
            if (!h00.c(item.text, "") || androidx.fragment.app.x_2.a(item.text) > 0) {
                fullText = fullText + "\u25cf " + h7.g_2.A(item.text).toString();
            }
            // Each item whose index differs from this value is followed by a blank line. For
            // example, three items with this value at 2 give bullet, blank line, bullet, blank
            // line, bullet.
            int lastIndex = O6.m_2.d(items);
            if (index != lastIndex) {
                fullText = fullText + "\n\n";
            }

            index = nextIndex;
        }


        // Wrap width is 600 minus marginX, minus the 20 the list is drawn right of marginX, minus
        // rightInset. rightInset is 0 unless assigned.
        StaticLayout staticLayout = new StaticLayout(fullText, bulletPaint, (int) (600 - ((int) writer.marginX) - 20 - writer.rightInset), Layout.Alignment.ALIGN_NORMAL, .9f, .5f, false);

        // The list is drawn 20 right of marginX at the cursor, and the call returns its full
        // laid-out height, which is used at the end to advance the cursor.
        int textHeight = CanvasLayoutHeight.drawLayoutHeight((

                        writer.getCanvas()), writer.marginX + 20,
                writer.cursorY, staticLayout, writer.getCanvas());

        // Vertical rule to the left of the list
        float lineLeft = writer.marginX;
        float lineTop = writer.cursorY;
        float lineRight = (writer.marginX) + 1;
        float lineBottom = writer.cursorY + (staticLayout.getHeight());

        // The rule is 1 wide at marginX and spans the whole list height. It is drawn with the
        // shared paint, so its colour is whatever that paint last held.
        writer.getCanvas().drawRect(
                lineLeft,
                lineTop,
                lineRight,
                lineBottom,
                writer.getPaint()
        );

        // Markers on the rule, drawn only for one to three items
        if (items.size() == 1) {
            // Marker offsets are fixed and do not follow the text. With cursorY 100 and rowHeight
            // 27, markers sit at 113.5, 133.5 and 158.5.
            writer.getCanvas().drawCircle(
                    (writer.marginX) + 1,
                    (writer.cursorY) + (writer.rowHeight / 2),
                    2.0f,writer.getPaint());}
            // The size checks are separate, so sizes 1 to 3 each match exactly one branch, and 0
            // or 4 or more items draw no markers. The size counts items whose text was skipped
            // too.
            if (items.size() == 2) {
                writer.getCanvas().drawCircle(
                        (writer.marginX) + 1,
                        (writer.cursorY) + (writer.rowHeight / 2),
                        2.0f,writer.getPaint());

                writer.getCanvas().drawCircle(
                        (writer.marginX) + 1,
                        (writer.cursorY) + (writer.rowHeight / 2) + 20,
                        2.0f,writer.getPaint());}

                    if (items.size() == 3) {
                        writer.getCanvas().drawCircle(
                                (writer.marginX) + 1,
                                (writer.cursorY) + (writer.rowHeight / 2),
                                2.0f,writer.getPaint());

                        writer.getCanvas().drawCircle(
                                (writer.marginX) + 1,
                                (writer.cursorY) + (writer.rowHeight / 2) + 20,
                                2.0f,writer.getPaint());

                        writer.getCanvas().drawCircle(
                                (writer.marginX) + 1,
                                (writer.cursorY) + (writer.rowHeight / 2) + 45,
                                2.0f,writer.getPaint());
                    }


                    // The cursor moves by the text height only; no gap is added after the list.
                    writer.cursorY = (writer.cursorY + textHeight);

            }

    public static final void drawAdditionalFields(PdfSectionWriter writer,
                                                  ArrayList items) {
        // There is a 10 gap before the first row.
        writer.cursorY = writer.cursorY + 10;
        int pendingCount = PdfLayoutHelper.pendingCount;
        Typeface robotoMediumNormal = writer.robotoMediumNormal;
        if (robotoMediumNormal == null) {
            a7.k_2.j("robotoMediumNormal");
            throw null;
        }

        // The rows use 10 px white text in robotoMediumNormal.
        TextPaint textPaint = PdfLayoutHelper.createTextPaint(10f, Color.WHITE, robotoMediumNormal);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // Every item gets a row with a bullet, with no check for empty text.
            String bullet = "\u25cf " + ((AdditionalField) it.next()).text;
            int pendingCount1 = PdfLayoutHelper.pendingCount;
            // Each row is a box 200 wide at marginX, aligned left; the returned value is used as
            // that row's height.
            int textHeight = PdfLayoutHelper.drawTextBox(writer.getCanvas(), bullet, textPaint, writer.marginX, writer.cursorY, 200, Layout.Alignment.ALIGN_NORMAL);
            // For example, rows 12 high starting from cursorY 100 are drawn at 110 and 127, which
            // leaves the cursor at 144.
            writer.cursorY += (float) (textHeight + 5);
        }
    }

    /**
     * Returns paint. If paint is unset, the check call runs with the field name, and throw null
     * follows if that call returns.
     */
    public final Paint getPaint() {


        Paint paint = this.paint;
        if (paint != null) {
            return paint;
        }
        a7.k_2.j("paint");
        throw null;
    }


    /**
     * Same guard as getPaint: every painter reaches the canvas through here, so drawing fails
     * while canvas is unset.
     */
    public final Canvas getCanvas() {

        Canvas canvas = this.canvas;
        if (canvas != null) {
            return canvas;
        }
        a7.k_2.j("canvas");
        throw null;
    }

    /**
     * This reads robotoCondensedLightNormal, not the robotoCondensedLight field.
     */
    public final Typeface getRobotoCondensedLight() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        a7.k_2.j("robotoCondensedLightNormal");
        throw null;
    }


    // The base faces, the activity and the page measures PdfExportCoroutine keeps here.
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public float pageHeight;
    public float verticalGap;
    public float leftInset;
    public float centerX;
    public float headerHeight;
    public float headerBottom;
    public float contentTop;
    public float contentRight;
    public float sidebarLeft;
    public float sidebarRight;
    public float baselineOffset;

    public final Activity getContext() {
        return activity;
    }

    /** The name in the header, in the text colour. */
    public final int getHeadingColor() {
        return textColor;
    }

    // The section painters in the form PdfExportCoroutine calls them.
    public final void drawTagPill(String text) {
        // Delegates to the static painter, so its effects on cursorY and the shared fields are the
        // same.
        drawTagPill(this, text);
    }

    public final void drawBulletList(ArrayList items) {
        drawBulletList(this, items);
    }

    public final void drawSectionHeader(String sectionTitle) {
        drawSectionHeader(this, sectionTitle);
    }

    public final void drawAdditionalFields(ArrayList items) {
        drawAdditionalFields(this, items);
    }
}
