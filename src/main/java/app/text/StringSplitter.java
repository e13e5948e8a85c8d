package app.text;

<<<<<<< HEAD
/** Kotlin's string trim under this name; see text.StringSplitter. */
public class StringSplitter extends text.StringSplitter {
=======
/** The string trim and split under the name the PDF writers use. */
public class StringSplitter extends app.string.StringSplitter {
>>>>>>> main
}
