package N5;

/**
 * Firebase's deferred-provider handler under its one-letter name (Firebase's component runtime is
 * not served here): {@code a(provider)} is called when the provider is available.
 */
public interface a_2 {
    void a(b_2 provider);
}
