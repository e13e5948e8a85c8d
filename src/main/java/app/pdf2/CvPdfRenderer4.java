/*
 * Holds the page state for drawing a CV onto a PDF canvas and supplies the drawing steps for
 * headings, tags and bullet lists. The constructor starts ResumePdfWriter2Kt.ResumePdfWriter2 on
 * the default dispatcher with this renderer, the activity and the cv, and returns without waiting
 * for it. Canvas, paint and the typefaces are read through null checks that throw
 * UninitializedPropertyAccessException, so they must be assigned before any draw method runs.
 * Every draw method works from the shared cursorY and columnX, draws at that point, and then moves
 * cursorY down by the space it used, so call order sets the vertical order on the page.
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

import androidx.datastore.preferences.protobuf.TextPaintFactory;
import androidx.fragment.app.StringLength;

import app.collections.CollectionIndexes;
import app.resume.UiUtils;
import app.strings.StringSplitter;
import app.text.TextJoiner;
import app.util2.LayoutUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.ValueEquality;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CvPdfRenderer4 {


    public final Activity activity;
    public final Cv cv;

    /**
     * Page size in PDF units (1/72 inch); the width feeds the content and bullet layout widths
     * below.
     */
    public final int pageWidth = 600;
    public final int pageHeight = 1000;
    /**
     * Vertical position where the next item is drawn; each draw method reads it and then advances
     * it.
     */
    public float cursorY;
    /**
     * Subtracted from the remaining page width when the bullet list layout width is computed.
     */
    public float rightPadding;
    public float lineSpacing;
    public float sectionGap;
    /**
     * Left edge shared by all draw methods on this column.
     */
    public float columnX;
    /**
     * Set to 234 in the constructor; the tag outline spans boxWidth + 50, so 284 units.
     */
    public float boxWidth;
    public float itemGap;
    public float bodyTop;
    /**
     * Height of a tag row and the fixed step after a heading; drawHighlightedText sets it to 27.
     */
    public float rowHeight;
    /**
     * Set by drawHighlightedText to pageWidth - columnX - 30, e.g. 600 - 40 - 30 = 530 for a
     * column at 40.
     */
    public float contentWidth;
    public float titleTop;
    public float titleBottom;
    public float marginTop;
    public float marginBottom;
    public float marginLeft;
    public float marginRight;
    public Typeface robotoRegularNormal;
    public Typeface robotoBoldNormal;
    public PdfDocument pdfDocument;
    public Canvas canvas;
    public PdfDocument.Page resumePage;
    public Paint paint;
    public Typeface robotoItalicNormal;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal;
    public Typeface robotoCondensedLightNormal;


    /**
     * Draws a rounded outline badge at (columnX, cursorY) with the text inset 10 right and 6 down,
     * then moves cursorY down one rowHeight. It needs canvas, paint and robotoMediumBold to be
     * set. The shared paint's style is switched to STROKE and put back to FILL at the end, so
     * other users of that paint see no change of style.
     */
    public static final void drawTag(CvPdfRenderer4 renderer, String text) {

        // Eight values give an x and a y radius of 25 for each of the four corners.
        float[] roundedCornerRadii = {
                25f, 25f, 25f, 25f, 25f, 25f, 25f, 25f
        };
        Path pathBox = new Path();

        // Draw the rounded rectangle (badge) with text
        renderer.getPaint().setColor(renderer.activity.getColor(2131099716));
        renderer.getPaint().setStyle(Paint.Style.STROKE);


        renderer.getPaint().setColor(renderer.activity.getColor(2131100599));  // Stroke color
        // With columnX 300 and boxWidth 234 the outline runs from x 300 to 584, and its height is
        // rowHeight.
        RectF rectF = new RectF(renderer.columnX, renderer.cursorY, renderer.columnX + renderer.boxWidth + 50f, renderer.cursorY + renderer.rowHeight);
        pathBox.addRoundRect(rectF, roundedCornerRadii, Path.Direction.CW);
        renderer.getCanvas().drawPath(pathBox, renderer.getPaint());

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13f);
        textPaint.setColor(renderer.activity.getColor(2131100599));

        Typeface typeface = renderer.robotoMediumBold;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);

        // Text wraps at 156 units, with line spacing multiplied by 0.9 plus 1 extra unit, and no
        // extra font padding.
        StaticLayout layout = new StaticLayout(
                text,
                textPaint,
                156,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                1f,
                false
        );

        // StaticLayout draws at the origin, so the canvas is shifted to the inset point and
        // restored afterwards, which keeps later drawing unshifted.
        renderer.getCanvas().save();
        renderer.getCanvas().translate(renderer.columnX + 10, renderer.cursorY + 6);
        layout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();

        renderer.cursorY += renderer.rowHeight;
        // Puts the shared paint back to FILL so later fills are not drawn as outlines.
        renderer.getPaint().setStyle(Paint.Style.FILL);


    }
    /**
     * Draws a section heading at columnX with a 2-unit underline beneath it, and sets the spacing
     * fields the following items use. cursorY grows by 10 before drawing and by rowHeight (27)
     * after, so each heading takes 37 units whatever its wrapped height.
     */
    public static final void drawHighlightedText(CvPdfRenderer4 renderer, String titleText) {

        renderer.sectionGap = 10f;

        renderer.cursorY += 10f;

        renderer.rowHeight = 27f;

        renderer.contentWidth = renderer.pageWidth - renderer.columnX - 30;

        Paint solidMarker = new Paint();
        solidMarker.setColor(renderer.activity.getColor(2131099665));

        // Title text paint
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13f);
        textPaint.setColor(renderer.activity.getColor(2131099665));
        Typeface typeface = renderer.robotoMediumBold;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);

        StaticLayout titleLayout = new StaticLayout(
                titleText,
                textPaint,
                156,
                Layout.Alignment.ALIGN_NORMAL,
                0.9f,
                1f,
                false
        );

        renderer.getCanvas().save();
        renderer.getCanvas().translate(renderer.columnX ,
                renderer.cursorY+6
                );
        titleLayout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();

        // The underline width comes from the text's single-line width, not from the 156-unit wrap
        // width of the layout.
        float textWidth = textPaint.measureText(titleText);

        // Marker rectangle
        renderer.getCanvas().drawRect(
                renderer.columnX,
                (renderer.cursorY + titleLayout.getHeight()) + 8,
                renderer.columnX + (textWidth),
                renderer.cursorY + titleLayout.getHeight() + 8 + 2,
                solidMarker
        );


        // The step is fixed at rowHeight and does not follow the layout's height.
        renderer.cursorY += renderer.rowHeight;

    }

    /**
     * Builds one string from the list, with "● " before each trimmed non-empty text and a blank
     * line between items. It lays that string out across the remaining page width, draws it at the
     * cursor, and moves cursorY down by the layout's real height. Items must be AdditionalField,
     * because each one is cast.
     */
    public static final void drawBulletList(CvPdfRenderer4 renderer, ArrayList list) {

        renderer.sectionGap = 5f;

        renderer.cursorY+=5f;

        TextPaint paint = TextPaintFactory.newTextPaint(12.0f, true);
        paint.setColor(renderer.activity.getColor(2131099838));
        paint.setTypeface(renderer.getRobotoCondensedLightNormal());

        String res = "";
        int index = 0;

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The index is compared with the last index of the list, so no separator follows the
            // final item.
            int nextIndex = index + 1;
            AdditionalField field = (AdditionalField) iterator.next();

            // An item with empty text gets no bullet, but the separator step still runs for it
            // unless it is the last one.
            if (!ValueEquality.areEqual(field.text,"") || StringLength.length(field.text)>0){

                res = TextJoiner.join(res,"● ", StringSplitter.trim(field.text).toString());
            }

            // Blank line between bullet sections, except after the last one
            if (index != CollectionIndexes.lastIndex(list)) {
                res = LayoutUtils.concat(res, "\n\n");
            }

            index = nextIndex;
        }

        // Width is pageWidth minus the truncated columnX minus rightPadding, e.g. 600 - 40 - 20 =
        // 540 for columnX 40.7 and rightPadding 20.
        StaticLayout keySkillsLayout = new StaticLayout(
                res,
                paint,
                (int) (renderer.pageWidth - (int)renderer.columnX -renderer.rightPadding ),
                Layout.Alignment.ALIGN_NORMAL,
                0.9f ,
                0.5f,
                false
        );

        renderer.getCanvas().save();
        renderer.getCanvas().translate(renderer.columnX, renderer.cursorY);
        keySkillsLayout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();

        // Unlike a heading, the list advances by its measured height, so long lists push the next
        // item down accordingly.
        renderer.cursorY += keySkillsLayout.getHeight();
    }


    /**
     * Draws each field as its own "● " text box at columnX - 10, up to 200 wide, in 10-unit
     * robotoMediumNormal. After each box it moves cursorY down by the box height drawTextBox
     * returns plus 5.
     */
    public static final void drawAdditionalFields(CvPdfRenderer4 this_, ArrayList list) {


        this_.cursorY += 10f;

        int pendingCount = UiUtils.pendingCount;
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        int color2 = -1;
        Typeface typeface1 = this_.robotoMediumNormal;
        if (typeface1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("robotoMediumNormal");
            throw null;
        }

        TextPaint textPaint2 = UiUtils.createTextPaint(10f, color2, typeface1);


        Iterator iterator2 = list.iterator();


        while (iterator2.hasNext()) {
            AdditionalField field = (AdditionalField) iterator2.next();

            int itemPendingCount = UiUtils.pendingCount;
            String bulletText = StringConcat.concat("● ", field.text);
            int bulletHeight = UiUtils.drawTextBox(this_.getCanvas(), bulletText, textPaint2, this_.columnX -10f, this_.cursorY, 200, Layout.Alignment.ALIGN_NORMAL);
            // For example, a box 24 high moves the cursor 29 units before the next field.
            this_.cursorY += bulletHeight + 5;

        }
    }

    /**
     * Rejects a null activity or cv, then starts the writer coroutine. Because launch returns at
     * once, the writer runs at the same time as whatever code follows construction.
     */
    public CvPdfRenderer4(Activity activity, Cv cv, CoroutineScope scope3) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        new ArrayList<>();
        boxWidth = 234f;
        // The writer receives this renderer and the coroutine's continuation; it runs on the
        // default dispatcher, not on the caller's thread.
        BuildersKt.launch(scope3, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (s, c) -> ResumePdfWriter2Kt.ResumePdfWriter2(this, activity, cv, c));
    }

    /**
     * Returns the canvas, or throws UninitializedPropertyAccessException naming "canvas" if
     * nothing has been assigned yet.
     */
    public final Canvas getCanvas() {

        Canvas canvas = this.canvas;

        if (canvas != null) {

            return canvas;

        }

        Intrinsics.throwUninitializedPropertyAccessException("canvas");
        throw null;
    }

    /**
     * Same guard for the shared paint that tags and other callers change.
     */
    public final Paint getPaint() {

        Paint paint = this.paint;

        if (paint != null) {

            return paint;

        }

        Intrinsics.throwUninitializedPropertyAccessException("paint");
        throw null;
    }

    /**
     * Same guard for the light typeface used by the bullet list.
     */
    public final Typeface getRobotoCondensedLightNormal() {

        Typeface typeface = this.robotoCondensedLightNormal;

        if (typeface != null) {

            return typeface;

        }

        Intrinsics.throwUninitializedPropertyAccessException("robotoCondensedLightNormal");
        throw null;
    }

    // The page description, the base faces and the sidebar and photo measures ResumePdfWriter2 keeps here.
    public PdfDocument.PageInfo pageInfo;
    public Typeface robotoBold;
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;
    public float originalCanvasHeight;
    public float photoCenterY;
    public float photoRadius;

    // The section painters in the form ResumePdfWriter2 calls them. The right column's heading
    // and list are drawn as the sidebar's.
    public final void drawHighlightedText(String titleText) {
        drawHighlightedText(this, titleText);
    }

    public final void drawBulletList(ArrayList list) {
        drawBulletList(this, list);
    }

    /**
     * Draws exactly as drawHighlightedText does; nothing bold is added here.
     */
    public final void drawHighlightedTextBold(String titleText) {
        drawHighlightedText(this, titleText);
    }

    public final void drawBulletListBold(ArrayList list) {
        drawBulletList(this, list);
    }
}
