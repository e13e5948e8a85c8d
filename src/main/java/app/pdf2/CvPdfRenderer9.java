/*
 * Draws parts of a CV onto a PDF page canvas around one shared vertical cursor, cursorY: each
 * section painter treats it as its top edge and moves it past what it drew. The constructor
 * resolves the palette through Activity.getColor, then starts ResumePdfExporter5.export on the IO
 * dispatcher and hands it this renderer. The canvas and the Roboto faces start unset, and reading
 * one of them before it is assigned throws UninitializedPropertyAccessException. So they must be
 * filled before any painter runs. drawUnderlinedTitle sets rowHeight and contentRight, and
 * drawSectionHeader reads them to size its box.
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

import app.resume.UiUtils;
import app.text.StringConcat;
import app.util2.LayoutUtils;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.ads.h00;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class CvPdfRenderer9 {
    public final Activity activity;
    public final Cv cv;

    public float cellPadding;
    /**
     * Right edge of the section header box. drawUnderlinedTitle sets it to 700 - marginLeft - 30,
     * which is 630 when marginLeft is 40.
     */
    public float contentRight;
    public float innerPadding;
    /**
     * Left x of section text and header boxes. Additional fields start 15 to the left of it, and
     * the bullet text width is 700 minus it minus sidebarWidth.
     */
    public float marginLeft;
    /**
     * Height of one header row. Both header painters move cursorY down by it, and
     * drawUnderlinedTitle first resets it to 27.
     */
    public float rowHeight;
    public float sectionGap;
    /**
     * Holds the gap the last painter added above its content: 5 from drawBulletList and 20 from
     * drawUnderlinedTitle.
     */
    public float sectionSpacing;
    public float topMargin;

    public float paragraphSpacing;
    /**
     * Top y of the next element in page units. Every painter adds its own spacing and drawn height
     * to it, so painters have to be called in top-to-bottom order.
     */
    public float cursorY;
    public float bulletIndent;
    /**
     * Subtracted from the bullet list width. At 0 the list is 700 - marginLeft wide.
     */
    public float sidebarWidth;

    public PdfDocument pdfDocument;
    public PdfDocument.Page resumePage;
    /**
     * Read through getPaint, which throws while this is still unset.
     */
    public Paint paint;
    /**
     * Canvas of the current page. Every painter draws on it and throws if it is still unset.
     */
    public Canvas canvas;

    /**
     * Filled from three resource ids in the constructor. Fields that share an id hold the same
     * color: headerTextColor, bodyTextColor and accentColor do, and so do sectionTitleColor
     * through bulletTextColor.
     */
    public final int headerBackgroundColor;
    public final int headerTextColor;
    public final int bodyTextColor;
    public final int sectionTitleColor;
    public final int accentColor;
    public final int dividerColor;
    public final int linkColor;
    public final int placeholderColor;
    public final int bulletTextColor;

    /**
     * These start null. The painters check robotoMediumNormal, robotoMediumBold or
     * robotoCondensedLightNormal before drawing with them.
     */
    public Typeface robotoRegularNormal;
    public Typeface robotoBoldNormal;
    public Typeface robotoMediumNormal;
    public Typeface robotoMediumBold;
    public Typeface robotoCondensedLightNormal;
    public Typeface robotoItalicNormal;

    /**
     * A null activity or cv is rejected with an exception before any field is set.
     */
    public CvPdfRenderer9(Activity activity, Cv cv, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(cv, "cv");
        this.activity = activity;
        this.cv = cv;
        this.headerTextColor = activity.getColor(2131099670);
        this.headerBackgroundColor = activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        activity.getColor(2131099670);
        activity.getColor(2131100599);
        activity.getColor(2131100599);
        this.bodyTextColor = activity.getColor(2131099670);
        this.accentColor = activity.getColor(2131099670);
        activity.getColor(2131100599);
        this.sectionTitleColor = activity.getColor(2131099715);
        this.dividerColor = activity.getColor(2131099715);
        this.linkColor = activity.getColor(2131099715);
        this.placeholderColor = activity.getColor(2131099715);
        this.bulletTextColor = activity.getColor(2131099715);
        // This runs last, so every color field is assigned before the exporter can read this
        // renderer. Dispatchers.IO with CoroutineStart.DEFAULT starts the export at once off the
        // calling thread, so the constructor returns before the export ends.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new ResumePdfExporter5(this, activity, cv).export(c));
    }

    /**
     * Draws each field as a box 200 wide prefixed with "● ", starting 15 left of marginLeft, below
     * a 15-unit gap. cursorY grows by drawTextBox's int result plus 5 for each field, then by 5
     * more. Three fields whose boxes return 24 move it 15 + 3 × 29 + 5 = 107, and an empty list
     * still moves it 20.
     */
    public static final void drawAdditionalFields(CvPdfRenderer9 cvPdfRenderer9, ArrayList<AdditionalField> arrayList) {
        cvPdfRenderer9.cursorY += 15.0f;
        Typeface typeface = cvPdfRenderer9.robotoMediumNormal;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("robotoMediumNormal");
            throw null;
        }
        TextPaint textPaintCreateTextPaint = UiUtils.createTextPaint(10.0f, -1, typeface);
        for (AdditionalField additionalField : arrayList) {
            cvPdfRenderer9.cursorY += (float) (UiUtils.drawTextBox(cvPdfRenderer9.getCanvas(), ResumeTextUtils.concatStrings("\u25CF ", additionalField.text), textPaintCreateTextPaint, cvPdfRenderer9.marginLeft - 15.0f, cvPdfRenderer9.cursorY, (int) 200.0f, Layout.Alignment.ALIGN_NORMAL) + 5);
        }
        cvPdfRenderer9.cursorY += 5.0f;
    }

    /**
     * Joins every field into one string and draws it as a single StaticLayout at (marginLeft,
     * cursorY + 5), then moves cursorY down by the layout height. Needs canvas and
     * robotoCondensedLightNormal to be set.
     */
    public static final void drawBulletList(CvPdfRenderer9 cvPdfRenderer9, ArrayList<AdditionalField> arrayList) {
        cvPdfRenderer9.sectionSpacing = 5.0f;
        cvPdfRenderer9.cursorY += 5.0f;
        TextPaint textPaint = androidx.datastore.preferences.protobuf.g_2.a(12.0f, true);
        textPaint.setColor(cvPdfRenderer9.bulletTextColor);
        textPaint.setTypeface(cvPdfRenderer9.getRobotoCondensedLight());
        Iterator<AdditionalField> it = arrayList.iterator();
        int index = 0;
        String bulletItemString = "";
        while (it.hasNext()) {
            int nextIndex = index + 1;
            AdditionalField next = it.next();
            // An item that fails this test adds no bullet, but the separator below is still
            // appended, so it leaves extra blank lines.
            if (!h00.c(next.text, "") || androidx.fragment.app.x_2.a(next.text) > 0) {
                bulletItemString = StringConcat.concat(bulletItemString, "\u25CF ", StringsKt.trim(next.text).toString());
            }
            // A blank line separates items and none follows the last one, so [a, b] becomes "●
            // a\n\n● b".
            if (index != CollectionsKt.getLastIndex(arrayList)) {
                bulletItemString = LayoutUtils.concat(bulletItemString, "\n\n");
            }
            index = nextIndex;
        }
        // Width example: marginLeft 40 and sidebarWidth 200 give 700 - 40 - 200 = 460. The int
        // casts drop any fraction.
        int availableWidth = 700 - ((int) cvPdfRenderer9.marginLeft);
        // Line spacing is 0.9 of the font height plus 0.5, so lines sit slightly tighter than the
        // default, and the text wraps at the computed width.
        StaticLayout staticLayout = new StaticLayout(bulletItemString, textPaint, (int) (availableWidth - cvPdfRenderer9.sidebarWidth), Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.5f, false);
        Canvas canvas = cvPdfRenderer9.canvas;
        if (canvas == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        // This save and the matching restore keep the translation from shifting anything drawn
        // later.
        canvas.save();
        Canvas canvas2 = cvPdfRenderer9.canvas;
        if (canvas2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        canvas2.translate(cvPdfRenderer9.marginLeft, cvPdfRenderer9.cursorY);
        Canvas canvas3 = cvPdfRenderer9.canvas;
        if (canvas3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        staticLayout.draw(canvas3);
        Canvas canvas4 = cvPdfRenderer9.canvas;
        if (canvas4 != null) {
            canvas4.restore();
            // The layout height covers every wrapped line, so the next painter starts just below
            // the last bullet.
            cvPdfRenderer9.cursorY = staticLayout.getHeight() + cvPdfRenderer9.cursorY;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
    }

    /**
     * Fills a rounded box at cursorY, from marginLeft to contentRight and rowHeight tall, draws
     * the title over it, then moves cursorY down by rowHeight. contentRight and rowHeight must
     * already hold values, such as those drawUnderlinedTitle sets; with a height of 0 the box is
     * empty.
     */
    public static final void drawSectionHeader(CvPdfRenderer9 cvPdfRenderer9, String str) {
        // The eight values are the x and y radii of the four corners, so every corner is rounded
        // by 5.
        float[] radii = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
        Path path = new Path();
        path.addRoundRect(new RectF(cvPdfRenderer9.marginLeft, cvPdfRenderer9.cursorY, cvPdfRenderer9.contentRight, cvPdfRenderer9.cursorY + cvPdfRenderer9.rowHeight), radii, Path.Direction.CW);
        Paint paint = new Paint();
        paint.setColor(cvPdfRenderer9.headerBackgroundColor);
        Canvas canvas = cvPdfRenderer9.canvas;
        if (canvas == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        canvas.drawPath(path, paint);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(cvPdfRenderer9.headerTextColor);
        Typeface typeface = cvPdfRenderer9.robotoMediumBold;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        // The title is centred in a 156-unit width starting at marginLeft, not in the whole box. A
        // longer title wraps onto more lines while cursorY still moves only by rowHeight.
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_CENTER, 0.9f, 1.0f, false);
        Canvas canvas2 = cvPdfRenderer9.canvas;
        if (canvas2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        canvas2.save();
        Canvas canvas3 = cvPdfRenderer9.canvas;
        if (canvas3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        // The 6-unit drop places the text inside the row.
        canvas3.translate(cvPdfRenderer9.marginLeft, cvPdfRenderer9.cursorY + 6);
        Canvas canvas4 = cvPdfRenderer9.canvas;
        if (canvas4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        staticLayout.draw(canvas4);
        Canvas canvas5 = cvPdfRenderer9.canvas;
        if (canvas5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        canvas5.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{2.0f, 2.0f}, 0.0f));
        cvPdfRenderer9.cursorY += cvPdfRenderer9.rowHeight;
    }

    /**
     * Adds a 20-unit gap, fixes rowHeight at 27 and contentRight at 700 - marginLeft - 30, draws
     * the title left-aligned and underlines it. Example: from cursorY 100, a one-line title 15
     * high is drawn at 126, the line runs from y 145 to 146, and cursorY ends at 147.
     */
    public static final void drawUnderlinedTitle(CvPdfRenderer9 cvPdfRenderer9, String str) {
        cvPdfRenderer9.sectionSpacing = 20.0f;
        cvPdfRenderer9.cursorY += 20.0f;
        cvPdfRenderer9.rowHeight = 27.0f;
        cvPdfRenderer9.contentRight = 700 - cvPdfRenderer9.marginLeft - 30;
        Paint paint = new Paint();
        paint.setColor(cvPdfRenderer9.dividerColor);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0f);
        textPaint.setColor(cvPdfRenderer9.sectionTitleColor);
        Typeface typeface = cvPdfRenderer9.robotoMediumBold;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(str, textPaint, 156, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1.0f, false);
        Canvas canvas = cvPdfRenderer9.canvas;
        if (canvas == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        canvas.save();
        Canvas canvas2 = cvPdfRenderer9.canvas;
        if (canvas2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        canvas2.translate(cvPdfRenderer9.marginLeft, cvPdfRenderer9.cursorY + 6);
        Canvas canvas3 = cvPdfRenderer9.canvas;
        if (canvas3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        staticLayout.draw(canvas3);
        Canvas canvas4 = cvPdfRenderer9.canvas;
        if (canvas4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        canvas4.restore();
        // Measures the title as one unwrapped line, so the underline runs from marginLeft to the
        // end of that width.
        float textWidth = textPaint.measureText(str);
        Canvas canvas5 = cvPdfRenderer9.canvas;
        if (canvas5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("canvas");
            throw null;
        }
        float left = cvPdfRenderer9.marginLeft;
        float gap = 10;
        float lineY = cvPdfRenderer9.cursorY + staticLayout.getHeight() + gap;
        // The end y is one unit below the start y, so the line drops by 1 along its length.
        canvas5.drawLine(left, lineY, textWidth + cvPdfRenderer9.marginLeft, cvPdfRenderer9.cursorY + staticLayout.getHeight() + gap + 1, paint);
        cvPdfRenderer9.cursorY += cvPdfRenderer9.rowHeight;
    }

    /**
     * Returns canvas, or throws UninitializedPropertyAccessException naming it while unset.
     * drawAdditionalFields draws through this getter.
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
     * Same unset check as getCanvas, for paint.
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
     * drawBulletList takes its face from here, so setRobotoCondensedLight must be called first.
     */
    public final Typeface getRobotoCondensedLight() {
        Typeface typeface = this.robotoCondensedLightNormal;
        if (typeface != null) {
            return typeface;
        }
        Intrinsics.throwUninitializedPropertyAccessException("robotoCondensedLightNormal");
        throw null;
    }

    // The page description, the base faces and the activity under the names ResumePdfExporter5 uses.
    public PdfDocument.PageInfo pageInfo;
    public Typeface robotoBold;
    public Typeface robotoMedium;

    /**
     * Supplies the face that getRobotoCondensedLight returns.
     */
    public final void setRobotoCondensedLight(Typeface typeface) {
        this.robotoCondensedLightNormal = typeface;
    }

    /**
     * Returns the activity passed to the constructor.
     */
    public final Activity getContext() {
        return activity;
    }

    // The section painters in the form ResumePdfExporter5 calls them.
    public final void drawAdditionalFields(ArrayList<AdditionalField> arrayList) {
        // Passes this renderer to the static form, so both forms move the same cursorY and draw on
        // the same canvas.
        drawAdditionalFields(this, arrayList);
    }

    public final void drawBulletList(ArrayList<AdditionalField> arrayList) {
        drawBulletList(this, arrayList);
    }

    public final void drawSectionHeader(String str) {
        drawSectionHeader(this, str);
    }

    public final void drawUnderlinedTitle(String str) {
        drawUnderlinedTitle(this, str);
    }
}
