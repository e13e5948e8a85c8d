package app.bootstrap;

import com.ai.resumemaker.cvmaker.App;

/** Logs a named event to the app's analytics; does nothing before App has set it up. */
public class Analytics {
    public static void logEvent(String name) {
        if (App.analytics != null) {
            App.analytics.logEvent(name, null);
        }
    }

    public static void log(String name) {
        logEvent(name);
    }
}
