package G5;

/** The JSON encoder copy's object encoder (it writes the fields of one JSON object) under its one-letter name. */
public interface d_2 extends a_2 {
}
