/*
 * Draws parts of one CV page onto an Android PdfDocument canvas and holds the page state those
 * drawing steps share. The constructor starts a ResumePdfRenderer for this object, the activity
 * and the CV on the IO dispatcher of the given scope, and it returns without waiting. The static
 * painters draw at one vertical cursor, cursorY, and at the horizontal edges contentLeft and
 * contentRight, and they move those values as they go. Each painter therefore starts where the
 * last one stopped, and the order of calls decides the layout. The canvas, paint, page info and
 * typeface getters send an unset field to NullChecks.throwUninitialized rather than returning it.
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

import androidx.appcompat.widget.t_2;
import androidx.datastore.preferences.protobuf.g_2;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.google.android.gms.internal.play_billing.U1_2;
import com.google.android.gms.internal.play_billing.V1_2;

import app.resume.UiUtils;
import dates.DateFormatter;
import runtime.NullChecks;
import strings.StringJoin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class CvPdfRenderer3 {

    /**
     * Supplies the colors and icon drawables that the painters look up by resource id. It is also
     * handed to the ResumePdfRenderer started below.
     */
    public final Activity activity;
    /**
     * The CV whose personal info fills the name header and the contact rows.
     */
    public final Cv cv;
    public PdfDocument document;
    public PdfDocument.Page page;
    /**
     * Target of every draw call. Painters read it only through getCanvas.
     */
    public Canvas canvas;
    /**
     * Shared paint. drawSectionHeader and drawNameHeader both set its color, so its color after a
     * call is whatever that call set last.
     */
    public Paint paint;
    /**
     * Page size and margin are only stored and returned here. No painter in this class reads them;
     * drawNameHeader takes the canvas width instead.
     */
    public float pageWidth;
    public float pageHeight;
    public float pageMargin;
    /**
     * drawNameHeader sets this to 30; nothing else here reads it.
     */
    public float headerSpacing;
    /**
     * Height of the rounded section bar. drawSectionHeader uses it only for the bar's shape.
     */
    public float blockHeight;
    /**
     * Of the faces, bullets and contact labels use robotoMediumNormal, both headers use
     * robotoMediumBold, and contact values use robotoCondensedLightNormal.
     */
    public Typeface robotoBold;
    public Typeface robotoNormal;
    public Typeface robotoCondensedLight;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal;
    public PdfDocument.PageInfo pageInfo;
    public Typeface robotoBoldNormal;
    public Typeface robotoCondensedLightNormal;
    /**
     * Left x of the current column. drawNameHeader sets it to 264 and drawContactDetails sets it
     * to 35. Bullets start 10 left of it, and the section bar starts at it.
     */
    public float contentLeft;
    /**
     * Right x where the section bar ends. It is a coordinate, not a width.
     */
    public float contentRight;
    /**
     * Vertical pen position. Each painter draws at it and then adds the height it used. The
     * exceptions are drawNameHeader, which resets it to 20, and the contact rows, which step it
     * back 3.
     */
    public float cursorY;

    /**
     * activity and cv are assigned before the launch below, so the renderer built from this object
     * can read both.
     */
    public CvPdfRenderer3(Activity activity, Cv cv, CoroutineScope bitmapLoader) {
        this.activity = activity;
        this.cv = cv;
        // launch with CoroutineStart.DEFAULT schedules the block at once on Dispatchers.IO, and
        // the constructor returns while it may still run on another thread. The lambda ignores the
        // scope argument and passes its continuation on to render.
        BuildersKt.launch(bitmapLoader, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new ResumePdfRenderer(this, activity, cv).render(c));
    }
    /**
     * Every painter fetches the canvas through here on each draw, so an unset canvas reaches
     * NullChecks.throwUninitialized at the first draw call.
     */
    public final Canvas getCanvas() {
        Canvas canvas = this.canvas;
        if (canvas == null) {
           NullChecks.throwUninitialized("canvas");
           return null;
        } else {
           return canvas;
        }
    }
    /**
     * Draws each field's text as a "● " line in a box 180 wide, starting 10 left of contentLeft,
     * one line under another. cursorY gets 10 before the list, each box's height plus 5, and 5
     * after. For two one-line items 14 high that is 10 + 19 + 19 + 5 = 53. An empty list still
     * moves the cursor by 15.
     */
    public static final void drawBulletList(CvPdfRenderer3 renderer, ArrayList<AdditionalField> variables) {
        renderer.cursorY += 10.0F;
        Typeface robotoMediumNormal = renderer.robotoMediumNormal;
        // The first 10 has already been added when this check runs, so an unset face leaves the
        // cursor moved with nothing drawn.
        if (robotoMediumNormal == null) {
            NullChecks.throwUninitialized("robotoMediumNormal");
            return;
        }
        TextPaint bulletPaint = UiUtils.createTextPaint(10.0F, -1, robotoMediumNormal);
        Iterator<AdditionalField> iterator = variables.iterator();

        while(iterator.hasNext()) {
            AdditionalField item = iterator.next();
            int height = UiUtils.drawTextBox(renderer.getCanvas(), StringConcat.concat("● ", item.text), bulletPaint, renderer.contentLeft - 10.0F, renderer.cursorY, 180, Layout.Alignment.ALIGN_NORMAL);
            renderer.cursorY += (float)(height + 5);
        }

        renderer.cursorY += 5.0F;
    }

    /**
     * Paints a rounded bar from contentLeft to contentRight, blockHeight tall at cursorY, then
     * draws the title over it in robotoMediumBold.
     */
    public static final void drawSectionHeader(CvPdfRenderer3 renderer, String title) {
        float cornerRadius = 25.0F;
        // Path.addRoundRect reads these as x and y radius pairs for the top-left, top-right,
        // bottom-right and bottom-left corners, so all four corners get radius 25.
        float[] cornersT = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        Path headerPath = new Path();
        renderer.getPaint().setColor(renderer.activity.getColor(2131100599));
        RectF rectF = new RectF(renderer.contentLeft, renderer.cursorY, renderer.contentRight, renderer.cursorY + renderer.blockHeight);
        headerPath.addRoundRect(rectF, cornersT, Path.Direction.CW);
        renderer.getCanvas().drawPath(headerPath, renderer.getPaint());
        TextPaint titlePaint = new TextPaint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(14.0F);
        titlePaint.setColor(renderer.activity.getColor(2131099653));
        Typeface robotoMediumBold = renderer.robotoMediumBold;
        // The bar is already painted when this check runs, so an unset face leaves a bar with no
        // title and cursorY unmoved.
        if (robotoMediumBold == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            return;
        }
        titlePaint.setTypeface(robotoMediumBold);
        // The title wraps at 110 wide, is centered in that width and uses 0.9 line spacing. It is
        // placed at the fixed x of 60 below, whatever contentLeft and contentRight hold.
        StaticLayout titleLayout = new StaticLayout(title, titlePaint, 110, Layout.Alignment.ALIGN_CENTER, 0.9F, 1.0F, false);
        // save and restore bracket the translate, so later draws on the shared canvas use the
        // untranslated origin.
        renderer.getCanvas().save();
        renderer.getCanvas().translate(60.0F, renderer.cursorY + 5.0F);
        titleLayout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();
        // The advance is the title height plus 10, not blockHeight. A one-line title 16 high moves
        // the cursor 26 whatever the bar height.
        renderer.cursorY += titleLayout.getHeight() + 10.0F;
    }

    /**
     * Draws the full name in 28-size bold text at x 260 near the top, with a colored band behind
     * it, and leaves the cursor below the name. It first overwrites cursorY with 20 and
     * contentLeft with 264, so anything drawn before it no longer counts toward the cursor.
     */
    public static final void drawNameHeader(CvPdfRenderer3 renderer) {
        renderer.headerSpacing = 30.0F;
        renderer.contentLeft = 264.0F;
        renderer.cursorY = 20.0F;
        TextPaint nameBodyPaint = g_2.a(28.0F, true);
        nameBodyPaint.setColor(renderer.activity.getColor(2131100599));
        Typeface robotoMediumBold = renderer.robotoMediumBold;
        if (robotoMediumBold == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            return;
        }
        nameBodyPaint.setTypeface(robotoMediumBold);
        // Locale.ENGLISH makes the upper-casing the same on every device locale; a Turkish locale,
        // for example, would otherwise turn "i" into a dotted capital.
        Locale locale = Locale.ENGLISH;
        // The text is the first name upper-cased, a single space, then the value of V1_2.a for the
        // same cv and locale. Both passes below draw this one string.
        String fullName = StringJoin.join(UtilsKt.toUpperCaseLocale(locale, "ENGLISH", renderer.cv.getPersonalInfo().getFirstName(), locale, "toUpperCase(...)"), " ", V1_2.a(renderer.cv, locale, "toUpperCase(...)"));
        // The layout is 320 wide and left aligned, with line spacing 0.9 plus 0.4, so a long name
        // wraps inside that width and grows the layout height.
        StaticLayout nameLayout = new StaticLayout(fullName, nameBodyPaint, 320, Layout.Alignment.ALIGN_NORMAL, 0.9F, 0.4F, false);
        renderer.getCanvas().save();
        renderer.getCanvas().translate(260.0F, renderer.cursorY);
        nameLayout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();
        renderer.cursorY += (float)nameLayout.getHeight();
        // Background band behind the name, then the name is drawn again on top of it
        renderer.getPaint().setColor(renderer.activity.getColor(2131099715));
        float lineHeight = 10.0F;
        // The band runs in x from contentLeft - 15 (249) to the canvas's right edge, and in y from
        // 10 to the name's bottom plus 10. With a name 60 high, cursorY is 80 here and the band
        // covers 10 to 90.
        renderer.getCanvas().drawRect(renderer.contentLeft - 15.0F, lineHeight, (float)renderer.getCanvas().getWidth(), renderer.cursorY + lineHeight, renderer.getPaint());
        // Resetting to 20 puts the second pass exactly where the first one was, since the band was
        // painted after it.
        renderer.cursorY = 20.0F;
        TextPaint nameTitlePaint = g_2.a(28.0F, true);
        nameTitlePaint.setColor(renderer.activity.getColor(2131100599));
        robotoMediumBold = renderer.robotoMediumBold;
        if (robotoMediumBold == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            return;
        }
        nameTitlePaint.setTypeface(robotoMediumBold);
        nameLayout = new StaticLayout(fullName, nameTitlePaint, 320, Layout.Alignment.ALIGN_NORMAL, 0.9F, 0.4F, false);
        renderer.getCanvas().save();
        renderer.getCanvas().translate(260.0F, renderer.cursorY);
        nameLayout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();
        // The cursor ends 20 below the name. For the 60-high example it is 20 + 60 + 20 = 100.
        renderer.cursorY += (float)nameLayout.getHeight() + 20.0F;
    }

    /**
     * Continues from the current cursorY after a 20 gap and draws seven rows down a left column.
     * Each row has an icon drawable tinted one color and drawn by UiUtils.drawCircleBitmap with
     * another, then an upper-case label and a value below it. The label and value sit 30 right of
     * the icon, in boxes 150 wide.
     */
    public static final void drawContactDetails(CvPdfRenderer3 renderer) {
        renderer.cursorY += 20.0F;
        int size = 15;
        Typeface robotoMediumNormal = renderer.robotoMediumNormal;
        if (robotoMediumNormal == null) {
            NullChecks.throwUninitialized("robotoMediumNormal");
            return;
        }
        TextPaint labelPaint20 = UiUtils.createTextPaint(11.0F, -1, robotoMediumNormal);
        TextPaint valuePaint20 = UiUtils.createTextPaint(11.0F, -1, renderer.getRobotoCondensedLightNormal());
        // 40 - 5 gives 35. This replaces the 264 left by drawNameHeader, so later painters that
        // read contentLeft start from 35.
        renderer.contentLeft = 40.0F - 5.0F;
        Canvas canvas = renderer.getCanvas();
        UiUtils.drawCircleBitmap(canvas, UiUtils.tintBitmap(UiUtils.drawableToBitmap(renderer.activity, 2131231029), renderer.activity.getColor(2131099653)), renderer.activity.getColor(2131100599), renderer.contentLeft, renderer.cursorY, 15.0F, 15.0F);
        canvas = renderer.getCanvas();
        float innerSpace = 30.0F;
        int height = UiUtils.drawTextBox(canvas, "PHONE", labelPaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        // Label height minus 2 places the value just under its label.
        renderer.cursorY += (float)height - 2.0F;
        UiUtils.drawTextBox(renderer.getCanvas(), t_2.a(renderer.cv), valuePaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        // The phone value's height is not kept, so this step uses the label's height: a 13-high
        // label moves the cursor 11 and then 28.
        renderer.cursorY += (float)(height + size);
        UiUtils.drawCircleBitmap(renderer.getCanvas(), UiUtils.tintBitmap(UiUtils.drawableToBitmap(renderer.activity, 2131230946), renderer.activity.getColor(2131099653)), renderer.activity.getColor(2131100599), renderer.contentLeft, renderer.cursorY, 15.0F, 15.0F);
        // From the second row on, the label starts 3 above the y where the icon was drawn; the
        // first row has no such step.
        renderer.cursorY -= 3.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), "EMAIL", labelPaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)height - 2.0F;
        // Here height takes the value's own height, so a wrapped value pushes the next row down. A
        // 13-high label and a two-line value 26 high give -3 + 11 + 41 = 49 for the row.
        height = UiUtils.drawTextBox(renderer.getCanvas(), renderer.cv.getPersonalInfo().getEmail(), valuePaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)(height + size);
        UiUtils.drawCircleBitmap(renderer.getCanvas(), UiUtils.tintBitmap(UiUtils.drawableToBitmap(renderer.activity, 2131230941), renderer.activity.getColor(2131099653)), renderer.activity.getColor(2131100599), renderer.contentLeft, renderer.cursorY, 15.0F, 15.0F);
        renderer.cursorY -= 3.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), "DOB", labelPaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)height - 2.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), DateFormatter.format(renderer.cv, "/", "-"), valuePaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)(height + size);
        UiUtils.drawCircleBitmap(renderer.getCanvas(), UiUtils.tintBitmap(UiUtils.drawableToBitmap(renderer.activity, 2131231016), renderer.activity.getColor(2131099653)), renderer.activity.getColor(2131100599), renderer.contentLeft, renderer.cursorY, 15.0F, 15.0F);
        renderer.cursorY -= 3.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), "ADDRESS", labelPaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)height - 2.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), renderer.cv.getPersonalInfo().getAddress(), valuePaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)(height + size);
        UiUtils.drawCircleBitmap(renderer.getCanvas(), UiUtils.tintBitmap(UiUtils.drawableToBitmap(renderer.activity, 2131230969), renderer.activity.getColor(2131099653)), renderer.activity.getColor(2131100599), renderer.contentLeft, renderer.cursorY, 15.0F, 15.0F);
        renderer.cursorY -= 3.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), "GENDER", labelPaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)height - 2.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), CvTypeNames.typeName(renderer.cv), valuePaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)(height + size);
        UiUtils.drawCircleBitmap(renderer.getCanvas(), UiUtils.tintBitmap(UiUtils.drawableToBitmap(renderer.activity, 2131231026), renderer.activity.getColor(2131099653)), renderer.activity.getColor(2131100599), renderer.contentLeft, renderer.cursorY, 15.0F, 15.0F);
        renderer.cursorY -= 3.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), "NATIONALITY", labelPaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)height - 2.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), renderer.cv.getPersonalInfo().getNationality(), valuePaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)(height + size);
        UiUtils.drawCircleBitmap(renderer.getCanvas(), UiUtils.tintBitmap(UiUtils.drawableToBitmap(renderer.activity, 2131231048), renderer.activity.getColor(2131099653)), renderer.activity.getColor(2131100599), renderer.contentLeft, renderer.cursorY, 15.0F, 15.0F);
        renderer.cursorY -= 3.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), "MARITAL STATUS", labelPaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        renderer.cursorY += (float)height - 2.0F;
        height = UiUtils.drawTextBox(renderer.getCanvas(), U1_2.b(renderer.cv), valuePaint20, renderer.contentLeft + innerSpace, renderer.cursorY, 150, Layout.Alignment.ALIGN_NORMAL);
        // The last row adds 12 rather than 15, leaving a slightly smaller gap after the block.
        renderer.cursorY += (float)(height + 12);
    }

    /**
     * setRobotoBold, setRobotoCondensedLight and setRobotoNormal accept null. The other face
     * setters check their value with NullChecks.checkParameterNotNull first. A null stored through
     * one of these three is only reported when its getter is read.
     */
    public final void setRobotoBold(Typeface robotoBold) {
        this.robotoBold = robotoBold;
    }

    public final void setRobotoBoldNormal(Typeface robotoBoldNormal) {
        NullChecks.checkParameterNotNull(robotoBoldNormal, "<set-?>");
        this.robotoBoldNormal = robotoBoldNormal;
    }

    public final void setRobotoCondensedLight(Typeface robotoCondensedLight) {
        this.robotoCondensedLight = robotoCondensedLight;
    }

    public final void setRobotoCondensedLightNormal(Typeface robotoCondensedLightNormal) {
        NullChecks.checkParameterNotNull(robotoCondensedLightNormal, "<set-?>");
        this.robotoCondensedLightNormal = robotoCondensedLightNormal;
    }

    public final void setRobotoNormal(Typeface robotoNormal) {
        this.robotoNormal = robotoNormal;
    }

    public final void setRobotoMediumBold(Typeface robotoMediumBold) {
        NullChecks.checkParameterNotNull(robotoMediumBold, "<set-?>");
        this.robotoMediumBold = robotoMediumBold;
    }

    public final void setRobotoMediumNormal(Typeface robotoMediumNormal) {
        NullChecks.checkParameterNotNull(robotoMediumNormal, "<set-?>");
        this.robotoMediumNormal = robotoMediumNormal;
    }

    public final void setContentRight(float contentRight) {
        this.contentRight = contentRight;
    }

    public final void setContentLeft(float contentLeft) {
        this.contentLeft = contentLeft;
    }

    public final void setCursorY(float cursorY) {
        this.cursorY = cursorY;
    }

    public final float getPageWidth() {
        return this.pageWidth;
    }

    public final void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    public final void setCanvas(Canvas canvas) {
        NullChecks.checkParameterNotNull(canvas, "<set-?>");
        this.canvas = canvas;
    }

    public final float getBlockHeight() {
        return this.blockHeight;
    }

    public final void setBlockHeight(float blockHeight) {
        this.blockHeight = blockHeight;
    }

    public final float getPageHeight() {
        return this.pageHeight;
    }

    public final float getPageMargin() {
        return this.pageMargin;
    }

    public final void setHeaderSpacing(float headerSpacing) {
        this.headerSpacing = headerSpacing;
    }

    public final void setPageMargin(float pageMargin) {
        this.pageMargin = pageMargin;
    }

    public final PdfDocument.PageInfo getPageInfo() {
        PdfDocument.PageInfo pageInfo = this.pageInfo;
        if (pageInfo == null) {
           NullChecks.throwUninitialized("pageInfo");
           return null;
        }

        return pageInfo;
    }

    public final void setPageInfo(PdfDocument.PageInfo pageInfo) {
        NullChecks.checkParameterNotNull(pageInfo, "<set-?>");
        this.pageInfo = pageInfo;
    }

    public final Paint getPaint() {
        Paint paint = this.paint;
        if (paint == null) {
           NullChecks.throwUninitialized("paint");
           return null;
        } else {
           return paint;
        }
    }

    public final void setPage(PdfDocument.Page page) {
        NullChecks.checkParameterNotNull(page, "<set-?>");
        this.page = page;
    }

    public final Typeface getRobotoBold() {
        Typeface robotoBold = this.robotoBold;
        if (robotoBold == null) {
           NullChecks.throwUninitialized("robotoBold");
           return null;
        }

        return robotoBold;
    }

    public final Typeface getRobotoBoldNormal() {
        Typeface robotoBoldNormal = this.robotoBoldNormal;
        if (robotoBoldNormal == null) {
           NullChecks.throwUninitialized("robotoBoldNormal");
           return null;
        }

        return robotoBoldNormal;
    }

    public final Typeface getRobotoCondensedLight() {
        Typeface robotoCondensedLight = this.robotoCondensedLight;
        if (robotoCondensedLight == null) {
           NullChecks.throwUninitialized("robotoCondensedLight");
           return null;
        }

        return robotoCondensedLight;
    }

    public final Typeface getRobotoCondensedLightNormal() {
        Typeface robotoCondensedLightNormal = this.robotoCondensedLightNormal;
        if (robotoCondensedLightNormal == null) {
           NullChecks.throwUninitialized("robotoCondensedLightNormal");
           return null;
        }

        return robotoCondensedLightNormal;
    }

    public final void setDocument(PdfDocument document) {
        this.document = document;
    }

    public final float getContentRight() {
        return this.contentRight;
    }

    public final float getContentLeft() {
        return this.contentLeft;
    }

    public final float getCursorY() {
        return this.cursorY;
    }

    // The base medium face and the guide paddings ResumePdfRenderer keeps here.
    public Typeface robotoMedium;
    /**
     * The four guide paddings are only stored as public fields; no painter in this class reads
     * them.
     */
    public float topGuidelinePadding;
    public float rightGuidelinePadding;
    public float bottomGuidelinePadding;
    public float leftGuidelinePadding;

    // The document, the page and the section box under the names ResumePdfRenderer uses: it sets
    // the left edge as currentX, the right edge as contentWidth and the bar height as
    // contentHeight, which the section painters read as contentLeft, contentRight and blockHeight.
    public final PdfDocument getPdfDocument() {
        return document;
    }

    /**
     * setPdfDocument and setDocument write the same field, so whichever is called last wins.
     */
    public final void setPdfDocument(PdfDocument pdfDocument) {
        this.document = pdfDocument;
    }

    public final PdfDocument.Page getResumePage() {
        return page;
    }

    public final void setResumePage(PdfDocument.Page resumePage) {
        this.page = resumePage;
    }

    /**
     * currentX is contentLeft under another name. drawNameHeader and drawContactDetails overwrite
     * whatever setCurrentX stored.
     */
    public final float getCurrentX() {
        return contentLeft;
    }

    public final void setCurrentX(float currentX) {
        this.contentLeft = currentX;
    }

    public final float getContentWidth() {
        return contentRight;
    }

    public final void setContentWidth(float contentWidth) {
        this.contentRight = contentWidth;
    }

    public final float getContentHeight() {
        return blockHeight;
    }

    public final void setContentHeight(float contentHeight) {
        this.blockHeight = contentHeight;
    }

    // The section painters in the form ResumePdfRenderer calls them.
    public final void drawBulletList(ArrayList<AdditionalField> variables) {
        drawBulletList(this, variables);
    }

    public final void drawSectionHeader(String title) {
        drawSectionHeader(this, title);
    }

    public final void drawNameHeader() {
        drawNameHeader(this);
    }

    public final void drawContactDetails() {
        drawContactDetails(this);
    }
}
