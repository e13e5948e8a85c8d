/*
 * The fallback object encoder; it always throws G5.b_2 naming the value's canonical class.
 */
package json.encoding;

public final class UnknownTypeEncoder implements G5.d_2 {
    @Override
    public final void a(Object value, Object context) {
        String typeName = value.getClass().getCanonicalName();
        throw new G5.b_2("Couldn't find encoder for type " + typeName);
    }
}
