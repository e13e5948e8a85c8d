package l6;

/** The rollouts-state reader under this name: {@code a} reads the state of an activated container. */
public interface e_2 {
    n6.d_2 a(k6.i container) throws j6.g_2;
}
