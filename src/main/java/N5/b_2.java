package N5;

/** A value provider (Firebase components' Provider) under its one-letter name. */
public interface b_2 {
    Object get();
}
