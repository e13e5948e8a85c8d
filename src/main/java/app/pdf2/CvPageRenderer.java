/*
 * Lays out CV sections on a PDF page canvas, moving down one shared vertical cursor, cursorY. Each
 * draw method first changes shared layout fields (spacing, lineHeight, contentWidth, rightPadding,
 * textOffsetX) and adds a small gap to cursorY. It then draws text through a StaticLayout between
 * canvas save/translate/restore and adds the drawn height to cursorY. Calls must therefore come in
 * page order, and a later method reads whatever values an earlier one left behind. The constructor
 * starts resumePdfTask2 on the default dispatcher with this renderer, and the instance methods at
 * the end forward to the static painters.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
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

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;
import com.google.android.gms.internal.ads.h00;

import androidx.datastore.preferences.protobuf.g_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.q0_2;

import strings.StringJoiner;
import text.StringSplitter;
import app.util2.LayoutUtils;
import app.resume.UiUtils;
import intrinsics.NullChecks;
import collections.ListLastIndex;

import java.util.ArrayList;
import java.util.Iterator;

public final class CvPageRenderer {

    public final Activity activity;
    public final Cv cv;

    public final int pageWidth = 600;
    public final int pageHeight = 1000;

    /**
     * Top edge, in canvas units, where the next block is drawn; every painter adds its gap and
     * drawn height here.
     */
    public float cursorY;

    public PdfDocument pdfDocument;
    public PdfDocument.Page resumePage;
    public Canvas canvas;

    public float contentWidth;

    public float gap;

    public float sectionWidth = 234f;

    public float lineHeight;

    public float contentLeft;

    public float marginLeft;
    public float marginRight;
    public float marginBottom;
    public float marginTop;

    public Typeface robotoBold;
    public Typeface robotoItalic;
    public Typeface robotoLight;

    public Typeface robotoMediumBold;
    public Typeface robotoCondensedLightNormal;

    public Paint paint;

    public float rightPadding;
    public float textOffsetX;

    public float bulletIndent;

    public float spacing;
    public float tabWidth;
    public float sectionSpacing;

    public Typeface robotoMediumNormal;

    /**
     * Returns at once; the page work runs in the launched coroutine, which receives this renderer,
     * the activity and the cv.
     */
    public CvPageRenderer(Activity activity, Cv cv, CoroutineScope context) {

        this.activity = activity;
        this.cv = cv;

        new ArrayList<>();
        Activity act = activity;

        // resumePdfTask2 runs on Dispatchers.getDefault(), so it can run after the constructor has
        // returned.
        BuildersKt.launch(context, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (s, c) -> ResumePdfTask2Kt.resumePdfTask2(this, act, cv, c));

    }

    /**
     * canvas, paint and the typefaces have no value until they are assigned; each accessor and
     * painter throws through throwUninitialized if one is still null.
     */
    public final Canvas getCanvas() {
        Canvas current = this.canvas;
        if (current == null) {
            NullChecks.throwUninitialized("canvas");
            throw null;
        } else {
            return current;
        }
    }

    public final Paint getPaint() {
        Paint current = this.paint;
        if (current == null) {
            NullChecks.throwUninitialized("paint");
            throw null;
        } else {
            return current;
        }
    }

    public final Typeface getLightTypeface() {
        Typeface current = this.robotoCondensedLightNormal;
        if (current == null) {
            NullChecks.throwUninitialized("robotoCondensedLightNormal");
            throw null;
        } else {
            return current;
        }
    }

    /**
     * Adds 10 to cursorY, draws the title, then underlines it with a 2-unit bar; leaves spacing
     * 10, lineHeight 27 and a recomputed contentWidth for later painters.
     */
    public static final void drawSubsectionTitle(CvPageRenderer renderer, String title) {
        renderer.spacing = 10.0F;
        renderer.cursorY += 10.0F;
        renderer.lineHeight = 27.0F;
        // Keeps 30 units clear at the right, e.g. contentLeft 40 gives 600 - 40 - 30 = 530.
        renderer.contentWidth = (float)(renderer.pageWidth - renderer.contentLeft - (float)30);
        Paint p = new Paint();
        p.setColor(renderer.activity.getColor(2131099715));
        TextPaint tp = new TextPaint();
        tp.setAntiAlias(true);
        tp.setTextSize(13.0F);
        tp.setColor(renderer.activity.getColor(2131099715));
        Typeface mediumBold = renderer.robotoMediumBold;
        if (mediumBold == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        } else {
            tp.setTypeface(mediumBold);
            // Wraps at a fixed 156 units, so a long title runs over several lines and the
            // underline moves down with the layout height.
            StaticLayout layout = new StaticLayout(title, tp, 156, Layout.Alignment.ALIGN_NORMAL, 0.9F, 1.0F, false);
            renderer.getCanvas().save();
            renderer.getCanvas().translate(renderer.contentLeft, renderer.cursorY + (float)6);
            layout.draw(renderer.getCanvas());
            renderer.getCanvas().restore();
            // Underline drawn just below the title text
            float textWidth = tp.measureText(title);
            Canvas canvas = renderer.getCanvas();
            float left = renderer.contentLeft;
            // The bar top sits 8 below the layout's bottom; the text was drawn from cursorY + 6,
            // so there is a 2-unit gap under the text.
            float topTrim = renderer.cursorY + (float)layout.getHeight() + 8.0F;
            float right = renderer.contentLeft + textWidth;
            float bottomTrim = renderer.cursorY + (float)layout.getHeight() + 8.0F + (float)2;
            canvas.drawRect(left, topTrim, right, bottomTrim, p);
            // Advances by the fixed 27, not by the layout height, so a wrapped title takes no
            // extra room.
            renderer.cursorY += renderer.lineHeight;
        }
    }

    /**
     * Fills a pill-shaped box behind a centred title and moves cursorY down by the current
     * lineHeight, which is whatever an earlier painter set.
     */
    public static final void drawHeadingWithUnderline(CvPageRenderer renderer, String title) {
        float[] radii = new float[]{25.0F, 25.0F, 25.0F, 25.0F, 25.0F, 25.0F, 25.0F, 25.0F};
        Path roundedPath = new Path();
        // firstPaint and boxPaint are the same shared Paint, so the box is filled with the second
        // colour.
        Paint firstPaint = renderer.getPaint();
        firstPaint.setColor(renderer.activity.getColor(2131099716));
        renderer.getPaint().setStyle(Paint.Style.FILL);
        Paint boxPaint = renderer.getPaint();
        boxPaint.setColor(renderer.activity.getColor(2131099662));
        float top = renderer.cursorY;
        // All eight radii are 25, so each corner is rounded by 25 on both axes; contentWidth is
        // used here as the right x coordinate, not as a width.
        roundedPath.addRoundRect(new RectF(renderer.contentLeft, top, renderer.contentWidth, renderer.lineHeight + top), radii, Path.Direction.CW);
        renderer.getCanvas().drawPath(roundedPath, renderer.getPaint());
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13.0F);
        textPaint.setColor(renderer.activity.getColor(2131100599));
        Typeface mediumBold = renderer.robotoMediumBold;
        if (mediumBold == null) {
            NullChecks.throwUninitialized("robotoMediumBold");
            throw null;
        } else {
            textPaint.setTypeface(mediumBold);
            // Centred within the 156-unit layout that starts at contentLeft, not within the whole
            // box.
            StaticLayout layout = new StaticLayout(title, textPaint, 156, Layout.Alignment.ALIGN_CENTER, 0.9F, 1.0F, false);
            renderer.getCanvas().save();
            renderer.getCanvas().translate(renderer.contentLeft, renderer.cursorY + 6.0F);
            layout.draw(renderer.getCanvas());
            renderer.getCanvas().restore();
            renderer.cursorY += renderer.lineHeight;
            renderer.getPaint().setStyle(Paint.Style.FILL);
        }
    }

    /**
     * Joins all items into one string and draws it as a single layout, so the list's height is
     * that layout's height.
     */
    public static final void drawBulletList(CvPageRenderer renderer, ArrayList items) {
        renderer.spacing = 5.0F;
        renderer.cursorY += 5.0F;
        TextPaint textPaint = g_2.a(12.0F, true);
        textPaint.setColor(renderer.activity.getColor(2131099838));
        textPaint.setTypeface(renderer.getLightTypeface());
        int index = 0;
        String bulletText = "";
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            // itemIndex counts every item, including ones skipped below, so the separator logic
            // depends on position only.
            int itemIndex = index++;
            AdditionalField field = (AdditionalField) item;
            if (!h00.c(field.text, "") || x_2.a(field.text) > 0) {
                // Each kept item becomes "● " plus its trimmed text, e.g. items "a" and " b " give
                // "● a\n\n● b".
                bulletText = StringJoiner.join(bulletText, "● ", StringSplitter.trim(field.text).toString());
            }

            // Blank line between items, none after the last one
            if (itemIndex != ListLastIndex.get(items)) {
                bulletText = LayoutUtils.concat(bulletText, "\n\n");
            }
        }

        int left = (int) renderer.contentLeft;
        int textWidth = renderer.pageWidth - left;
        // Uses the rightPadding left behind by an earlier painter, e.g. 600 - 40 - 10 = 550 when
        // contentLeft is 40 and padding is 10.
        textWidth = (int) ((float) textWidth - renderer.rightPadding);
        // Line spacing is multiplied by 0.9 and gets 0.5 added, so the list is packed tightly.
        StaticLayout textLayout = new StaticLayout(bulletText, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 0.9F, 0.5F, false);
        renderer.getCanvas().save();
        renderer.getCanvas().translate(renderer.contentLeft, renderer.cursorY);
        textLayout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();
        renderer.cursorY += (float) textLayout.getHeight();
    }

    /**
     * Draws a 20 x 20 icon for the chosen network at the left, then the social media link text 4
     * units lower and to its right.
     */
    public static final void drawSocialMediaRow(CvPageRenderer renderer) {
        renderer.spacing = 10.0F;
        renderer.cursorY += 10.0F;
        Cv resume = renderer.cv;
        if ((ResumeTextUtils.measureTrimmedNameLength(resume) > 0 || !q0_2.c(resume, ""))
                && resume.getPersonalInfo().getSocialMediaType() != SocialMediaType.None) {
            // The icon box is 20 x 20; textOffsetX below is derived from this width.
            renderer.contentWidth = 20.0F;
            renderer.lineHeight = 20.0F;
            Bitmap icon = null;
            // Only the four listed networks get an icon; any other type reaches default, so icon
            // stays null and nothing is drawn.
            switch (resume.getPersonalInfo().getSocialMediaType()) {
                case LinkedIn:
                    icon = BitmapFactory.decodeResource(renderer.activity.getResources(), 2131231053);
                    break;
                case Facebook:
                    icon = BitmapFactory.decodeResource(renderer.activity.getResources(), 2131231051);
                    break;
                case Twitter:
                    icon = BitmapFactory.decodeResource(renderer.activity.getResources(), 2131231055);
                    break;
                case Instagram:
                    icon = BitmapFactory.decodeResource(renderer.activity.getResources(), 2131231052);
                    break;
                default:
                    break;
            }
            // Icon of the selected network, drawn at the left of the row
            if (icon != null) {
                int iconWidth = icon.getWidth();
                int iconHeight = icon.getHeight();
                Rect src = new Rect(0, 0, iconWidth, iconHeight);
                float left = renderer.contentLeft;
                float top = renderer.cursorY;
                int right = (int) (left + renderer.contentWidth);
                int bottom = (int) (top + renderer.lineHeight);
                // The source rect is the whole bitmap, so any icon size is scaled into the 20 x 20
                // box at contentLeft, cursorY.
                Rect dest = new Rect((int) left, (int) top, right, bottom);
                renderer.getCanvas().drawBitmap(icon, src, dest, null);
            }
        }

        // 10 + 20 = 30 when the icon branch ran, so the text starts 30 units right of contentLeft.
        renderer.textOffsetX = 10.0F + renderer.contentWidth;
        renderer.spacing = 4.0F;
        renderer.cursorY += 4.0F;
        renderer.rightPadding = 10.0F;
        TextPaint textPaint = g_2.a(12.0F, true);
        textPaint.setColor(renderer.activity.getColor(2131099838));
        textPaint.setTypeface(renderer.getLightTypeface());
        String handle = resume.getPersonalInfo().getSocialMediaLink();
        int left = (int) renderer.contentLeft;
        int textWidth = renderer.pageWidth - left;
        // The text width also loses the icon offset, e.g. 600 - 40 - 10 - 30 = 520.
        textWidth = (int) ((float) textWidth - renderer.rightPadding - renderer.textOffsetX);
        StaticLayout textLayout = new StaticLayout(handle, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 0.9F, 0.5F, false);
        renderer.getCanvas().save();
        renderer.getCanvas().translate(renderer.contentLeft + renderer.textOffsetX, renderer.cursorY);
        textLayout.draw(renderer.getCanvas());
        renderer.getCanvas().restore();
        // Only the text height is added here; the icon's 20 units are not added separately.
        renderer.cursorY += (float) textLayout.getHeight();
    }

    /**
     * Draws each field as its own bullet block, 180 units wide, starting 20 units left of
     * contentLeft, with 5 units between blocks.
     */
    public static final void drawAdditionalFields(CvPageRenderer renderer, ArrayList fields) {
        renderer.cursorY += 10.0F;
        Typeface mediumNormal = renderer.robotoMediumNormal;
        if (mediumNormal == null) {
            NullChecks.throwUninitialized("robotoMediumNormal");
            throw null;
        } else {
            TextPaint textPaint = UiUtils.createTextPaint(10.0F, -16777216, mediumNormal);
            Iterator iterator = fields.iterator();

            while (iterator.hasNext()) {
                AdditionalField field = (AdditionalField) iterator.next();
                String full = ResumeTextUtils.concatStrings("● ", field.text);
                int blockHeight = UiUtils.drawTextBox(renderer.getCanvas(), full, textPaint, renderer.contentLeft - 20.0F, renderer.cursorY, 180, Layout.Alignment.ALIGN_NORMAL);
                // drawTextBox returns the drawn block height, which is used to place the next
                // field; an empty list only moves cursorY down by 10.
                renderer.cursorY += (float) blockHeight + 5;
            }

        }
    }


    // The base faces and the icon offset ResumePdfTask2 keeps here.
    public Typeface robotoMedium;
    public Typeface robotoCondensedLight;
    public float iconOffset;

    // The section painters in the form ResumePdfTask2 calls them.
    public final void drawSubsectionTitle(String title) {
        drawSubsectionTitle(this, title);
    }

    public final void drawHeadingWithUnderline(String title) {
        drawHeadingWithUnderline(this, title);
    }

    public final void drawBulletList(ArrayList items) {
        drawBulletList(this, items);
    }

    public final void drawSocialMediaRow() {
        drawSocialMediaRow(this);
    }

    public final void drawAdditionalFields(ArrayList fields) {
        drawAdditionalFields(this, fields);
    }
}
