package q5;

/** A rollouts-state subscriber under its one-letter name. */
public interface d_2 {
    void a(n6.d_2 state);
}
