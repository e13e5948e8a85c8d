/*
 * Draws the sections of a CV onto a PDF page canvas, keeping layout and drawing state in public
 * fields shared with PdfResumeExporter. The constructor starts PdfResumeExporter's export on the
 * IO dispatcher, so it returns before any drawing. Each painter draws from currentY, relative to
 * leftX on a 600-wide page, and leaves currentY below its output, so sections stack in call order.
 * The canvas, paint and each typeface a painter reads must be set first, as each read ends in a
 * throw when null. Painters also change rowHeight, rightX, itemSpacing and the paint's style and
 * colour, which later painters read.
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

import app.paint.TextPaintStyler;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PdfCvRenderer2 {
    /**
     * Supplies every colour resource the painters use and is handed to PdfResumeExporter.
     */
    public final Activity activity;
    public final Cv cv;
    public PdfDocument pdfDocument;
    public Paint paint;
    public PdfDocument.Page resumePage;
    public Canvas canvas;
    public float leftX;
    public float rightMargin;
    /**
     * Right edge of the outlined box that sectionHeading draws.
     */
    public float rightX;
    public float descriptionWidth;
    public float dateWidth;
    public float titleWidth;
    /**
     * Vertical cursor in page units: each painter takes it as its top edge and advances it past
     * what it drew, e.g. sectionHeading adds rowHeight.
     */
    public float currentY;
    /**
     * Minimum box height and heading height; stays 0 until certificateAchievementSection sets it
     * to 27, and sectionHeading and the hobbies dots read it.
     */
    public float rowHeight;
    public float headerHeight;
    public float footerHeight;
    public float bottomMargin;
    public float topMargin;
    public Typeface robotoMediumBold;
    public Typeface robotoMediumNormal, robotoRegular,robotoLight,robotoMedium,robotoCondensedLightNormal;


    public float sectionSpacing;
    /**
     * Each painter that uses itemSpacing sets it before reading it, so a value left by an earlier
     * painter doesn't carry over.
     */
    public float itemSpacing;

    public PdfCvRenderer2(Activity activity, Cv cv, CoroutineScope coroutineScope) {
        this.activity = activity;
        this.cv = cv;
        // The export runs on a background IO thread after the constructor returns and writes this
        // renderer's fields from there; the lambda hands its continuation to export.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new PdfResumeExporter(this, activity, cv).export(c));




    }



    /**
     * Draws each academic record as a timeline entry: degree name, a date range at the right, then
     * institute name and marks stacked at leftX + 20, with a 1-wide line at leftX and a dot near
     * the top. An empty list only moves currentY down 15.
     */
    public static final void experienceSection(PdfCvRenderer2 renderer) {
        float spaceForItem;
        String space = " ";
        String date;
        String dash= " - ";
        String cont="Continue";
        IxdeRix record;

        
        renderer.itemSpacing = 15;
        renderer.currentY+= renderer.itemSpacing;
        renderer.sectionSpacing = 20;


        for (Iterator<IxdeRix> iterator = renderer.cv.getAcademicRecords().iterator(); iterator.hasNext();) {
            record = iterator.next();
            // The item's top, kept for the line and dot drawn after the text.
            spaceForItem = renderer.currentY;
            // The date column is placed from this width alone, not from leftX or rightX.
            int PAGE_WIDTH = 600;

             TextPaint titlePaint = androidx.datastore.preferences.protobuf.g_2.a(13f,true);
            titlePaint.setColor(renderer.activity.getColor(2131099715));
            Typeface robotoMedium = renderer.robotoMedium;
            if (robotoMedium == null) {
                // always throws: the typeface was never set
                a7.k_2.j("robotoMedium");
                throw null;
            }
            titlePaint.setTypeface(robotoMedium);
            // Degree names wrap at 200 wide; only this layout's height moves the cursor past the
            // first row, so the date beside it adds no height.
            var titleLayout = new StaticLayout(record.degreeName,titlePaint,200, Layout.Alignment.ALIGN_NORMAL,.9f,.5f,false);
            renderer.getCanvas().save();
            renderer.getCanvas().translate(renderer.leftX + 20, renderer.currentY);
            titleLayout.draw(renderer.getCanvas());
            renderer.getCanvas().restore();


            /////////////

            List<String> tempStart = h7.g_2.x(record.startDate, new String[]{"/"});
            // Three or more entries give the third, a space and the month abbreviation of the
            // second, e.g. entries 12, 03, 2020 give "2020 " plus the abbreviation of "03". One or
            // two entries keep startDate as typed; none gives an empty start.
            if(!(tempStart.isEmpty()) && tempStart.size()>2){
                String month = UiUtils.getMonthAbbreviation(tempStart.get(1));
                date = tempStart.get(2)+space+month;
            }else {
                if ((!(tempStart.isEmpty())))  date = record.startDate;
                else date = "";
            }
            // "Continue" stands when currentlyStudying is true or the end date yields no entries;
            // otherwise the end follows the same three-entry rule as the start.
            String endDate = cont;
            if (record.currentlyStudying == false) {
                List<String> tempEnd = h7.g_2.x(record.endDate, new String[]{"/"});
                if(!(tempEnd.isEmpty()) && tempEnd.size()>2){
                    String month = UiUtils.getMonthAbbreviation(tempEnd.get(1));
                    endDate = tempEnd.get(2)+space+month;
                }else {
                    if ((!(tempEnd.isEmpty())))  endDate = record.endDate;
                }
            }
            // E.g. an empty start with currentlyStudying gives " - Continue".
            date = date+dash+endDate;
            TextPaint datePaint = new TextPaint();
             TextPaintStyler.apply(datePaint,true,12,renderer.activity,2131099838);
            datePaint.setTypeface(renderer.getRobotoCondensedLight());
            var dateLayout = new StaticLayout(date,datePaint,100, Layout.Alignment.ALIGN_NORMAL,1,.5f,false);
            renderer.getCanvas().save();
            // Starts at x 490 and wraps at 100, so the column ends at 590 whatever leftX is.
            renderer.getCanvas().translate((PAGE_WIDTH -110),renderer.currentY);
            dateLayout.draw(renderer.getCanvas());
            renderer.getCanvas().restore();
            renderer.currentY+= titleLayout.getHeight();

            /////////////

            titlePaint = androidx.datastore.preferences.protobuf.g_2.a(12f,true);
            titlePaint.setColor(renderer.activity.getColor(2131099838));
            titlePaint.setTypeface(renderer.getRobotoCondensedLight());
            // Institute name and marks both wrap at 350 and each adds its own height to currentY.
            titleLayout = new StaticLayout(record.instituteName,titlePaint,350, Layout.Alignment.ALIGN_NORMAL,.9f,.5f,false);
            renderer.getCanvas().save();
            renderer.getCanvas().translate(renderer.leftX+20, renderer.currentY);
            titleLayout.draw(renderer.getCanvas());
            renderer.getCanvas().restore();


            renderer.currentY+= titleLayout.getHeight();
            renderer.sectionSpacing=150;

            TextPaint marksPaint = androidx.datastore.preferences.protobuf.g_2.a(12f,true);
            marksPaint.setColor(renderer.activity.getColor(2131099838));
            marksPaint.setTypeface(renderer.getRobotoCondensedLight());
            StaticLayout marksLayout = new StaticLayout(record.marks,marksPaint,350, Layout.Alignment.ALIGN_NORMAL,.9f,.5f,false);
            renderer.getCanvas().save();
            renderer.getCanvas().translate(renderer.leftX+20, renderer.currentY);
            marksLayout.draw(renderer.getCanvas());
            renderer.getCanvas().restore();


            // Set before the line is drawn, so the offset at the line's top and the gap after each
            // record are both 5.
            renderer.itemSpacing=5;
            renderer.currentY+= marksLayout.getHeight();
            // The record equal to O6.k_2.n's result for the list starts its line at its own top;
            // every other record starts it 5 higher, into the gap above it. The dot sits 7 below
            // the item's top, centred on the line at leftX + 0.5.
            if(( record.equals(O6.k_2.n(renderer.cv.getAcademicRecords())))){
                renderer.getCanvas().drawRect(renderer.leftX,spaceForItem,renderer.leftX+1,renderer.currentY,renderer.getPaint());
                renderer.getCanvas().drawCircle(renderer.leftX+0.5f,spaceForItem+7,2,renderer.getPaint());

            }else{
                renderer.getCanvas().drawRect(renderer.leftX,spaceForItem-renderer.itemSpacing,renderer.leftX+1,renderer.currentY,renderer.getPaint());
                renderer.getCanvas().drawCircle(renderer.leftX+0.5f,spaceForItem+7,2,renderer.getPaint());

            }
            renderer.currentY+=renderer.itemSpacing;
        }
    }



    /**
     * Draws each field as "● " plus its text in a box at leftX - 10, wrapping at 180, and moves
     * currentY by the height UiUtils.drawTextBox returns plus 5. The 10 step comes first, so an
     * empty list still takes 10.
     */
    public static final void additionSkill(PdfCvRenderer2 uiUtils, ArrayList<AdditionalField> additionalSkills) {
        uiUtils.currentY+=10;
        float pen = 10f;
        Typeface robotoMediumNormal = uiUtils.robotoMediumNormal;
        if (robotoMediumNormal == null) {
            // always throws: the typeface was never set
            a7.k_2.j("robotoMediumNormal");
            throw null;
        }
        TextPaint skillPaint = UiUtils.createTextPaint(10f, -1, robotoMediumNormal);
        for (Iterator<AdditionalField> temp = additionalSkills.iterator(); temp.hasNext();) {
            AdditionalField skill = temp.next();
            String e;
            e = "● "+skill.text;
            float height = UiUtils.drawTextBox(uiUtils.getCanvas(), e, skillPaint, uiUtils.leftX-pen, uiUtils.currentY, 180, Layout.Alignment.ALIGN_NORMAL);
            uiUtils.currentY += height + 5;
        }
    }
    /**
     * Draws the entry as one outlined rounded box at least 27 high, taller when the text wraps, and
     * as wide as the text plus 20 on each side up to the page edge. It also resets rightX, which
     * sectionHeading reads, e.g. leftX 40 gives rightX 530.
     */
    public static final void certificateAchievementSection(PdfCvRenderer2 co, String entry) {

        co.itemSpacing = 10;
        co.currentY += co.itemSpacing;
        // Stays set after this call, so sectionHeading and the hobbies dots use 27 too.
        co.rowHeight = 27;
        float pageWidth = 600;
        co.rightX = pageWidth-co.leftX-30;

        final float cor1 = 25F;
        // Eight values give x and y radii of 25 to each of the four corners.
        float[] nRadi = new float[] {
                cor1, cor1,
                cor1, cor1,
                cor1, cor1,
                cor1, cor1
        };
        Path pathRadi = new Path();
        co.getPaint().setColor(co.activity.getColor(2131099716));
        // The outline is stroked 2 wide; only the style is put back afterwards, so the colour and
        // width stay on the shared paint.
        co.getPaint().setStyle(Paint.Style.STROKE);
        co.getPaint().setStrokeWidth(2);
        co.getPaint().setColor(co.activity.getColor(2131099656));

        final float textTranslateX = 20;
        TextPaint certificateTitlePaint = new TextPaint();
        certificateTitlePaint.setAntiAlias(true);
        certificateTitlePaint.setTextSize(14); ;
        certificateTitlePaint.setColor(co.activity.getColor(2131099715));
        Typeface robotoMediumBold = co.robotoMediumBold;
        if (robotoMediumBold == null) {
            // always throws: the typeface was never set
            a7.k_2.j("robotoMediumBold");
            throw null;
        }
        certificateTitlePaint.setTypeface(robotoMediumBold);

        // Unwrapped text width plus 20 padding each side, e.g. text 100 wide gives 140.
        float certificateTitleWidth = certificateTitlePaint.measureText(entry) + (textTranslateX * 2) ;

        // Room from leftX to the page edge less both paddings, e.g. leftX 40 gives 520 to wrap in.
        float boxSize = pageWidth - co.leftX - (textTranslateX * 2);

        StaticLayout layout = new StaticLayout(entry, certificateTitlePaint, (int)boxSize, Layout.Alignment.ALIGN_NORMAL, 0.9f, 1f, false);
        // Text sits 5 below the top, so the extra 10 leaves 5 under the last line; a short single
        // line still gets the 27 minimum.
        float boxHeight = Math.max(co.rowHeight, layout.getHeight() + 10);
        // Width is min(text + 40, 600 - leftX): with leftX 40, text 100 wide spans 40 to 180,
        // while wider text stops at 600 and wraps inside.
        pathRadi.addRoundRect(new RectF(co.leftX, co.currentY, co.leftX+Math.min(certificateTitleWidth, boxSize + (textTranslateX * 2)), co.currentY+boxHeight), nRadi, Path.Direction.CW);
        co.getCanvas().drawPath(pathRadi, co.getPaint());
        co.getCanvas().save();
        co.getCanvas().translate(co.leftX + textTranslateX, co.currentY + 5);
        layout.draw(co.getCanvas());
        co.getCanvas().restore();

        co.currentY += boxHeight;

        // Later fills through this paint, such as experienceSection's timeline, need FILL back.
        co.getPaint().setStyle(Paint.Style.FILL);



    }
    /**
     * Joins the non-blank fields, each as "● " plus h7.g_2.A's result for its text, into one block
     * with blank lines between, draws it at leftX + 20 beside a 1-wide line at leftX, and moves
     * currentY past it.
     */
    public static final void hobbies(PdfCvRenderer2 uiUtils, ArrayList<AdditionalField> hobbies) {
         uiUtils.itemSpacing = 5.0f;
         uiUtils.currentY += uiUtils.itemSpacing;
        String hobbiesStr = "";
        TextPaint paint = androidx.datastore.preferences.protobuf.g_2.a(12f,true);
        paint.setColor(uiUtils.activity.getColor(2131099838));
        paint.setTypeface(uiUtils.getRobotoCondensedLight());
        int i = 0;
        for (Iterator<AdditionalField> temp = hobbies.iterator(); temp.hasNext();) {
            AdditionalField hobby = temp.next();
            if (!hobby.text.equals("") || hobby.text.length() > 0) {
                String e;
                String c2 = h7.g_2.A(hobby.text).toString();
                e = "● "+c2;
                hobbiesStr += e;
            }
             // The separator goes by position, so it follows every field but the last, blank ones
             // included.
             if (i != hobbies.size()-1) {
                hobbiesStr += "\n\n";
            }
            i++;
        }
        // Wrap width is 600 - leftX - 20 - rightMargin, as the text is drawn 20 right of leftX,
        // e.g. leftX 40 and rightMargin 30 give 510. leftX is truncated to int first.
        var layout = new StaticLayout(hobbiesStr, paint,(int) (600 - (int)uiUtils.leftX - 20 - uiUtils.rightMargin), Layout.Alignment.ALIGN_NORMAL,.9f,.5f,false);
        uiUtils.getCanvas().save();
        uiUtils.getCanvas().translate(uiUtils.leftX+20, uiUtils.currentY);
        layout.draw(uiUtils.getCanvas());
        uiUtils.getCanvas().restore();
        uiUtils.getCanvas().drawRect(uiUtils.leftX, uiUtils.currentY, uiUtils.leftX+1, uiUtils.currentY+layout.getHeight(), uiUtils.getPaint());
        // Dots exist only for lists of one to three fields, counted with blank ones, at rowHeight
        // / 2 and then 20 and 45 below that; with rowHeight 27 they land 13.5, 33.5 and 58.5 below
        // the block's top. Longer lists get the line with no dots.
        if (hobbies.size() == 1) {
             uiUtils.getCanvas().drawCircle(uiUtils.leftX + .5f, uiUtils.currentY + uiUtils.rowHeight / 2, 2f, uiUtils.getPaint());
        }
        if (hobbies.size() == 2) {
            uiUtils.getCanvas().drawCircle(uiUtils.leftX+.5f, uiUtils.currentY + uiUtils.rowHeight / 2, 2f, uiUtils.getPaint());
            uiUtils.getCanvas().drawCircle(uiUtils.leftX+.5f, uiUtils.currentY + uiUtils.rowHeight / 2+20, 2f, uiUtils.getPaint());
        }
        if (hobbies.size() == 3) {
            uiUtils.getCanvas().drawCircle(uiUtils.leftX+.5f, uiUtils.currentY + uiUtils.rowHeight / 2, 2f, uiUtils.getPaint());
            uiUtils.getCanvas().drawCircle(uiUtils.leftX+.5f, uiUtils.currentY + uiUtils.rowHeight / 2+20, 2f, uiUtils.getPaint());
            uiUtils.getCanvas().drawCircle(uiUtils.leftX+.5f, uiUtils.currentY + uiUtils.rowHeight / 2+45, 2f, uiUtils.getPaint());
        }

        uiUtils.currentY += layout.getHeight();
    }
    /**
     * Draws text centred in a 156-wide column from leftX, 6 below currentY, inside a rounded
     * outline from leftX to rightX and rowHeight tall, then moves currentY down rowHeight. With
     * rowHeight still 0 the cursor doesn't move.
     */
    public static final void sectionHeading(PdfCvRenderer2 uiUtils, String text) {
        final float cor1 = 25f;
        float[] nRadi = new float[] {
                cor1, cor1,
                cor1, cor1,
                cor1, cor1,
                cor1, cor1
        };
        Path pathRadi = new Path();
        uiUtils.getPaint().setColor(uiUtils.activity.getColor(2131099716));
        uiUtils.getPaint().setStyle(Paint.Style.STROKE);
        uiUtils.getPaint().setStrokeWidth(2);
        uiUtils.getPaint().setColor(uiUtils.activity.getColor(2131099656));
        pathRadi.addRoundRect(new RectF(uiUtils.leftX, uiUtils.currentY, uiUtils.rightX, uiUtils.currentY+uiUtils.rowHeight), nRadi, Path.Direction.CW);
        uiUtils.getCanvas().drawPath(pathRadi, uiUtils.getPaint());
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(13);
        textPaint.setColor(uiUtils.activity.getColor(2131100599));
        Typeface robotoMediumBold = uiUtils.robotoMediumBold;
        if (robotoMediumBold == null) {
            // always throws: the typeface was never set
            a7.k_2.j("robotoMediumBold");
            throw null;
        }
        textPaint.setTypeface(robotoMediumBold);

        // Text wider than 156 wraps, and lines past the first run below the outline without moving
        // the cursor.
        StaticLayout layout = new StaticLayout(text, textPaint, 156, Layout.Alignment.ALIGN_CENTER,.9f,1f,false);
        uiUtils.getCanvas().save();
        uiUtils.getCanvas().translate(uiUtils.leftX, uiUtils.currentY+6);
        layout.draw(uiUtils.getCanvas());
        uiUtils.getCanvas().restore();
        uiUtils.currentY += uiUtils.rowHeight;
        // The stroke colour and width set above stay on the shared paint for later painters.
        uiUtils.getPaint().setStyle(Paint.Style.FILL);
    }

    /**
     * experienceSection and hobbies read the condensed light face through here, so
     * setRobotoCondensedLight must run before them.
     */
    public final Typeface getRobotoCondensedLight() {

        Typeface robotoCondensedLightNormal = this.robotoCondensedLightNormal;
        if(robotoCondensedLightNormal != null)  return robotoCondensedLightNormal;
        // always throws: the typeface was never set
        a7.k_2.j("robotoCondensedLightNormal");
        throw null;
    }

    /**
     * Every painter draws outlines, lines and dots with this one Paint, so style and colour one
     * painter sets carry into the next.
     */
    public final Paint getPaint() {
        Paint paint2 = this.paint;
        if (paint2 != null) {
            return paint2;
        }
        // always throws: the paint was never set
        a7.k_2.j("paint");
        throw null;
    }
    public final Canvas getCanvas() {
        Canvas canvas2 = this.canvas;
        if (canvas2 != null) {
            return canvas2;
        }
        // always throws: the canvas was never set
        a7.k_2.j("canvas");
        throw null;
    }

    // The base faces, the activity and the photo and column measures PdfResumeExporter uses.
    public Typeface robotoBold;
    public Typeface robotoBoldNormal;
    public float leftMargin;
    public float pageHeight;
    public float photoCenterX;
    public float photoCenterY;
    public float photoRadius;
    public float photoLeft;
    public float photoRight;
    public float photoBottom;

    public final void setRobotoCondensedLight(Typeface typeface) {
        this.robotoCondensedLightNormal = typeface;
    }

    public final Activity getContext() {
        return activity;
    }

    /** The right edge of the outlined headings, under the name PdfResumeExporter sets it by. */
    public final float getItemWidth() {
        return rightX;
    }

    /**
     * Each certificateAchievementSection call overwrites this from leftX.
     */
    public final void setItemWidth(float itemWidth) {
        this.rightX = itemWidth;
    }

    // The section painters under the names PdfResumeExporter calls them.
    public final void drawSectionHeader(String text) {
        sectionHeading(this, text);
    }

    public final void renderAdditionalFields(ArrayList<AdditionalField> fields) {
        additionSkill(this, fields);
    }

    public final void drawTitleBadge(String entry) {
        certificateAchievementSection(this, entry);
    }

    /**
     * Reads the records from cv itself instead of taking a list.
     */
    public final void renderAcademicRecords() {
        experienceSection(this);
    }

    public final void drawBulletList(ArrayList<AdditionalField> fields) {
        hobbies(this, fields);
    }
}
