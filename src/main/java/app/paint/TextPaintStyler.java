package app.paint;

/** The text-paint styling of PaintStyler under this name. */
public class TextPaintStyler extends paints.PaintStyler {
}
