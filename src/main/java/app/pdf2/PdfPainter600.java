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

/**
 * Draws resume sections onto a 600-unit-wide PDF page. Each draw method reads cursorY as its top
 * edge and then advances it, so sections must be drawn in top-to-bottom order.
 */
public final class PdfPainter600 {
    public final Activity activity;
    public final Cv cv;
    public PdfDocument pdfDocument;
    public Canvas canvas;
    public Paint paint;
    public PdfDocument.Page resumePage;

    public float currentX;
    public float contentRight;
    public float sectionGap;
    public float rowHeight;
    public float lineSpacing;
    public float iconSize;
    public float labelWidth;
    public float columnWidth;
    public float dividerWidth;
    public float indent;
    public float cursorY;
    public float rightMargin ;
    public float paddingTop ;
    public float paddingBottom ;
    public float sectionSpacing ;

    public Typeface robotoCondensedLightNormal;
    public Typeface robotoBoldItalic;
    public Typeface robotoItalic;
    public Typeface robotoLightNormal;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal;

    /**
     * The background render coroutine is launched last and receives this painter, so activity and
     * cv are already assigned when it starts.
     */
    public PdfPainter600(Activity activity, Cv cv, CoroutineScope coroutineContext) {
        NullChecks.checkParam(activity, "activity");
        NullChecks.checkParam(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        BuildersKt.launch(coroutineContext, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> ResumePdfCoroutineKt.resumePdfCoroutine(this, activity, cv, c));
    }

    /**
     * Adds a 10-unit gap, then draws each field as a "● " bullet in a 200-wide box at currentX.
     * cursorY advances by the box height plus 5 for each field; an empty list adds only the gap.
     */
    public static final void drawAdditionalFields(PdfPainter600 painter600, ArrayList<AdditionalField> additionalFields) {
        painter600.cursorY += 10.0F;
        Typeface mediumNormal = painter600.robotoMediumNormal;
        if (mediumNormal == null) {
            // The helper is expected to throw. throw null makes sure control never continues with
            // a null typeface.
            NullChecks.throwUninitialized("robotoMediumNormal");
            throw null;
        }
        TextPaint additionalFieldPaint = PdfLayoutHelper.createTextPaint(
                10.0F,
                -16777216,
                mediumNormal
        );
        for (AdditionalField field : additionalFields) {
            int additionalFieldHeight = PdfLayoutHelper.drawTextBox(
                    painter600.getCanvas(),
                    ResumeTextUtils.concatStrings("● ", field.text),
                    additionalFieldPaint,
                    painter600.currentX,
                    painter600.cursorY,
                    200,
                    Layout.Alignment.ALIGN_NORMAL
            );
            painter600.cursorY += (float) (additionalFieldHeight + 5);
        }
    }

    /**
     * This getter, like the paint and typeface checks, fails fast while the field is still null.
     * Draw methods must only run after these fields are assigned.
     */
    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas == null) {
            NullChecks.throwUninitialized("canvas");
            throw null;
        }
        return canvas;
    }

    public final Paint getPaint() {
        Paint p_ = this.paint;
        if (p_ == null) {
            NullChecks.throwUninitialized("paint");
            throw null;
        }
        return p_;
    }

    // Returns the condensed light typeface, failing if it has not been loaded yet
    public final Typeface getCondensedLightTypeface() {
        Typeface typeface = robotoCondensedLightNormal;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoCondensedLightNormal");
            throw null;
        }
        return typeface;
    }

    /**
     * Draws a section header: a narrow solid bar, a lighter block up to contentRight and a centered title.
     */
    public static void drawSectionHeader(PdfPainter600 painter600, String text) {
        Canvas canvas;
        // Draw the narrow solid block (left part)
        painter600.getPaint().setColor(painter600.activity.getColor(2131099715));
        painter600.getCanvas().drawRect(
                painter600.currentX,
                painter600.cursorY,
                painter600.currentX + 5,
                painter600.cursorY + painter600.rowHeight,
                painter600.getPaint()
        );
        // Draw the lighter block (right part)
        painter600.getPaint().setColor(painter600.activity.getColor(2131099655));
        // Here contentRight is used as the absolute right edge. The 5-unit gap after the solid bar
        // makes the block start at currentX+10.
        painter600.getCanvas().drawRect(
                painter600.currentX+10,
                painter600.cursorY,
                painter600.contentRight,
                painter600.cursorY + painter600.rowHeight,
                painter600.getPaint()
        );
        // Draw the heading text, centered in a 120 wide box
        TextPaint textPaint = g_2.a(14F, true);
        textPaint.setColor(painter600.activity.getColor(2131100599));
        Typeface mediumBold = painter600.robotoMediumBold;
        if (mediumBold == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(mediumBold);

        // The title wraps at 120 units, but cursorY later advances by rowHeight only, however many
        // lines the title takes.
        StaticLayout layout = new StaticLayout(
                text,
                textPaint,
                120,
                Layout.Alignment.ALIGN_CENTER,
                0.9f,
                1.0f,
                false
        );

        canvas = painter600.getCanvas();
        // save/restore keeps the translate local to this layout, so later draws use page
        // coordinates again.
        canvas.save();
        canvas.translate( painter600.currentX+15, painter600.cursorY+5);
        layout.draw(canvas);
        canvas.restore();

        // Update cursorY for next section
        painter600.cursorY += painter600.rowHeight;
    }

    /**
     * Draws the AdditionalField items as one bullet list, with a blank line between items.
     */
    public static final void drawBulletList(
            PdfPainter600 painter600,
            ArrayList<AdditionalField> fields
    ) {
        // This overwrites the shared sectionGap, so anything that reads it afterwards sees 5.
        painter600.sectionGap = 5f;
        painter600.cursorY += painter600.sectionGap;

        // Setup text paint for bullet text
        TextPaint paint = g_2.a(12F, true);
        paint.setColor(painter600.activity.getColor(2131099838));
        paint.setTypeface(painter600.getCondensedLightTypeface());

        // Build the text with bullets and line breaks
        String listText = "";
        int i = 0;
        for (AdditionalField field : fields) {
            // An item that fails this check adds no bullet, but the separator below is still
            // appended for it, which leaves an extra blank gap.
            if (!h00.c(field.text, "") || x_2.a(field.text) > 0) {
                listText = TripleConcat.concat(listText, "● ", TextTrimmer.trim(field.text).toString());
            }
            // The separator follows every item except the last one by position. An empty list
            // gives an empty string.
            if (i != ListIndices.lastIndex(fields)) {
                listText = PairConcat.concat(listText, "\n\n"); // Extra spacing between items
            }
            i++;
        }

        // Setup StaticLayout for text
        StaticLayout layout = new StaticLayout(
                listText,
                paint,
                (int) (600 - (int) painter600.currentX - painter600.rightMargin),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                0.5f,
                false
        );

        // Draw the bullet list
        Canvas canvas = painter600.getCanvas();
        canvas.save();
        canvas.translate(painter600.currentX, painter600.cursorY);
        layout.draw(canvas);
        canvas.restore();

        // Advance cursorY for next section
        painter600.cursorY += (float) layout.getHeight();
    }

    public static final void drawTitledSection(
        PdfPainter600 painter600,
        String title
            ) {
        // sectionGap, rowHeight and contentRight stay set after this call, and they also change
        // later drawSectionHeader output.
        painter600.sectionGap = 10f;
        painter600.cursorY += painter600.sectionGap;

        painter600.rowHeight = 27f;
        painter600.contentRight = 600f - painter600.currentX - 2*15;

        // Draw the narrow solid block (left part)
        painter600.getPaint().setColor(painter600.activity.getColor(2131099715));
        painter600.getCanvas().drawRect(
                painter600.currentX,
                painter600.cursorY,
                painter600.currentX + 5,
                painter600.cursorY + painter600.rowHeight,
                painter600.getPaint()
        );

        // Draw the lighter block (right part)
        painter600.getPaint().setColor(painter600.activity.getColor(2131099655));
        // The right edge is currentX + contentRight, which is always 570; with currentX 40,
        // contentRight is 530.
        painter600.getCanvas().drawRect(
                painter600.currentX + 10,
                painter600.cursorY,
                painter600.currentX + painter600.contentRight,
                painter600.cursorY + painter600.rowHeight,
                painter600.getPaint()
        );

        // Setup text paint for title
        TextPaint textPaint = g_2.a(14F, true);
        textPaint.setColor(painter600.activity.getColor(2131100599));
        Typeface mediumBold = painter600.robotoMediumBold;
        if (mediumBold == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(mediumBold);

        // Create static layout for the title text
        StaticLayout layout = new StaticLayout(
                title,
                textPaint,
                (int) (600f - painter600.currentX),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                1.0f,
                false
        );

        // Draw title text inside the lighter block
        Canvas canvas = painter600.getCanvas();
        canvas.save();
        // The title is inset 20 from currentX and 5 from the top of the 27-high row.
        canvas.translate( painter600.currentX+20, painter600.cursorY+5);
        layout.draw(canvas);
        canvas.restore();

        // Update cursorY for next section
        painter600.cursorY += painter600.rowHeight;
    }


    // The base faces, the writer's own offsets and the photo measures ResumePdfCoroutine keeps here.
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;
    public float marginLeft;
    public float marginTop;
    public float pageHeight;
    public float circleCenterX;
    public float circleCenterY;
    public float circleRadius;
    public float photoTop;
    public float photoBottom;
    public float photoLeft;
    public float photoRight;

    public final void setCondensedLightTypeface(Typeface typeface) {
        this.robotoCondensedLightNormal = typeface;
    }

    // The cursor, the section box and the right margin under the names ResumePdfCoroutine uses:
    // it sets currentY, boxWidth, boxHeight and marginRight, which the painters read as cursorY,
    // contentRight, rowHeight and rightMargin.
    public final float getCurrentY() {
        return cursorY;
    }

    public final void setCurrentY(float currentY) {
        this.cursorY = currentY;
    }

    public final float getBoxWidth() {
        return contentRight;
    }

    public final void setBoxWidth(float boxWidth) {
        this.contentRight = boxWidth;
    }

    public final float getBoxHeight() {
        return rowHeight;
    }

    public final void setBoxHeight(float boxHeight) {
        this.rowHeight = boxHeight;
    }

    public final float getMarginRight() {
        return rightMargin;
    }

    public final void setMarginRight(float marginRight) {
        this.rightMargin = marginRight;
    }

    // The section painters in the form ResumePdfCoroutine calls them.
    public final void drawAdditionalFields(ArrayList<AdditionalField> additionalFields) {
        drawAdditionalFields(this, additionalFields);
    }

    public final void drawSectionHeader(String text) {
        drawSectionHeader(this, text);
    }

    public final void drawBulletList(ArrayList<AdditionalField> fields) {
        drawBulletList(this, fields);
    }

    public final void drawTitledSection(String title) {
        drawTitledSection(this, title);
    }
}
