package G5;

/** The JSON encoder copy's value encoder (it writes one bare value) under its one-letter name. */
public interface f_2 extends a_2 {
}
