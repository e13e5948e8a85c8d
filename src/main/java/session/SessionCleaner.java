package session;

import app.resume.UiUtils;

/** Clears the editing session's shared flags when the CV hub goes, so the next session starts unedited. */
public final class SessionCleaner {
    public static void cleanUp() {
        UiUtils.isReady = false;
        UiUtils.hasChanged = false;
    }
}
