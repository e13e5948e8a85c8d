package templatescreen;

/** Pads the template screen by the system bars; see app.language.LanguageInsetsListener. */
public final class InsetsListener extends app.language.LanguageInsetsListener {
}
