package cleanup;

/**
 * Called when the saved-CVs screen is destroyed. The screen keeps nothing beyond its own lifetime
 * (the dialog is dismissed and the list observer ends with the screen), so there is nothing left
 * to release.
 */
public final class ResourceReleaser {
    public static void release() {
    }
}
