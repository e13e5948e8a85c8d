/*
 * Holds the page state and colours for one CV layout and paints its sections onto a PdfDocument
 * page canvas, each painter starting at cursorY and moving it down by what it drew. The
 * constructor caches colours from the activity and launches CvPdfExporter5.export on the IO
 * dispatcher with this renderer, which reaches the canvas, typefaces and box sizes through the
 * public fields and accessors. The canvas and typeface getters end in an exception while their
 * field is still null, so these must be set before any painter runs. drawSubHeading rewrites
 * rowHeight and contentWidth, so a later drawSectionHeader draws with those values.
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

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;

import androidx.datastore.preferences.protobuf.g_2;
import androidx.fragment.app.x_2;
import app.resume.UiUtils;
import app.text.StringConcat;
import app.util2.LayoutUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class CvPdfRenderer6 {

    /**
     * The activity that supplies colours; the same activity and cv are handed to CvPdfExporter5 in
     * the constructor.
     */
    public final Activity activity;
    public final Cv cv;

    /**
     * Resolved once in the constructor. sectionTitleColor, primaryTextColor, textColor and
     * accentColor read the same resource id, and dividerColor, secondaryTextColor and
     * bulletTextColor read another, so each group holds a single colour.
     */
    public final int sectionTitleColor;
    public final int headerBackgroundColor;
    public final int primaryTextColor;
    public final int textColor;
    public final int accentColor;
    public final int dividerColor;
    public final int secondaryTextColor;
    public final int bulletTextColor;

    /**
     * Left x of the main column: drawSubHeading and drawBulletList start here and
     * drawAdditionalFields starts 10 to its left. drawSubHeading derives contentWidth from it, and
     * drawBulletList derives its wrap width from it.
     */
    public float currentX;
    public float marginTop;
    public float marginBottom;
    public float contentWidth;

    /**
     * Null until set from outside; read it through getCanvas, which throws instead of returning
     * null.
     */
    public Canvas canvas;
    public Paint paint;
    public PdfDocument pdfDocument;
    public PdfDocument.Page resumePage;
    public Typeface robotoLight;
    public Typeface robotoMediumNormal;
    public Typeface robotoBold;
    public Typeface robotoMediumBold;

    public Typeface robotoCondensedLightNormal;

    /**
     * Shared vertical pen position on the page; every painter draws from it and adds the height it
     * used, so sections must be painted top to bottom.
     */
    public float cursorY;

    /**
     * Height of a header band and the step that drawSectionHeader and drawSubHeading add to
     * cursorY.
     */
    public float rowHeight;

    public float gap;

    public float indent;

    public float lineSpacing;

    /**
     * Subtracted, together with currentX, from 700 to give the wrap width of drawBulletList.
     */
    public float sidebarWidth;

    public float innerWidth;

    public Typeface robotoMedium;

    public CvPdfRenderer6(Activity activity, Cv cv, CoroutineScope scope) {
        this.activity = activity;
        this.cv = cv;
        this.sectionTitleColor = activity.getColor(2131099715);
        this.headerBackgroundColor = activity.getColor(2131099654);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        this.primaryTextColor = activity.getColor(2131099715);
        activity.getColor(2131099715);
        activity.getColor(2131099654);
        this.textColor = activity.getColor(2131099715);
        this.accentColor = activity.getColor(2131099715);
        this.dividerColor = activity.getColor(2131099838);
        this.secondaryTextColor = activity.getColor(2131099838);
        this.bulletTextColor = activity.getColor(2131099838);
        activity.getColor(2131099676);
        activity.getColor(2131100599);

        // Starts the export on the IO dispatcher and returns at once, so the constructor finishes
        // before the exporter has set the canvas or the typefaces; the lambda passes only its
        // continuation c to export.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new CvPdfExporter5(this, activity, cv).export(c));
    }

    /**
     * Access to canvas without a null check at the call site: when it is unset, this calls
     * a7.k_2.j with the field name, and the throw null ends the method with an exception if that
     * call returns.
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
     * Draws each field as a "● " text box 180 px wide at currentX - 10, stacking the boxes 5 px
     * apart after a 10 px top margin. Example: cursorY 200 and two boxes 14 px tall end at 200 +
     * 10 + 19 + 19 = 248. An empty list still moves the cursor by 10. Needs robotoMediumNormal to
     * be set.
     */
    public static final void drawAdditionalFields(CvPdfRenderer6 cvPdfRenderer6, ArrayList arrayList) {

        cvPdfRenderer6.cursorY += 10.0f;

        int stable = UiUtils.stable;

        Typeface typeface = cvPdfRenderer6.robotoMediumNormal;
        if (typeface == null) {
            a7.k_2.j("robotoMediumNormal");
            throw null;
        }
        TextPaint createTextPaint = UiUtils.createTextPaint(10.0f, -1, typeface);

        for (AdditionalField additionalField : (ArrayList<AdditionalField>) arrayList) {
            int stableAgain = UiUtils.stable;

            int height = UiUtils.drawTextBox(cvPdfRenderer6.getCanvas(), ResumeTextUtils.concatStrings("● ", additionalField.text), createTextPaint, cvPdfRenderer6.currentX - 10.0f, cvPdfRenderer6.cursorY, 180, Layout.Alignment.ALIGN_NORMAL);
            cvPdfRenderer6.cursorY += (float) (height + 5);
        }
    }

    /**
     * Fills a band in headerBackgroundColor from x 0 to contentWidth - 30, rowHeight tall, then
     * writes the title centred in a 156 px layout that also starts at x 0, 6 px below the band
     * top. Example: contentWidth 630, rowHeight 27 and cursorY 100 give a band 0..600 by 100..127,
     * text from y 106, and cursorY 127 afterwards.
     */
    public static final void drawSectionHeader(CvPdfRenderer6 cvPdfRenderer6, String str) {

        Paint paint = new Paint();
        paint.setColor(cvPdfRenderer6.headerBackgroundColor);
        Canvas canvas = cvPdfRenderer6.getCanvas();
        float top = cvPdfRenderer6.cursorY;
        canvas.drawRect(0.0f, top, cvPdfRenderer6.contentWidth - 30.0f, top + cvPdfRenderer6.rowHeight, paint);

        TextPaint create = g_2.a(13.0f, true);
        create.setColor(cvPdfRenderer6.sectionTitleColor);
        Typeface roboto = cvPdfRenderer6.robotoMediumBold;
        if (roboto == null) {
            a7.k_2.j("robotoMediumBold");
            throw null;
        }
        create.setTypeface(roboto);
        StaticLayout staticLayout = new StaticLayout(str, create, 156, Layout.Alignment.ALIGN_CENTER, 0.9F, 1.0F, false);
        // save and restore keep the translation from shifting anything drawn on the canvas later.
        cvPdfRenderer6.getCanvas().save();
        cvPdfRenderer6.getCanvas().translate(0.0f, cvPdfRenderer6.cursorY + 6);
        staticLayout.draw(cvPdfRenderer6.getCanvas());
        cvPdfRenderer6.getCanvas().restore();
        cvPdfRenderer6.cursorY += cvPdfRenderer6.rowHeight;
    }

    /**
     * Joins all the fields into one string of "● " entries separated by blank lines and lays it
     * out as a single StaticLayout. The whole list therefore wraps at one width, and the cursor
     * moves by the layout's full height. gap is set to 5 and cursorY gains a 5 px top margin. An
     * empty list gives an empty layout.
     */
    public static final void drawBulletList(CvPdfRenderer6 cvPdfRenderer6, ArrayList arrayList) {

        cvPdfRenderer6.gap = 5.0f;
        cvPdfRenderer6.cursorY += 5.0f;

        TextPaint create = g_2.a(12.0f, true);

        create.setColor(cvPdfRenderer6.bulletTextColor);

        create.setTypeface(cvPdfRenderer6.getRobotoCondensedLightNormal());

        Iterator iterator = arrayList.iterator();
        int index = 0;
        String str = "";
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            AdditionalField additionalField = (AdditionalField) iterator.next();

            if (!h00.c(additionalField.text, "") || x_2.a(additionalField.text) > 0) {
                str = StringConcat.join(str, "● ", h7.g_2.A(additionalField.text).toString());
            }
            // Blank line between entries, none after the last one
            if (index != O6.m_2.d(arrayList)) {
                str = LayoutUtils.concat(str, "\n\n");
            }
            index = nextIndex;
        }

        // Example: currentX 40 and sidebarWidth 200 give 700 - 40 - 200 = 460. The margin is
        // truncated to int before the subtraction.
        int width = (int) (700 - (int) cvPdfRenderer6.currentX - cvPdfRenderer6.sidebarWidth);

        // Spaced more tightly than the headings: 0.9 line multiplier, 0.5 extra spacing and no
        // font padding.
        StaticLayout staticLayout2 = new StaticLayout(str, create, width, Layout.Alignment.ALIGN_NORMAL, 0.9F, 0.5F, false);
        cvPdfRenderer6.getCanvas().save();
        cvPdfRenderer6.getCanvas().translate(cvPdfRenderer6.currentX, cvPdfRenderer6.cursorY);
        staticLayout2.draw(cvPdfRenderer6.getCanvas());
        cvPdfRenderer6.getCanvas().restore();

        // The next painter starts directly below the last line of the list.
        cvPdfRenderer6.cursorY += (float) (staticLayout2.getHeight());
    }

    /**
     * Besides drawing, this resets gap to 20, rowHeight to 27 and contentWidth to 700 - currentX
     * - 30. Later section headers use these values. With currentX 40, contentWidth is 630 and a
     * header band ends at 600.
     */
    public static final void drawSubHeading(CvPdfRenderer6 cvPdfRenderer6, String str) {

        cvPdfRenderer6.gap = 20.0f;
        // A 20 px top margin before the heading.
        cvPdfRenderer6.cursorY += 20.0f;

        cvPdfRenderer6.rowHeight = 27.0f;

        cvPdfRenderer6.contentWidth = 700 - cvPdfRenderer6.currentX - 30;

        Paint paint = new Paint();
        paint.setColor(cvPdfRenderer6.accentColor);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(cvPdfRenderer6.textColor);
        Typeface roboto = cvPdfRenderer6.robotoMediumBold;
        if (roboto == null) {
            a7.k_2.j("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(roboto);

        // Left-aligned in a 156 px width at currentX; a longer heading wraps onto more lines.
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9F, 1.0F, false);
        cvPdfRenderer6.getCanvas().save();
        cvPdfRenderer6.getCanvas().translate(cvPdfRenderer6.currentX, cvPdfRenderer6.cursorY + 6);
        staticLayout.draw(cvPdfRenderer6.getCanvas());
        cvPdfRenderer6.getCanvas().restore();
        // measureText gives the width of the whole string on one line, in the same 13 px bold
        // face.
        float measureText = textPaint.measureText(str);
        // Underline as wide as the heading text
        cvPdfRenderer6.getCanvas().drawRect(cvPdfRenderer6.currentX, cvPdfRenderer6.cursorY + staticLayout.getHeight() + 8, measureText + cvPdfRenderer6.currentX, cvPdfRenderer6.cursorY + staticLayout.getHeight() + 8 + 2, paint);

        // Advances by rowHeight, 27, not by the drawn height. With cursorY 100 after the margin
        // and a 17 px layout, the text spans 106..123, the underline 125..127, and cursorY becomes
        // 127.
        cvPdfRenderer6.cursorY += cvPdfRenderer6.rowHeight;
    }

    /**
     * Used by drawBulletList; it has the same guard as getCanvas and names the field when it is
     * unset.
     */
    public final Typeface getRobotoCondensedLightNormal() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        a7.k_2.j("robotoCondensedLightNormal");
        throw null;
    }

    // The base face, the page measures and the writer's own left offset that CvPdfExporter5 keeps here.
    public Typeface robotoCondensedLight;
    public Typeface robotoBoldNormal;
    public PdfDocument.PageInfo pageInfo;
    public float pageHeight;
    public float sidebarLeft;
    public float photoBottom;
    public float marginLeft;
    public float marginRight;

    /** The sidebar fill. */
    public final int getSidebarColor() {
        // Resolved on each call, unlike the colours cached in the constructor.
        return activity.getColor(2131099676);
    }

    /** The tint of the contact icons, the colour of text on bars. */
    public final int getIconColor() {
        // Also resolved on each call rather than cached.
        return activity.getColor(2131100599);
    }

    /** The degree names, in the section title colour. */
    public final int getHeadingColor() {
        return sectionTitleColor;
    }

    /** The desired role, in the secondary text colour. */
    public final int getBodyTextColor() {
        return secondaryTextColor;
    }

    // The cursor and the section box under the names CvPdfExporter5 uses: it sets the row as
    // currentY, the box as boxWidth and boxHeight, which the painters read as cursorY,
    // contentWidth and rowHeight.
    public final float getCurrentY() {
        return cursorY;
    }

    public final void setCurrentY(float currentY) {
        this.cursorY = currentY;
    }

    public final float getBoxWidth() {
        return contentWidth;
    }

    /**
     * Widens or narrows the next drawSectionHeader band, which ends 30 px short of this value; a
     * drawSubHeading call overwrites it with 700 - currentX - 30.
     */
    public final void setBoxWidth(float boxWidth) {
        this.contentWidth = boxWidth;
    }

    public final float getBoxHeight() {
        return rowHeight;
    }

    /**
     * Sets both the band height and the cursor step of the header painters, until drawSubHeading
     * resets it to 27.
     */
    public final void setBoxHeight(float boxHeight) {
        this.rowHeight = boxHeight;
    }

    // The section painters under the names CvPdfExporter5 calls them.
    public static final void drawSidebarHeading(CvPdfRenderer6 cvPdfRenderer6, String str) {
        // A band starting at x 0, drawn with the current box sizes.
        drawSectionHeader(cvPdfRenderer6, str);
    }

    public static final void drawSidebarList(CvPdfRenderer6 cvPdfRenderer6, ArrayList arrayList) {
        // Narrow 180 px boxes just left of currentX, one for each field.
        drawAdditionalFields(cvPdfRenderer6, arrayList);
    }

    public static final void drawSectionHeading(CvPdfRenderer6 cvPdfRenderer6, String str) {
        // Also resets gap, rowHeight and contentWidth for everything painted after it.
        drawSubHeading(cvPdfRenderer6, str);
    }

    public static final void drawSectionList(CvPdfRenderer6 cvPdfRenderer6, ArrayList arrayList) {
        // One wrapped block across the main column.
        drawBulletList(cvPdfRenderer6, arrayList);
    }
}
