package G5;

/** The JSON encoder copy's field descriptor under its one-letter name: {@code a} is the field's name. */
public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
