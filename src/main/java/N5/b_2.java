package N5;

/** Firebase's component provider under its one-letter name: {@code get()} gives the value. */
public interface b_2 {
    Object get();
}
