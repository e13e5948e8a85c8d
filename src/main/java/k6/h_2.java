package k6;

/** The remote-config cache's storage under this name: {@code a} clears it. */
public interface h_2 {
    void a();
}
