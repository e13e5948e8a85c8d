package com.ai.resumemaker.cvmaker;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The program's start: Robolectric's sandbox is set up only by its JUnit runner, so this main hands
 * StartScreen.start (launcher activity, first screen, PNG) to JUnitCore.
 * Run:  mvn -q -o exec:java -Dexec.mainClass=com.ai.resumemaker.cvmaker.StartMain -Dexec.classpathScope=test
 */
public class StartMain {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Request.method(StartScreen.class, "start"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println("ran " + r.getRunCount() + ", failed " + r.getFailureCount());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
