package app.text;

/** The string trim and split under the name the PDF writers use. */
public class StringSplitter extends app.string.StringSplitter {
}
