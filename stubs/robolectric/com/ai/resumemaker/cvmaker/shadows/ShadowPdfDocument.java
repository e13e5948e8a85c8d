/*
 * Robolectric routes PdfDocument's native hooks here. startPage builds a white page Bitmap with a
 * text-capturing canvas and stores the page in PdfDocument's own current-page field through
 * DocumentReflector. nativeFinishPage queues the page, and nativeWriteTo copies the captured
 * strings and box pixels into the static lastText and lastRuns before it serialises every queued
 * page; nativeClose recycles the bitmaps. Unlike Android's PdfDocument, which writes pages as
 * vector content, each page here is a single raster image, so line art and glyphs are pixels.
 */
package com.ai.resumemaker.cvmaker.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in (the host's part, not the app's): under Robolectric, android.graphics.pdf.PdfDocument has
 * no native part (its native runtime has no Skia PDF backend), so the real class throws "document is
 * closed!" from startPage. This shadow draws each page on a Bitmap instead and writes a real PDF: one
 * image per page (Flate, RGB, 72*SCALE dpi) plus an invisible text layer with the strings drawn
 * through the page canvas (so pdftotext finds them). Pixels are only real in GraphicsMode NATIVE; in
 * LEGACY the pages come out white but the PDF and its text layer are still written. Registered in
 * src/test/resources/robolectric.properties: shadows=com.ai.resumemaker.cvmaker.shadows.ShadowPdfDocument
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
  /**
   * Raster pixels per point. The field is static, so it is shared by every document and test. At
   * 2, a 595 x 842 pt page becomes a 1190 x 1684 ARGB bitmap of about 8 MB, while the PDF page
   * size stays in points.
   */
  public static float SCALE = 2f;

  @RealObject private PdfDocument realDocument;
  private final List<PageData> pages = new ArrayList<>();
  private PageData current;

  static final class TextRun {
    final String text;
    final float x, y, size;
    final int color;
    final Rect box; // bitmap pixels that the run's glyphs cover (advance width, ascent to descent)

    TextRun(String text, float x, float y, float size, int color, Rect box) {
      this.text = text;
      this.x = x;
      this.y = y;
      this.size = size;
      this.color = color;
      this.box = box;
    }
  }

  /** A drawn run as the finished page shows it: its paint colour and the page pixels inside its box. */
  public static final class DrawnRun {
    public final String text;
    public final int color;
    public final int[] pixels; // ARGB, row by row, clipped to the page (empty if the box lies off it)
    public final Rect box; // in page-image pixels, as TextRun's

    DrawnRun(String text, int color, int[] pixels, Rect box) {
      this.text = text;
      this.color = color;
      this.pixels = pixels;
      this.box = box;
    }
  }

  static final class PageData {
    final int widthPt, heightPt;
    final Bitmap bitmap;
    final List<TextRun> text = new ArrayList<>();

    PageData(int w, int h, Bitmap b) {
      widthPt = w;
      heightPt = h;
      bitmap = b;
    }
  }

  /** The strings drawn on each finished page of the last documents (for assertions). */
  public static final List<List<String>> lastText = new ArrayList<>();

  /** The runs of each finished page of the last document, with what the page image holds in their boxes. */
  public static final List<List<DrawnRun>> lastRuns = new ArrayList<>();

  @Implementation
  protected long nativeCreateDocument() {
    return 1; // any non-zero handle: PdfDocument treats 0 as closed
  }

  @Implementation
  protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
    DocumentReflector doc = reflector(DocumentReflector.class, realDocument);
    if (doc.getNativeDocument() == 0) throw new IllegalStateException("document is closed!");
    if (doc.getCurrentPage() != null) throw new IllegalStateException("Previous page not finished!");
    if (info == null) throw new IllegalArgumentException("page cannot be null");
    int w = info.getPageWidth(), h = info.getPageHeight();
    Bitmap bmp = Bitmap.createBitmap(Math.max(1, Math.round(w * SCALE)), Math.max(1, Math.round(h * SCALE)),
        Bitmap.Config.ARGB_8888);
    bmp.eraseColor(Color.WHITE);
    current = new PageData(w, h, bmp);
    Canvas canvas = new TextCapturingCanvas(bmp, current);
    canvas.scale(SCALE, SCALE);
    Rect content = info.getContentRect();
    if (content != null) {
      canvas.translate(content.left, content.top);
      canvas.clipRect(0, 0, content.width(), content.height());
    }
    PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
        ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    doc.setCurrentPage(page);
    return page;
  }

  @Implementation
  protected void nativeFinishPage(long nativeDocument) {
    if (current != null) pages.add(current);
    current = null;
  }

  @Implementation
  protected void nativeWriteTo(long nativeDocument, OutputStream out, byte[] chunk) throws IOException {
    // Both lists are cleared on every write, so they hold only the last document written by any
    // instance.
    lastText.clear();
    lastRuns.clear();
    for (PageData p : pages) {
      List<String> l = new ArrayList<>();
      List<DrawnRun> runs = new ArrayList<>();
      for (TextRun r : p.text) {
        l.add(r.text);
        Rect b = new Rect(r.box);
        int[] px = new int[0];
        if (b.intersect(0, 0, p.bitmap.getWidth(), p.bitmap.getHeight())) {
          px = new int[b.width() * b.height()];
          p.bitmap.getPixels(px, 0, b.width(), b.left, b.top, b.width(), b.height());
        }
        runs.add(new DrawnRun(r.text, r.color, px, r.box));
      }
      lastText.add(l);
      lastRuns.add(runs);
    }
    writePdf(out);
  }

  @Implementation
  protected void nativeClose(long nativeDocument) {
    // The DrawnRun pixels were copied out by getPixels, so lastRuns stays readable after close.
    for (PageData p : pages) p.bitmap.recycle();
    pages.clear();
  }

  // ---------------------------------------------------------------- PDF writing
  private void writePdf(OutputStream out) throws IOException {
    PdfWriter w = new PdfWriter();
    int n = pages.size();
    int catalog = 1, pagesObj = 2, font = 3;
    int first = 4; // per page: page, content, image
    w.object(catalog, "<< /Type /Catalog /Pages 2 0 R >>");
    StringBuilder kids = new StringBuilder();
    for (int i = 0; i < n; i++) kids.append(first + 3 * i).append(" 0 R ");
    w.object(pagesObj, "<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
    w.object(font, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
    for (int i = 0; i < n; i++) {
      PageData p = pages.get(i);
      int pageObj = first + 3 * i, contentObj = pageObj + 1, imageObj = pageObj + 2;
      w.object(pageObj, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + p.widthPt + " " + p.heightPt + "]"
          + " /Resources << /XObject << /Im0 " + imageObj + " 0 R >> /Font << /F1 3 0 R >> >>"
          + " /Contents " + contentObj + " 0 R >>");
      StringBuilder c = new StringBuilder();
      c.append("q ").append(p.widthPt).append(" 0 0 ").append(p.heightPt).append(" 0 0 cm /Im0 Do Q\n");
      // The text layer uses Helvetica with WinAnsi encoding whatever typeface the Paint drew with,
      // so its positions only approximate the drawn glyphs. Characters above 255 come out as ? and
      // control characters as spaces.
      c.append("BT 3 Tr\n"); // invisible text layer
      for (TextRun r : p.text) {
        c.append("/F1 ").append(fmt(Math.max(1f, r.size))).append(" Tf 1 0 0 1 ")
            .append(fmt(r.x)).append(' ').append(fmt(p.heightPt - r.y)).append(" Tm (")
            .append(pdfString(r.text)).append(") Tj\n");
      }
      c.append("ET\n");
      w.stream(contentObj, "", c.toString().getBytes(StandardCharsets.ISO_8859_1), true);
      Bitmap b = p.bitmap;
      int bw = b.getWidth(), bh = b.getHeight();
      int[] px = new int[bw * bh];
      b.getPixels(px, 0, bw, 0, 0, bw, bh);
      byte[] rgb = new byte[px.length * 3];
      for (int k = 0; k < px.length; k++) {
        int v = px[k], a = (v >>> 24) & 0xff;
        // composite over white (the page is white; partly transparent pixels come from anti-aliasing)
        rgb[3 * k] = (byte) (((v >> 16) & 0xff) * a / 255 + 255 - a);
        rgb[3 * k + 1] = (byte) (((v >> 8) & 0xff) * a / 255 + 255 - a);
        rgb[3 * k + 2] = (byte) ((v & 0xff) * a / 255 + 255 - a);
      }
      w.stream(imageObj, "/Type /XObject /Subtype /Image /Width " + bw + " /Height " + bh
          + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Interpolate true", rgb, true);
    }
    w.finish(out, catalog);
  }

  private static String fmt(float f) {
    return String.format(java.util.Locale.ROOT, "%.2f", f);
  }

  private static String pdfString(String s) {
    StringBuilder b = new StringBuilder();
    for (char ch : s.toCharArray()) {
      if (ch == '(' || ch == ')' || ch == '\\') b.append('\\').append(ch);
      else if (ch < 32) b.append(' ');
      else if (ch > 255) b.append('?');
      else b.append(ch);
    }
    return b.toString();
  }

  private static final class PdfWriter {
    private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
    private final List<Integer> offsets = new ArrayList<>();

    PdfWriter() {
      write("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
    }

    private void write(String s) {
      byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
      buf.write(b, 0, b.length);
    }

    private void mark(int obj) {
      while (offsets.size() < obj) offsets.add(0);
      offsets.set(obj - 1, buf.size());
    }

    void object(int obj, String body) {
      mark(obj);
      write(obj + " 0 obj\n" + body + "\nendobj\n");
    }

    void stream(int obj, String dict, byte[] data, boolean deflate) {
      byte[] d = data;
      String filter = "";
      if (deflate) {
        Deflater def = new Deflater(Deflater.BEST_SPEED);
        def.setInput(data);
        def.finish();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] tmp = new byte[65536];
        while (!def.finished()) o.write(tmp, 0, def.deflate(tmp));
        def.end();
        d = o.toByteArray();
        filter = " /Filter /FlateDecode";
      }
      mark(obj);
      write(obj + " 0 obj\n<< " + dict + filter + " /Length " + d.length + " >>\nstream\n");
      buf.write(d, 0, d.length);
      write("\nendstream\nendobj\n");
    }

    void finish(OutputStream out, int root) throws IOException {
      int xref = buf.size();
      StringBuilder x = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
      for (int off : offsets) x.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", off));
      x.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root ").append(root)
          .append(" 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
      write(x.toString());
      buf.writeTo(out);
      out.flush();
    }
  }

  // ---------------------------------------------------------------- text capture
  /** A bitmap canvas that also remembers the strings drawn on it, in page coordinates (points). */
  static final class TextCapturingCanvas extends Canvas {
    private final PageData page;
    private final float[] pt = new float[2];
    private final Matrix m = new Matrix();
    private int depth; // BaseCanvas may call back into another drawText overload: record once

    TextCapturingCanvas(Bitmap b, PageData page) {
      super(b);
      this.page = page;
    }

    @SuppressWarnings("deprecation")
    private void add(CharSequence text, int start, int end, float x, float y, Paint paint) {
      if (depth > 0 || text == null || end <= start) return;
      String s = text.subSequence(start, end).toString();
      if (s.trim().isEmpty()) return;
      getMatrix(m);
      pt[0] = x;
      pt[1] = y;
      m.mapPoints(pt);
      float size = m.mapRadius(paint.getTextSize()) / SCALE;
      float width = paint.measureText(s);
      float left = paint.getTextAlign() == Paint.Align.CENTER ? x - width / 2
          : paint.getTextAlign() == Paint.Align.RIGHT ? x - width : x;
      Paint.FontMetrics fm = paint.getFontMetrics();
      RectF box = new RectF(left, y + fm.ascent, left + width, y + fm.descent);
      m.mapRect(box);
      Rect px = new Rect();
      box.round(px);
      page.text.add(new TextRun(s, pt[0] / SCALE, pt[1] / SCALE, size, paint.getColor(), px));
    }

    @Override
    public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
      add(new String(text, index, count), 0, count, x, y, paint);
      depth++;
      try {
        super.drawText(text, index, count, x, y, paint);
      } finally {
        depth--;
      }
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
      add(text, 0, text.length(), x, y, paint);
      depth++;
      try {
        super.drawText(text, x, y, paint);
      } finally {
        depth--;
      }
    }

    @Override
    public void drawText(String text, int start, int end, float x, float y, Paint paint) {
      add(text, start, end, x, y, paint);
      depth++;
      try {
        super.drawText(text, start, end, x, y, paint);
      } finally {
        depth--;
      }
    }

    @Override
    public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
      add(text, start, end, x, y, paint);
      depth++;
      try {
        super.drawText(text, start, end, x, y, paint);
      } finally {
        depth--;
      }
    }

    @Override
    public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x,
        float y, boolean isRtl, Paint paint) {
      add(new String(text, index, count), 0, count, x, y, paint);
      depth++;
      try {
        super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
      } finally {
        depth--;
      }
    }

    @Override
    public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x,
        float y, boolean isRtl, Paint paint) {
      add(text, start, end, x, y, paint);
      depth++;
      try {
        super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
      } finally {
        depth--;
      }
    }
  }

  @ForType(PdfDocument.class)
  interface DocumentReflector {
    @Accessor("mNativeDocument")
    long getNativeDocument();

    @Accessor("mCurrentPage")
    PdfDocument.Page getCurrentPage();

    @Accessor("mCurrentPage")
    void setCurrentPage(PdfDocument.Page page);
  }
}
