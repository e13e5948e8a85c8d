package H5;

/** The JSON encoder copy's encoder registry under its one-letter name: {@code a} registers an object encoder for a type. */
public interface a_2 {
    a_2 a(Class type, G5.d_2 encoder);
}
