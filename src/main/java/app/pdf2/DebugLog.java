package app.pdf2;

/** The debug log line of app.log.DebugLog under the name the writers call unimported. */
public class DebugLog extends app.log.DebugLog {
}
