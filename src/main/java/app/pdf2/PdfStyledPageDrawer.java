/*
 * Renders a CV page in a styled layout. The constructor resolves fixed colors from resources and
 * launches ResumePdfExporter4 on the IO dispatcher with this instance, which then works through
 * the shared canvas, paint, typefaces and cursor fields. Each painter draws at (cursorX, cursorY)
 * and moves cursorY down by what it used, so the painters must be called in page order. The static
 * painters take the drawer explicitly, and instance methods of the same names forward to them. The
 * canvas, the paint and the faces read through getters must be assigned before drawing, or
 * NullChecks throws.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.collections.ListLastIndex;
import app.compare.Equality;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.graphics.TextPaintFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.measure.TextLengths;
import app.runtime.NullChecks;
import app.strings.TextJoiner;
import app.text.StringSplitter;
import app.util2.LayoutUtils;
import app.typeface.TypefaceCreator;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.ArrayList;
import java.util.Iterator;

public final class PdfStyledPageDrawer {
    public float lineSpacing;
    public PdfDocument pdfDocument;
    public Paint paint;
    public PdfDocument.Page resumePage;
    public Canvas canvas;
    public Typeface baseTypeface;
    public Typeface robotoMedium;
    public Typeface accentTypeface;
    public Typeface robotoMediumBold;
    public Typeface robotoCondensedLightNormal;
    /**
     * Vertical pen position. Each painter treats it as the top of what it draws and leaves it
     * below that content.
     */
    public float cursorY;
    public float cursorX;
    /**
     * Diameter of the circle in drawIconRow; half of it is the radius, which is also added to the
     * row's final advance.
     */
    public float iconSize;
    /**
     * Fixed advance used by drawSectionBar and drawBadge. drawIconRow also uses it to center its
     * circle vertically, and drawSectionBar places its rule at this offset.
     */
    public float lineHeight;
    /**
     * Records the gap a painter added. drawTwoColumnRow adds it to cursorY; the other painters
     * only store it next to their own literal advance.
     */
    public float gapAfter;
    /**
     * Horizontal shift of the second column: drawIconRow sets it to 40 and drawTwoColumnRow sets
     * it to 150.
     */
    public float columnOffset;
    /**
     * Subtracted from drawValueList's wrap width.
     */
    public float rightMargin;
    public float leftMargin;
    public float topMargin;
    public float bottomMargin;
    public float pageWidth;
    public float pageHeight;
    public float columnWidth;
    public float columnGap;
    /**
     * Wrap width for the label in drawIconRow.
     */
    public int textWidth;
    public final Activity activity;
    public final Cv cv;
    public final int textOnBarColor;
    public final int barColor;
    public final int labelColor;
    public final int iconColor;
    public final int circleColor;
    public final int bodyColor;
    public final int headingColor;
    public final int dividerColor;
    public final int titleBarColor;
    public final int sectionTextColor;
    public final int sectionBarColor;
    public final int subtitleColor;
    public final int listTextColor;
    public final int secondaryColor;
    public final int detailColor;
    // The faces ResumePdfExporter4 loads and derives, and the layout values it sets and reads back.
    public Typeface robotoBold;
    public Typeface robotoCondensedLight;
    public Typeface robotoMediumNormal;
    public Typeface robotoBoldNormal;
    public float paddingTop;
    public float paddingBottom;
    public float valueWidth;
    public float labelWidth;
    public float badgePadding;
    public float badgeHeight;
    public float dividerHeight;

    /**
     * Every final color field is assigned before the launch, so all of them are set when the
     * exporter receives this instance. The launch returns at once and the PDF is built
     * asynchronously.
     */
    public PdfStyledPageDrawer(Activity activity, Cv cv, CoroutineScope coroutineContext) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        this.textOnBarColor = activity.getColor(R.color.clr_white_10);
        this.barColor = activity.getColor(R.color.clr_white_10);
        this.labelColor = activity.getColor(R.color.clr_black_91);
        this.iconColor = activity.getColor(R.color.clr_white_00);
        this.circleColor = activity.getColor(R.color.clr_black_91);
        this.bodyColor = activity.getColor(R.color.clr_black_91);
        this.headingColor = activity.getColor(R.color.clr_white_00);
        this.dividerColor = activity.getColor(R.color.clr_black_91);
        this.titleBarColor = activity.getColor(R.color.clr_white_10);
        this.sectionTextColor = activity.getColor(R.color.clr_white_10);
        this.sectionBarColor = activity.getColor(R.color.clr_white_10);
        this.subtitleColor = activity.getColor(R.color.clr_black_25);
        this.listTextColor = activity.getColor(R.color.clr_black_25);
        activity.getColor(R.color.clr_white_00);
        this.secondaryColor = activity.getColor(R.color.clr_white_00);
        activity.getColor(R.color.clr_white_00);
        this.detailColor = activity.getColor(R.color.clr_black_25);
        BuildersKt.launch(coroutineContext, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new ResumePdfExporter4(this, activity, cv).export(c));
    }

    /**
     * Joins the fields into one text block of bullet lines and draws it as a single StaticLayout,
     * 160 wide at 12 points. Wrapping and spacing therefore come from one layout rather than one
     * per item.
     */
    public static final void drawBulletList(PdfStyledPageDrawer pdfStyledPageDrawer, ArrayList arrayList) {
        pdfStyledPageDrawer.getClass();
        // Draw the list only when at least one field has text
        boolean z = !arrayList.isEmpty();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AdditionalField additionalField = (AdditionalField) it.next();
            if (!Equality.areEqual(additionalField.text, "") && TextLengths.lengthOf(additionalField.text) != 0) {
                z = true;
                break;
            }
            z = false;
        }
        if (z) {
            // The 10-unit top gap is applied only when something will be drawn.
            pdfStyledPageDrawer.gapAfter = 10.0f;
            pdfStyledPageDrawer.cursorY += 10.0f;
            TextPaint create = TextPaintFactory.create(12.0f, true);
            create.setColor(pdfStyledPageDrawer.bodyColor);
            create.setTypeface(pdfStyledPageDrawer.getRobotoCondensedLightNormal());
            Iterator it2 = arrayList.iterator();
            int i = 0;
            String str = "";
            while (it2.hasNext()) {
                int i2 = i + 1;
                String str2 = ((AdditionalField) it2.next()).text;
                // Text equal to "" is skipped. Every other field adds "• ", its
                // StringSplitter.trim result and a newline through concatAll, so the block ends
                // with a newline.
                if (!Equality.areEqual(str2, "") || TextLengths.lengthOf(str2) > 0) {
                    str = TypefaceCreator.concatAll(str, "• ", StringSplitter.trim(str2).toString(), "\n");
                    if (i != ListLastIndex.lastIndex(arrayList)) {
                        str = "" + str;
                    }
                }
                i = i2;
            }
            StaticLayout staticLayout = new StaticLayout(str, create, 160, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false);
            pdfStyledPageDrawer.getCanvas().save();
            pdfStyledPageDrawer.getCanvas().translate(pdfStyledPageDrawer.cursorX, pdfStyledPageDrawer.cursorY);
            staticLayout.draw(pdfStyledPageDrawer.getCanvas());
            pdfStyledPageDrawer.getCanvas().restore();
            // Advances by the measured height of the whole block.
            pdfStyledPageDrawer.cursorY = staticLayout.getHeight() + pdfStyledPageDrawer.cursorY;
        }
    }

    /**
     * Draws a 1-unit rule at cursorY + lineHeight, then a bold 13-point title wrapped at 156 and
     * placed 6 below cursorY, and advances by lineHeight. The title's own height is not used, so
     * lineHeight must exceed it for the rule to sit under the text.
     */
    public static final void drawSectionBar(PdfStyledPageDrawer pdfStyledPageDrawer, String str) {
        pdfStyledPageDrawer.getClass();
        Paint paint = new Paint();
        paint.setColor(pdfStyledPageDrawer.barColor);
        Path path = new Path();
        float[] fArr = new float[8];
        for (int i = 0; i < 8; i++) {
            fArr[i] = 0.0f;
        }
        // The rule has eight zero corner radii, so it is a plain rectangle. Its right end is fixed
        // at 234 - 15 = 219 whatever the cursor.
        path.addRoundRect(new RectF(pdfStyledPageDrawer.cursorX, pdfStyledPageDrawer.cursorY + pdfStyledPageDrawer.lineHeight, 234.0f - 15, pdfStyledPageDrawer.cursorY + pdfStyledPageDrawer.lineHeight + 1), fArr, Path.Direction.CW);
        pdfStyledPageDrawer.getCanvas().drawPath(path, paint);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(pdfStyledPageDrawer.textOnBarColor);
        Typeface typeface = pdfStyledPageDrawer.robotoMediumBold;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        pdfStyledPageDrawer.getCanvas().save();
        pdfStyledPageDrawer.getCanvas().translate(pdfStyledPageDrawer.cursorX, pdfStyledPageDrawer.cursorY + 6);
        staticLayout.draw(pdfStyledPageDrawer.getCanvas());
        pdfStyledPageDrawer.getCanvas().restore();
        pdfStyledPageDrawer.cursorY += pdfStyledPageDrawer.lineHeight;
    }

    /**
     * Works like drawBulletList without the all-empty check: it always adds a 5-unit gap and
     * always draws. Its wrap width depends on the cursor and the right margin.
     */
    public static final void drawValueList(PdfStyledPageDrawer pdfStyledPageDrawer, ArrayList arrayList) {
        pdfStyledPageDrawer.gapAfter = 5.0f;
        pdfStyledPageDrawer.cursorY += 5.0f;
        TextPaint create = TextPaintFactory.create(12.0f, true);
        create.setColor(pdfStyledPageDrawer.listTextColor);
        create.setTypeface(pdfStyledPageDrawer.getRobotoCondensedLightNormal());
        Iterator it = arrayList.iterator();
        int i = 0;
        String str = "";
        while (it.hasNext()) {
            int i2 = i + 1;
            String str2 = ((AdditionalField) it.next()).text;
            // Fields equal to "" add no text. The line break below is added by index rather than
            // by whether the field produced text, so a skipped field before the last one still
            // adds a break.
            if (!Equality.areEqual(str2, "") || TextLengths.lengthOf(str2) > 0) {
                str = TextJoiner.join(str, "• ", StringSplitter.trim(str2).toString());
            }
            if (i != ListLastIndex.lastIndex(arrayList)) {
                str = LayoutUtils.concat(str, "\n");
            }
            i = i2;
        }
        // Wrap width is 700 minus the integer part of cursorX minus rightMargin; cursorX 250.5
        // with rightMargin 30 gives 700 - 250 - 30 = 420.
        StaticLayout staticLayout = new StaticLayout(str, create, (int) (700 - ((int) pdfStyledPageDrawer.cursorX) - pdfStyledPageDrawer.rightMargin), Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false);
        pdfStyledPageDrawer.getCanvas().save();
        pdfStyledPageDrawer.getCanvas().translate(pdfStyledPageDrawer.cursorX, pdfStyledPageDrawer.cursorY);
        staticLayout.draw(pdfStyledPageDrawer.getCanvas());
        pdfStyledPageDrawer.getCanvas().restore();
        pdfStyledPageDrawer.cursorY = staticLayout.getHeight() + pdfStyledPageDrawer.cursorY;
    }

    /**
     * Draws a bold 13-point heading wrapped at 700 - 234 = 466, placed 6 below a cursor already
     * moved down 7. It then draws a 1-unit bar 10 below the layout's bottom, filled with the
     * shared paint. In total cursorY moves 7 plus lineHeight.
     */
    public static final void drawBadge(PdfStyledPageDrawer pdfStyledPageDrawer, String str) {
        pdfStyledPageDrawer.gapAfter = 7.0f;
        pdfStyledPageDrawer.cursorY += 7.0f;
        // Restyles the shared paint, so any later user of getPaint sees sectionBarColor and FILL
        // until it sets its own.
        pdfStyledPageDrawer.getPaint().setColor(pdfStyledPageDrawer.sectionBarColor);
        pdfStyledPageDrawer.getPaint().setStyle(Paint.Style.FILL);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(pdfStyledPageDrawer.sectionTextColor);
        Typeface typeface = pdfStyledPageDrawer.robotoMediumBold;
        if (typeface == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, (int) (700 - 234.0f), Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        pdfStyledPageDrawer.getCanvas().save();
        pdfStyledPageDrawer.getCanvas().translate(pdfStyledPageDrawer.cursorX, pdfStyledPageDrawer.cursorY + 6);
        staticLayout.draw(pdfStyledPageDrawer.getCanvas());
        pdfStyledPageDrawer.getCanvas().restore();
        // measureText gives the single-line width, so a heading that wraps gets a bar as long as
        // its unwrapped text.
        float measureText = textPaint.measureText(str);
        Path path = new Path();
        float[] fArr = new float[8];
        for (int i = 0; i < 8; i++) {
            fArr[i] = 25.0f;
        }
        path.addRoundRect(new RectF(pdfStyledPageDrawer.cursorX, pdfStyledPageDrawer.cursorY + staticLayout.getHeight() + 10, pdfStyledPageDrawer.cursorX + measureText, pdfStyledPageDrawer.cursorY + staticLayout.getHeight() + 10 + 1), fArr, Path.Direction.CW);
        pdfStyledPageDrawer.getCanvas().drawPath(path, pdfStyledPageDrawer.getPaint());
        pdfStyledPageDrawer.cursorY += pdfStyledPageDrawer.lineHeight;
        pdfStyledPageDrawer.getPaint().setStyle(Paint.Style.FILL);
    }

    /**
     * Draws a filled circle with a tinted drawable inside, then a label to its right. The circle
     * is centered on the cursor as it was before any advance. The label starts lineSpacing lower
     * and 40 units right of cursorX.
     */
    public final void drawIconRow(int i, String str) {
        int left = (int) this.cursorX;
        float iconSize = this.iconSize;
        // Uses integer division: cursorX 50.7 with iconSize 25 gives 25 / 2 = 12, plus 50, so
        // centerX is 62.
        float centerX = (int) iconSize / 2 + left;
        float cursorY = this.cursorY;
        // Centered on lineHeight rather than iconSize: lineHeight 30 with cursorY 100.4 gives 15 +
        // 100 = 115.
        float centerY = (int) this.lineHeight / 2 + (int) cursorY;
        float radius = iconSize / 2;
        // cursorY moves before the circle is drawn, but the circle uses the saved value, so only
        // the label is shifted down.
        this.cursorY = cursorY + this.lineSpacing;
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(this.circleColor);
        getCanvas().drawCircle(centerX, centerY, radius, getPaint());
        // Tint the icon and draw it inside the circle
        Drawable drawable = this.activity.getResources().getDrawable(i);
        Canvas canvas = new Canvas();
        // Renders the drawable at its intrinsic size into an offscreen ARGB bitmap so that
        // drawBitmap can scale it into the circle.
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        NullChecks.checkExpression(createBitmap, "createBitmap(...)");
        canvas.setBitmap(createBitmap);
        // SRC_IN keeps the drawable's alpha shape and fills it with iconColor.
        drawable.setColorFilter(new PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        Rect rect = new Rect(0, 0, createBitmap.getWidth(), createBitmap.getHeight());
        float f = 12;
        // The target is a fixed 14-unit square centered on the circle and does not scale with
        // iconSize: centerX 62 gives x from 55 to 69.
        Rect rect2 = new Rect(((int) (centerX - f)) + 5, ((int) (centerY - f)) + 5, ((int) (centerX + f)) - 5, ((int) (centerY + f)) - 5);
        getCanvas().drawBitmap(createBitmap, rect, rect2, (Paint) null);
        this.columnOffset = 40.0f;
        this.gapAfter = 0.0f;
        this.cursorY += 0.0f;
        TextPaint create = TextPaintFactory.create(12.0f, true);
        create.setColor(this.labelColor);
        create.setTypeface(getRobotoMedium());
        // Zero added spacing keeps the label's lines tight.
        StaticLayout staticLayout = new StaticLayout(str, create, this.textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        getCanvas().save();
        getCanvas().translate(this.cursorX + this.columnOffset, this.cursorY);
        staticLayout.draw(getCanvas());
        getCanvas().restore();
        // Ends below the label plus the radius: a label 15 high with radius 12.5 adds 27.5 after
        // the earlier lineSpacing step.
        this.cursorY = staticLayout.getHeight() + radius + this.cursorY;
    }

    /**
     * Draws a label at cursorX wrapped at 175 and its value 150 units to the right wrapped at 300,
     * both from the same top. Only the value's height plus gapAfter (5) moves cursorY; the label's
     * height is not taken into account.
     */
    public final void drawTwoColumnRow(String str, String str2) {
        TextPaint create = TextPaintFactory.create(12.0f, true);
        create.setColor(this.activity.getColor(R.color.clr_black_00));
        create.setTypeface(getRobotoMedium());
        StaticLayout staticLayout = new StaticLayout(str, create, 175, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        getCanvas().save();
        getCanvas().translate(this.cursorX, this.cursorY);
        staticLayout.draw(getCanvas());
        getCanvas().restore();
        this.columnOffset = 150.0f;
        TextPaint create2 = TextPaintFactory.create(12.0f, true);
        create2.setColor(this.detailColor);
        create2.setTypeface(getRobotoCondensedLightNormal());
        StaticLayout staticLayout2 = new StaticLayout(str2, create2, 300, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false);
        getCanvas().save();
        getCanvas().translate(this.cursorX + this.columnOffset, this.cursorY);
        staticLayout2.draw(getCanvas());
        getCanvas().restore();
        this.gapAfter = 5.0f;
        this.cursorY = staticLayout2.getHeight() + this.cursorY + this.gapAfter;
    }

    // The section painters in the form ResumePdfExporter4 calls them.
    public final void drawBulletList(ArrayList arrayList) {
        drawBulletList(this, arrayList);
    }

    public final void drawSectionBar(String str) {
        drawSectionBar(this, str);
    }

    public final void drawValueList(ArrayList arrayList) {
        drawValueList(this, arrayList);
    }

    public final void drawBadge(String str) {
        drawBadge(this, str);
    }

    /**
     * Every painter draws through this getter, so the field must hold the current page's canvas
     * first. A null field throws through NullChecks.
     */
    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas != null) {
            return canvas;
        }
        NullChecks.throwUninitialized("canvas");
        throw null;
    }

    public final Typeface getRobotoCondensedLightNormal() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        NullChecks.throwUninitialized("robotoCondensedLightNormal");
        throw null;
    }

    /**
     * The paint is shared and restyled by drawBadge and drawIconRow, and it must be assigned
     * before either runs.
     */
    public final Paint getPaint() {
        Paint paint = this.paint;
        if (paint != null) {
            return paint;
        }
        NullChecks.throwUninitialized("paint");
        throw null;
    }

    /**
     * drawIconRow and drawTwoColumnRow read this face, so it must be loaded before either is
     * called.
     */
    public final Typeface getRobotoMedium() {
        Typeface typeface = this.robotoMedium;
        if (typeface != null) {
            return typeface;
        }
        NullChecks.throwUninitialized("robotoMedium");
        throw null;
    }
}
