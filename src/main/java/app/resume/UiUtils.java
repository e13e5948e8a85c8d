/*
 * Shared static helpers for the resume and PDF screens: measuring and drawing wrapped text on a
 * Canvas with StaticLayout, scaling, circle-cropping, tinting and rasterising bitmaps, formatting
 * phone numbers and month numbers, hiding the keyboard, opening a date picker, and applying and
 * saving the app language. Many public methods are one-line aliases that forward to a single
 * implementation (drawTextBox, compressBitmap, cropToCircle, getMonthAbbreviation,
 * drawableToBitmap), so a change to that implementation reaches every alias. Process-wide state
 * sits in public static fields: flags and counters, the last shown DatePickerDialog, three lazily
 * built values, the offered locales and LiveData booleans. Locale handling runs in order:
 * applySavedLocale picks a language code, and setAppLocale applies it to the activity's resources
 * and stores it, which is where later calls to applySavedLocale read it from.
 */
package app.resume;

import kotlin.Pair;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.stdlib.obfuscated.Intrinsics;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import app.language.model.LocaleItem;

/**
 * Abstract and made of static members only, so it is used through the class name and cannot be
 * instantiated directly.
 */
public abstract class UiUtils {
    // members for the professional writers (ids 1-22): the same calls under the names they use
    /** Sets anti-aliasing, size and the colour of resource colorRes on the paint. */
    public static void applyStyle(TextPaint paint, boolean antiAlias, float size, Context context, int colorRes) {
        paint.setAntiAlias(antiAlias);
        paint.setTextSize(size);
        paint.setColor(context.getColor(colorRes));
    }
    /**
     * Same effect as applyStyle with the same arguments in the same order.
     */
    public static void applyTextStyle(TextPaint paint, boolean antiAlias, float size, Context context, int colorRes) {
        applyStyle(paint, antiAlias, size, context, colorRes);
    }

    /**
     * Gives compressBitmap's result: a new bitmap scaled so its longer side is 1000 px.
     */
    public static Bitmap loadCvBitmap(Bitmap original) {
        return compressBitmap(original);
    }

    public static String monthAbbreviation(String monthNumber) {
        return getMonthAbbreviation(monthNumber);
    }
    // end of the members for the professional writers
    // members for the fresher writers (ids 101-121): the same calls under the names they use
    public static Bitmap toCircularBitmap(Bitmap bitmap) {
        return cropToCircle(bitmap);
    }

    public static String getMonthName(String monthNumber) {
        return getMonthAbbreviation(monthNumber);
    }
    public static Bitmap getCircularBitmap(Bitmap bitmap) {
        return cropToCircle(bitmap);
    }

    public static String formatMonth(String monthNumber) {
        return getMonthAbbreviation(monthNumber);
    }
    /** A length in dp as pixels of the default display. */
    public static float fromDpToPx(float dp) {
        // Density comes from Resources.getSystem(), not from an app Context; for example 10 dp at
        // density 2.75 gives 27.5 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
    /**
     * Same as drawText below: both return drawTextBox's box height for the given alignment.
     */
    public static int drawStaticText(Canvas canvas, String text, TextPaint textPaint, float left, float top, int maxWidth, Layout.Alignment alignment) {
        return drawTextBox(canvas, text, textPaint, left, top, maxWidth, alignment);
    }
    public static Bitmap asProcessedBitmap(Bitmap bitmap) {
        return cropToCircle(bitmap);
    }
    public static Bitmap prepareProfileBitmap(Bitmap original) {
        return compressBitmap(original);
    }
    public static int drawText(Canvas canvas, String text, TextPaint textPaint, float left, float top, int maxWidth, Layout.Alignment alignment) {
        return drawTextBox(canvas, text, textPaint, left, top, maxWidth, alignment);
    }
    public static String monthName(String monthNumber) {
        return getMonthAbbreviation(monthNumber);
    }
    // end of the members for the fresher writers
    // members for the labour writers
    // Counters that the flag lambdas read before raising the flag, as they read pendingCount.
    public static int stable = 0;
    public static int initMarker = 0;

    /** The month abbreviation under the name CvPdfGenerator calls it by. */
    public static String ryry(String monthNumber) {
        return getMonthAbbreviation(monthNumber);
    }
    // end of the members for the labour writers

    public static int pendingCount = 0;
    public static boolean hasChanged = false;

    public static boolean isReady = false;
    public static boolean isVisible = false;

    public static boolean isEnabled = true;

    /**
     * Holds the dialog most recently opened by showDatePicker, so other code can reach it after
     * that call returns; it is null until the first call.
     */
    public static DatePickerDialog datePickerDialog = null;
    public static long lastTimestamp = 0;
    public static int retryCount = 0;

    /**
     * LazyKt.lazy runs each initializer once, on the first getValue(), and hands back the cached
     * result after that; the type is the raw Lazy, so callers must cast the value.
     */
    public static final Lazy dispatcherDefault = LazyKt.lazy(new TemplateCatalog());
    public static final Lazy dispatcherIo = LazyKt.lazy(new FreshTemplateProvider());
    public static final Lazy dispatcherMain = LazyKt.lazy(new LabourTemplateProvider());


    /**
     * Offered languages in display order, each with an id, a name written in that language, a
     * language code and a false flag. The 28 codes are the 27 that applySavedLocale accepts from
     * the device on first launch plus "en", which it reaches through its fallback; Indonesian uses
     * "in", the code Locale.getLanguage() reports for it.
     */
    public static final ArrayList<LocaleItem> supportedLocales =
            CollectionsKt.arrayListOf(new LocaleItem[]{
                    new LocaleItem(2131230982, "Afrikaans", "af", false),
                    new LocaleItem(2131230983, "عربي", "ar", false),
                    new LocaleItem(2131230984, "български", "bg", false),
                    new LocaleItem(2131230990, "Deutsch", "de", false),
                    new LocaleItem(2131230986, "English", "en", false),
                    new LocaleItem(2131230991, "Ελληνικά", "el", false),
                    new LocaleItem(2131231005, "Española", "es", false),
                    new LocaleItem(2131231001, "فارسی", "fa", false),
                    new LocaleItem(2131230987, "Filipino", "fil", false),
                    new LocaleItem(2131230988, "Français", "fr", false),
                    new LocaleItem(2131230995, "Gaeilge", "ga", false),
                    new LocaleItem(2131230992, "हिंदी", "hi", false),
                    new LocaleItem(2131230993, "Magyar", "hu", false),
                    new LocaleItem(2131230994, "Bahasa Indonesia", "in", false),
                    new LocaleItem(2131230996, "Italiana", "it", false),
                    new LocaleItem(2131230997, "日本", "ja", false),
                    new LocaleItem(2131230989, "ქართული", "ka", false),
                    new LocaleItem(2131230998, "한국인", "ko", false),
                    new LocaleItem(2131231000, "मराठी", "mr", false),
                    new LocaleItem(2131230999, "Melayu", "ms", false),
                    new LocaleItem(2131230985, "Nederlands", "nl", false),
                    new LocaleItem(2131231002, "Português", "pt", false),
                    new LocaleItem(2131231003, "Română", "ro", false),
                    new LocaleItem(2131231004, "Русский", "ru", false),
                    new LocaleItem(2131231006, "แบบไทย", "th", false),
                    new LocaleItem(2131231007, "Türkçe", "tr", false),
                    new LocaleItem(2131231008, "o'zbek", "uz", false),
                    new LocaleItem(2131231009, "Zulu", "zu", false)
            });

    /**
     * pdfState is the same object as mutableStateOne, so a value set under either name reaches
     * observers of both; all start at FALSE.
     */
    public static final MutableLiveData<Boolean> mutableStateOne = new MutableLiveData<>(Boolean.FALSE);
    public static final MutableLiveData<Boolean> pdfState = mutableStateOne;
    public static final MutableLiveData<Boolean> mutableStateTwo = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Null or empty text returns (0, 0) before any layout is built. The layout width is
     * Integer.MAX_VALUE, so only explicit line breaks start new lines, and the result is the
     * widest line paired with the bottom of the lowest line.
     */
    public static Pair<Float, Float> measureTextSize(String text, TextPaint textPaint) {
        if (TextUtils.isEmpty(text)) {
            return new Pair<>(0.0f, 0.0f);
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Integer.MAX_VALUE)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .setEllipsize(TextUtils.TruncateAt.END).build();
        int width = 295;
        int height = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            width = Math.max(width, (int) layout.getLineWidth(i));
            // Keeps the largest line bottom offset. For example, lines bottoming at 20 and 40 report 40.
            height = Math.max(height, layout.getLineBottom(i));
        }
        return new Pair<>((float) width, (float) height);
    }
    /**
     * Scales by the smaller of 1000/width and 1000/height so the longer side becomes 1000 px:
     * 2000x1500 gives ratios 0.5 and 0.667, so 0.5 and 1000x750. Small images are enlarged too:
     * 500x400 gives ratio 2 and 1000x800.
     */
    public static Bitmap compressBitmap(Bitmap original) {
        int originalWidth = original.getWidth();
        int originalHeight = original.getHeight();
        int destWidth = 1000;
        float widthRatio = (float)destWidth / originalWidth;
        float heightRatio = (float)destWidth / originalHeight;
        float ratio = widthRatio < heightRatio ? widthRatio : heightRatio;

        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);

        Bitmap scaledBitmap = Bitmap.createBitmap(original, 0, 0, originalWidth, originalHeight, matrix, true);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // JPEG at quality 100 keeps the most detail JPEG allows, but JPEG has no alpha channel, so
        // transparent areas come back opaque after the decode below.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        byte[] byteArray = outputStream.toByteArray();

        // Decoding the bytes gives a separate bitmap from scaledBitmap, carrying the JPEG
        // encoding's result.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }
    /**
     * The white square is drawn first so the bitmap covers its centre: with padding 4 and size 15
     * the frame spans x 31 to 54 and currentY-4 to currentY+19, and the bitmap fills x 35 to 50,
     * leaving a 4 px white border. The left edge is fixed at x 35 whatever the canvas size.
     */
    public static void drawPhotoFrame(Canvas canvas, Bitmap bitmap, float currentY) {
        Paint whiteFramePaint = new Paint();
        whiteFramePaint.setColor(Color.WHITE);
        whiteFramePaint.setStyle(Paint.Style.FILL);
        int padding = 4;
        int sizes = 15;
        float frameLeft = 35 - padding;
        float frameTop = currentY - padding;
        float frameRight = 35 + sizes + padding;
        float frameBottom = currentY + sizes + padding;
        canvas.drawRect(frameLeft, frameTop, frameRight, frameBottom, whiteFramePaint);


        RectF destRect = new RectF((float) 35, currentY, (float) (35 + sizes), currentY + sizes);
        canvas.drawBitmap(bitmap, null, destRect, null);
    }
    /**
     * Parameters come as height then width. The circle of radius 13 is centred on the box and
     * drawn before the bitmap, so the stretched bitmap sits on top; for a 20x20 box at (10, 10)
     * the circle is centred at (20, 20) and reaches 3 px past each side.
     */
    public static void drawCircleBitmap(Canvas canvas, Bitmap bitmap, int color,float left, float top, float height, float width) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2 + left, height / 2 + top, 13, paint);
        RectF destRect = new RectF(left, top, width + left, height + top);
        canvas.drawBitmap(bitmap, null, destRect, null);
    }
    /**
     * A new Paint has FILL style, so the rounded rectangle is filled with color, using
     * cornerRadius for both x and y radii.
     */
    public static void drawRoundedRect(Canvas canvas, float left, float top, float right, float bottom, float cornerRadius, int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        float width = rectF.width();
        float height = rectF.height();
    }

    public static int drawTextBox(Canvas canvas, String text, TextPaint textPaint, float left, float top, int maxWidth, Layout.Alignment alignment) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(alignment, "layoutAlignment");

        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);

        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, maxWidth)
                .setAlignment(alignment)
                .setIncludePad(false)
                .setLineSpacing(0.4f, 0.9f)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build();

        int boxHeight = staticLayout.getHeight() + staticLayout.getLineCount();
        paint.setStyle(Paint.Style.STROKE);
        // The outline uses a stroke in Color.TRANSPARENT, so it covers the box area without
        // showing any colour.
        canvas.drawRect(left, top, left + maxWidth, top + boxHeight, paint);

        // StaticLayout.getWidth() is the width it was built with, maxWidth, so textX equals left
        // and alignment inside the layout places each line. textY centres vertically: for 3 lines
        // the text starts 1.5 px below top.
        float textX = (maxWidth - staticLayout.getWidth()) / 2.0f + left;
        float textY = (boxHeight - staticLayout.getHeight()) / 2.0f + top;

        // StaticLayout draws at the canvas origin, so the translate moves it to (textX, textY);
        // save and restore keep that translation from shifting later drawing on the same canvas.
        canvas.save();
        canvas.translate(textX, textY);
        staticLayout.draw(canvas);
        canvas.restore();

        return boxHeight;
    }


    /**
     * close() joins the third point back to the first; whether the triangle is filled or outlined
     * depends on the style of the paint passed in.
     */
    public static void drawTriangle(Canvas canvas, float x1, float y1, float x2, float y2, float x3, float y3, Paint paint) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Splits by position according to length, without checking that characters are digits: 7 gives
     * "123-4567", 10 gives "(123) 456-7890", 11 gives "1 (234) 567-8901", 12 gives "+12 (345)
     * 678-9012", 13 gives "123 (456) 789-0123", 14 gives "1234 567 890 1234". Any other length,
     * including empty, is returned unchanged.
     */
    public static String formatPhoneNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "input");
        switch (number.length()) {
            case 7:
                String part1 = number.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(part1, "substring(...)");
                String part2 = number.substring(3, 7);
                Intrinsics.checkNotNullExpressionValue(part2, "substring(...)");
                return String.format("%s-%s", Arrays.copyOf(new Object[]{part1, part2}, 2));
            case 10:
                String areaCode = number.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(areaCode, "substring(...)");
                String middle = number.substring(3, 6);
                Intrinsics.checkNotNullExpressionValue(middle, "substring(...)");
                String last = number.substring(6, 10);
                Intrinsics.checkNotNullExpressionValue(last, "substring(...)");
                return String.format("(%s) %s-%s", Arrays.copyOf(new Object[]{areaCode, middle, last}, 3));
            case 11:
                String countryCode = number.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(countryCode, "substring(...)");
                String areaCode2 = number.substring(1, 4);
                Intrinsics.checkNotNullExpressionValue(areaCode2, "substring(...)");
                String middle2 = number.substring(4, 7);
                Intrinsics.checkNotNullExpressionValue(middle2, "substring(...)");
                String last2 = number.substring(7, 11);
                Intrinsics.checkNotNullExpressionValue(last2, "substring(...)");
                return String.format("%s (%s) %s-%s", Arrays.copyOf(new Object[]{countryCode, areaCode2, middle2, last2}, 4));
            case 12:
                String countryCodePart1 = number.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(countryCodePart1, "substring(...)");
                String countryCodePart2 = number.substring(2, 5);
                Intrinsics.checkNotNullExpressionValue(countryCodePart2, "substring(...)");
                String areaCodePart = number.substring(5, 8);
                Intrinsics.checkNotNullExpressionValue(areaCodePart, "substring(...)");
                String lastPart = number.substring(8, 12);
                Intrinsics.checkNotNullExpressionValue(lastPart, "substring(...)");
                return String.format("+%s (%s) %s-%s", Arrays.copyOf(new Object[]{countryCodePart1, countryCodePart2, areaCodePart, lastPart}, 4));
            case 13:
                String areaCodePart2 = number.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(areaCodePart2, "substring(...)");
                String prefix = number.substring(3, 6);
                Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                String suffix = number.substring(6, 9);
                Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                String last3 = number.substring(9, 13);
                Intrinsics.checkNotNullExpressionValue(last3, "substring(...)");
                return String.format("%s (%s) %s-%s", Arrays.copyOf(new Object[]{areaCodePart2, prefix, suffix, last3}, 4));
            case 14:
                String countryCodePart3 = number.substring(0, 4);
                Intrinsics.checkNotNullExpressionValue(countryCodePart3, "substring(...)");
                String areaCodePart2_2 = number.substring(4, 7);
                Intrinsics.checkNotNullExpressionValue(areaCodePart2_2, "substring(...)");
                String prefix2 = number.substring(7, 10);
                Intrinsics.checkNotNullExpressionValue(prefix2, "substring(...)");
                String suffix2 = number.substring(10, 14);
                Intrinsics.checkNotNullExpressionValue(suffix2, "substring(...)");
                return String.format("%s %s %s %s", Arrays.copyOf(new Object[]{countryCodePart3, areaCodePart2_2, prefix2, suffix2}, 4));
            default:
                return number;
        }
    }
    /**
     * Rasterises the drawable at its intrinsic size into a new ARGB_8888 bitmap. A drawable with
     * no intrinsic size reports -1, and createBitmap throws IllegalArgumentException for a width
     * or height that is not positive.
     */
    public static Bitmap drawableToBitmap(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = context.getResources().getDrawable(i);
        Canvas canvas = new Canvas();
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        canvas.setBitmap(createBitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return createBitmap;
    }
    public static String getMonthAbbreviation(String str) {
        Intrinsics.checkNotNullParameter(str, "monthNumber");
        // Switches on the string's hash and then checks equals, since different strings can share
        // a hash: "02" hashes to 48*31+50 = 1538 and "10" to 49*31+48 = 1567. Anything other than
        // "02" to "12", such as "01", "1", "13" or "", gives "Jan".
        switch (str.hashCode()) {
            case 1538:
                return !str.equals("02") ? "Jan" : "Feb";
            case 1539:
                return !str.equals("03") ? "Jan" : "Mar";
            case 1540:
                return !str.equals("04") ? "Jan" : "Apr";
            case 1541:
                return !str.equals("05") ? "Jan" : "May";
            case 1542:
                return !str.equals("06") ? "Jan" : "Jun";
            case 1543:
                return !str.equals("07") ? "Jan" : "Jul";
            case 1544:
                return !str.equals("08") ? "Jan" : "Aug";
            case 1545:
                return !str.equals("09") ? "Jan" : "Sep";
            case 1567:
                return !str.equals("10") ? "Jan" : "Oct";
            case 1568:
                return !str.equals("11") ? "Jan" : "Nov";
            case 1569:
                return !str.equals("12") ? "Jan" : "Dec";
            default:
                return "Jan";
        }
    }
    /**
     * Draws an opaque circle onto a cleared transparent bitmap of the same size, then draws the
     * source with SRC_IN, which keeps source pixels only where the circle is; the circle's colour
     * does not show in the result.
     */
    public static Bitmap cropToCircle(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.parseColor("#BAB399"));
        // Centre and radius use integer halves of the size: width 101 gives radius 50.1 and centre
        // x 50.7. The radius comes from the width alone, so a tall image yields a circle with
        // transparent bands above and below, and a wide image has the circle cut at top and
        // bottom.
        canvas.drawCircle(((float) (bitmap.getWidth() / 2)) + 0.7f, ((float) (bitmap.getHeight() / 2)) + 0.7f, ((float) (bitmap.getWidth() / 2)) + 0.1f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
    /**
     * Only a zero-length string counts as empty, so " " returns true.
     */
    public static boolean isNotEmpty(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return !TextUtils.isEmpty(text);
    }

    public static void hideKeyboard(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The keyboard is hidden through the focused view's window token, so with nothing focused
        // the method does nothing.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the instanceof check
            // turns any other result into null, which skips the call.
            Object systemService = activity.getSystemService("input_method");
            InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (manager != null) {
                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }


    public static void applySavedLocale(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The flag defaults to true when it was never stored. In this branch the flag is handed to
        // AppUtils.resetBooleanPreference before the device language is checked.
        if (AppUtils.getPreferenceBoolean(activity, "isFirstTimeRBP", true)) {
            AppUtils.resetBooleanPreference(activity, "isFirstTimeRBP");
            // On first launch, use the device language if the app supports it, otherwise English
            String language = Locale.getDefault().getLanguage();
            if (language != null) {
                // For example a device language of "fr" is applied as "fr", while "zh" is not
                // listed and falls through to "en" below.
                switch (language) {
                    case "af":
                    case "ar":
                    case "bg":
                    case "de":
                    case "el":
                    case "es":
                    case "fa":
                    case "fr":
                    case "ga":
                    case "hi":
                    case "hu":
                    case "in":
                    case "it":
                    case "ja":
                    case "ka":
                    case "ko":
                    case "mr":
                    case "ms":
                    case "nl":
                    case "pt":
                    case "ro":
                    case "ru":
                    case "th":
                    case "tr":
                    case "uz":
                    case "zu":
                    case "fil":
                        setAppLocale(activity, language);
                        return;
                    default:
                        break;
                }
            }
            setAppLocale(activity, "en");
            return;
        }
        // Preferences mode 0 is MODE_PRIVATE. getString gives "en" when the key is missing, and
        // the null check covers a stored null.
        String prefLocale = activity.getSharedPreferences("ResumeBuilderProPrefs", 0).getString("selectedLocaleRBP", "en");
        if (prefLocale == null) {
            prefLocale = "en";
        }
        setAppLocale(activity, prefLocale);
    }

    /**
     * Sets the JVM default locale and the activity's resource configuration, so resources loaded
     * after this call use the new language; text already on screen is not reloaded here. The code
     * is then saved with apply(), which updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    public static void setAppLocale(Activity activity, String languageCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Configuration config = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(config, "getConfiguration(...)");
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
        editor.putString("selectedLocaleRBP", languageCode);
        editor.apply();
    }
    public static void showDatePicker(Activity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        hideKeyboard(activity);
        // The view must be an AppCompatEditText; any other view makes this cast throw
        // ClassCastException.
        AppCompatEditText appCompatEditText = (AppCompatEditText) view;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        long timeInMillis = calendar.getTimeInMillis();
        // The dialog opens on today's date, and the listener built around the edit text receives
        // the chosen date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(appCompatEditText.getContext(), new EditTextDateListener(appCompatEditText), year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The picker saves its own state but is left out of its parent's save pass;
        // setMaxDate(now) keeps dates after the current moment from being picked.
        datePicker.setSaveFromParentEnabled(false);
        datePicker.setSaveEnabled(true);
        datePicker.setMaxDate(timeInMillis);
        datePickerDialog.show();
        UiUtils.datePickerDialog = datePickerDialog;
    }
    /**
     * Builds an anti-aliased paint with the given size, colour and typeface; a null typeface gives
     * the default one.
     */
    public static TextPaint createTextPaint(float textSize, int textColor, Typeface typeface) {
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);
        return textPaint;
    }
    /**
     * Works on a mutable copy when the bitmap has a config and the copy succeeds; otherwise it
     * draws onto the given bitmap itself, and Canvas throws IllegalStateException if that bitmap
     * is immutable.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Bitmap.Config config = bitmap.getConfig();
        if (config != null) {
            Bitmap copy = bitmap.copy(config, true);
            if (copy != null) {
                bitmap = copy;
            }
        }
        Paint paint = new Paint();
        // SRC_IN in the colour filter keeps each pixel's alpha and replaces its colour with color,
        // so an opaque black icon drawn over itself in red turns red while transparent pixels stay
        // transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(bitmap).drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return bitmap;
    }


    // The PDF writers call these members under other names; each hands on to the one above.
    public static int drawTextBox(Canvas canvas, String text, TextPaint textPaint, float left, float top, int maxWidth) {
        return drawTextBox(canvas, text, textPaint, left, top, maxWidth, Layout.Alignment.ALIGN_NORMAL);
    }

    /**
     * bitMapResourcePdf and bitmapFromDrawableId both return drawableToBitmap's result for the
     * same id.
     */
    public static Bitmap bitMapResourcePdf(Context context, int id) {
        return drawableToBitmap(context, id);
    }

    public static Bitmap bitmapFromDrawableId(Context context, int id) {
        return drawableToBitmap(context, id);
    }

    /**
     * Same result as getMonthAbbreviation, so "11" gives "Nov" and unknown input gives "Jan".
     */
    public static String parseMonthName(String monthNumber) {
        return getMonthAbbreviation(monthNumber);
    }

    /**
     * toPdfBitmap gives compressBitmap's result, and cropToCircleWithBg below gives cropToCircle's
     * result unchanged.
     */
    public static Bitmap toPdfBitmap(Bitmap original) {
        return compressBitmap(original);
    }

    public static Bitmap cropToCircleWithBg(Bitmap bitmap) {
        return cropToCircle(bitmap);
    }

    /**
     * String.trim() removes characters up to U+0020 from both ends; a null text throws
     * NullPointerException.
     */
    public static String formatInfoText(String text) {
        return text.trim();
    }

    /** "JohnSmith" becomes "John Smith": a space goes before each capital that follows another character. */
    public static String addSpaceBeforeUpperCase(String text) {
        // The lookbehind needs a non-whitespace character first, so a capital at the start or
        // after a space gets no new space: "Hello World" stays the same, while "ABC" becomes "A B
        // C".
        return text.replaceAll("(?<=\\S)(?=\\p{Lu})", " ");
    }

    /** Adds the layout listener to the root's observer and takes it off again when the root leaves the window. */
    public static void addLayoutListenerUntilDetached(View root, ViewTreeObserver.OnGlobalLayoutListener listener) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Attaching again does not add the layout listener back, since onViewAttachedToWindow does
        // nothing.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removes the listener through the view's observer as it is at detach time, then
                // removes this attach-state listener so a later detach runs nothing more.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
