/*
 * Holds one mutable float, read and written through two static accessors.
 */
package app.pdf2;

public final class PdfOffsetHolder {
    public float value;

    /**
     * The static form takes the holder explicitly, so a null holder throws NullPointerException
     * here.
     */
    public static final float getValue(PdfOffsetHolder holder) {
        return holder.value;
    }

    public static final void setValue(PdfOffsetHolder holder, float f) {
        holder.value = f;
    }
}
