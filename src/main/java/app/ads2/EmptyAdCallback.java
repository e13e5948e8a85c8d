/*
 * Declares no fields or methods, so it carries no behaviour.
 */
package app.ads2;

public final class EmptyAdCallback {
}
