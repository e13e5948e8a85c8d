package app.functions;

/** Kotlin's Function0 under this name. */
public interface AppOpenResultCallback extends functions.AppOpenResultCallback {
}
