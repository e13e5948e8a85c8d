/*
 * Draws the sections of a CV onto an Android PdfDocument page, sharing a vertical cursor (cursorY)
 * that each static draw method uses as its top edge and then moves down by what it drew. The
 * constructor reads its colors from the activity. It then launches a coroutine on the IO
 * dispatcher that passes this renderer, the activity and the CV to ResumePdfGenerator. The draw
 * methods reach canvas, paint and typefaces through getters or checks that throw when the field is
 * unset, so these must be assigned before any draw call. Several methods also overwrite gap,
 * lineHeight and blockWidth, and later calls see the new values, so call order changes the layout.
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

import kotlin.stdlib.obfuscated.Intrinsics;
import app.collections.ListLastIndex;
import app.util2.LayoutUtils;
import app.strings.TextConcat;
import app.text.StringSplitter;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;

import java.util.ArrayList;
import java.util.Iterator;

public final class CvPdfRenderer {
    public final Activity activity;
    public final int barTextColor;
    public Typeface boldTypeface;
    public final int bodyTextColor;
    public Canvas canvas;
    public Typeface condensedLightTypeface;
    public final Cv cv;
    /**
     * Top edge, in page units, of the next block to draw; each draw method adds the vertical space
     * it used.
     */
    public float cursorY;
    public PdfDocument document;
    public float gap;
    public Typeface italicTypeface;
    public float lineHeight;
    public float marginBottom;
    public float marginLeft;
    public float marginRight;
    public float marginTop;
    public float originX;
    public PdfDocument.Page page;
    public Paint paint;
    public float paddingTop;
    public float paddingBottom;
    public float paddingRight;
    public float paddingLeft;
    public float scale;
    public float rightInset;
    public float blockWidth;
    public float originY;
    public Typeface mediumBoldTypeface;
    public Typeface mediumTypeface;
    public Typeface regularTypeface;
    public final int secondaryColor;
    public final int titleTextColor;
    public final int dividerColor;
    public final int accentColor;
    public final int highlightColor;
    public final int barColor;

    /**
     * The colors are read here, before the coroutine starts, so the final color fields are set by
     * the time generation runs.
     */
    public CvPdfRenderer(Activity activity, Cv cv, CoroutineScope context) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        this.barTextColor = activity.getColor(2131099676);
        this.barColor = activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        this.secondaryColor = activity.getColor(2131099676);
        this.accentColor = activity.getColor(2131099715);
        activity.getColor(2131099652);
        this.titleTextColor = activity.getColor(2131099676);
        activity.getColor(2131099652);
        this.dividerColor = activity.getColor(2131099838);
        this.highlightColor = activity.getColor(2131099838);
        this.bodyTextColor = activity.getColor(2131099838);
        activity.getColor(2131099676);
        activity.getColor(2131100599);
        // Generation runs asynchronously in the given scope, so the constructor returns before any
        // page is drawn.
        BuildersKt.launch(context, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new ResumePdfGenerator(this, activity, cv).generate(c));
    }

    /**
     * Returns the canvas, or throws Kotlin's uninitialized-property exception when none has been
     * assigned; the throw null that follows is never reached.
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
     * Same contract as getCanvas, for the shared Paint that the rounded title and the dashed
     * divider both restyle.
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
     * The exception message names the property robotoCondensedLightNormal, not the Java field
     * name.
     */
    public final Typeface getCondensedLightTypeface() {
        Typeface typeface = this.condensedLightTypeface;
        if (typeface != null) {
            return typeface;
        }
        Intrinsics.throwUninitializedPropertyAccessException("robotoCondensedLightNormal");
        throw null;
    }

    /**
     * Fills a rounded bar 500 wide and 27 tall at (originX, cursorY), draws the title inside it 10
     * right and 6 down, and moves cursorY down by 27. It also sets blockWidth to 700 − originX −
     * 30, so originX 40 gives 630, which drawSectionHeader later uses for its bar's right edge.
     */
    public static final void drawRoundedTitle(CvPdfRenderer renderer, String str) {
        renderer.gap = 10.0f;
        renderer.lineHeight = 27.0f;
        renderer.blockWidth = 700 - renderer.originX - 30;
        // Eight equal values give every corner the same x and y radius of 25.
        float[] radii = {25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f};
        Path path = new Path();
        renderer.getPaint().setColor(renderer.activity.getColor(2131099677));
        renderer.getPaint().setStyle(Paint.Style.FILL);
        path.addRoundRect(new RectF(renderer.originX, renderer.cursorY, renderer.originX + 500.0f, renderer.cursorY + renderer.lineHeight), radii, Path.Direction.CW);
        renderer.getCanvas().drawPath(path, renderer.getPaint());
        TextPaint titlePaint = new TextPaint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(13.0f);
        titlePaint.setColor(renderer.titleTextColor);
        Typeface typeface = renderer.mediumBoldTypeface;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("robotoMediumBold");
            throw null;
        }
        titlePaint.setTypeface(typeface);
        // The title wraps at 156 units wide with 0.9 line spacing.
        Layout titleLayout = new StaticLayout(str, titlePaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        // save and restore bracket the translate so later drawing on the shared canvas keeps the
        // untranslated origin.
        renderer.getCanvas().save();
        renderer.getCanvas().translate(renderer.originX + 10.0f, renderer.cursorY + 6);
        titleLayout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();
        renderer.cursorY += renderer.lineHeight;
        renderer.getPaint().setStyle(Paint.Style.FILL);
    }

    /**
     * Draws a bar from originX − 30 to blockWidth + 30, lineHeight tall, then centers the title in
     * a 156-wide layout that starts at originX. The bar's size comes from whichever method last
     * set lineHeight and blockWidth: after drawRoundedTitle it is 27 tall, after drawDashedDivider
     * it is 2 tall and ends at 330.
     */
    public static final void drawSectionHeader(CvPdfRenderer renderer, String str) {
        Paint barPaint = new Paint();
        barPaint.setColor(renderer.barColor);
        renderer.getCanvas().drawRect(renderer.originX - 30, renderer.cursorY, renderer.blockWidth + 30, renderer.cursorY + renderer.lineHeight, barPaint);
        TextPaint titlePaint = androidx.datastore.preferences.protobuf.g_2.a(13.0f, true);
        titlePaint.setColor(renderer.barTextColor);
        Typeface typeface = renderer.mediumBoldTypeface;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("robotoMediumBold");
            throw null;
        }
        titlePaint.setTypeface(typeface);
        Layout titleLayout = new StaticLayout(str, titlePaint, 156, Layout.Alignment.ALIGN_CENTER, 0.9f, 1.0f, false);
        renderer.getCanvas().save();
        renderer.getCanvas().translate(renderer.originX, renderer.cursorY + 6);
        titleLayout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();
        renderer.cursorY += renderer.lineHeight;
    }

    /**
     * Builds one string from all fields, lays it out once and draws it at (originX, cursorY + 5),
     * then moves cursorY down by the layout height. For example, fields "A " and "B" give "●
     * A\n\n● B". An empty list draws an empty layout and still moves the cursor by 5 plus that
     * layout's height.
     */
    public static final void drawBulletBlock(CvPdfRenderer renderer, ArrayList<AdditionalField> arrayList) {
        renderer.gap = 5.0f;
        renderer.cursorY += 5.0f;
        TextPaint textPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true);
        textPaint.setColor(renderer.bodyTextColor);
        textPaint.setTypeface(renderer.getCondensedLightTypeface());
        Iterator<AdditionalField> it = arrayList.iterator();
        String text = "";
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            AdditionalField info = it.next();
            // Fields that pass this check get a "● " marker and their trimmed text appended to the
            // running string.
            if (!h00.c(info.text, "") || androidx.fragment.app.x_2.a(info.text) > 0) {
                text = TextConcat.join(text, "\u25cf ", StringSplitter.trim(info.text).toString());
            }
            // The blank-line separator follows every field except the one at the last index, even
            // when that field's own text was not appended.
            if (index != ListLastIndex.lastIndex(arrayList)) {
                text = LayoutUtils.concat(text, "\n\n");
            }
            index = nextIndex;
        }
        // The width truncates originX to an int first: originX 40.7 with rightInset 30 gives 700 −
        // 40 − 30 = 630. A spacing multiplier of 0.9 plus 0.5 extra sets the gap between lines.
        Layout layout = new StaticLayout(text, textPaint, (int) (700 - ((int) renderer.originX) - renderer.rightInset), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        renderer.getCanvas().save();
        renderer.getCanvas().translate(renderer.originX, renderer.cursorY);
        layout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();
        // Moving by the measured height puts the next block right below the last wrapped line.
        renderer.cursorY += (float) layout.getHeight();
    }

    /**
     * Draws each field as its own "● " text box, 200 wide, starting 10 left of originX. After each
     * box, cursorY moves down by the value UiUtils.drawTextBox returns plus 5. An empty list only
     * adds the initial 10.
     */
    public static final void drawBulletItems(CvPdfRenderer renderer, ArrayList<AdditionalField> arrayList) {
        renderer.cursorY += 10.0f;
        int marker = UiUtils.initMarker;
        Typeface typeface = renderer.mediumTypeface;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("robotoMediumNormal");
            throw null;
        }
        TextPaint createText = UiUtils.createTextPaint(10.0f, -1, typeface);
        for (AdditionalField field : arrayList) {
            int itemMarker = UiUtils.initMarker;
            int height = UiUtils.drawTextBox(renderer.getCanvas(), BulletFormatter.join("\u25cf ", field.text), createText, renderer.originX - 10.0f, renderer.cursorY, 200, Layout.Alignment.ALIGN_NORMAL);
            renderer.cursorY += (float) (height + 5);
        }
    }

    /**
     * Draws a 300-wide dashed line from (originX, cursorY) to (originX + 300, cursorY + 2), then
     * moves the cursor so the total advance is 25. It leaves lineHeight at 2, blockWidth at 300
     * and the shared paint in STROKE style, and later section headers and titles see these values.
     */
    public static final void drawDashedDivider(CvPdfRenderer renderer) {
        renderer.gap = 10.0f;
        renderer.cursorY += 10.0f;
        renderer.blockWidth = 300.0f;
        renderer.lineHeight = 2.0f;
        renderer.getPaint().setStyle(Paint.Style.STROKE);
        // Dashes are 2 on and 2 off with a phase of 100. The effect is cleared right after the
        // line, so later drawing with the shared paint is not dashed.
        renderer.getPaint().setPathEffect(new DashPathEffect(new float[]{2.0f, 2.0f}, 100.0f));
        renderer.getCanvas().drawLine(renderer.originX, renderer.cursorY, renderer.originX + renderer.blockWidth, renderer.cursorY + renderer.lineHeight, renderer.getPaint());
        renderer.getPaint().setPathEffect(null);
        renderer.gap = 15.0f;
        renderer.cursorY += 15.0f;
    }
}
