package app.ads2;

/**
 * Ignores its host argument and declares no members.
 */
public final class AdCallbackStub implements Z6.r_2 {
   public AdCallbackStub(AdCallbackHost host) {}
}
