/*
 * Holds no state: the constructor accepts a host and keeps nothing.
 */
package app.ads2;

public final class AdCallbackStub {
   public AdCallbackStub(AdCallbackHost host) {}
}
