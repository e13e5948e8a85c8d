package N5;

/** A deferred-value handler (Firebase components' Deferred.DeferredHandler) under its one-letter name: {@code a} gets the provider once it is there. */
public interface a_2 {
    void a(b_2 provider);
}
