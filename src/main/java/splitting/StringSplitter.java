package splitting;

/** Kotlin's trim and split (on one delimiter) under this name. */
public class StringSplitter extends app.util.text.StringSplitter {
}
