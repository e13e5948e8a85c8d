package app.resources;

/** The font loader of app.fonts under this package's name. */
public class FontLoader extends app.fonts.FontLoader {
}
