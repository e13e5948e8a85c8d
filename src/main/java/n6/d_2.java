package n6;

/** A rollouts state under its one-letter name. */
public class d_2 {
}
