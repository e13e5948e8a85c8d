package utils;

/** The PDF drawing helpers and the preview flag of app.resume.UiUtils under this name. */
public abstract class PdfLayoutHelper extends app.resume.UiUtils {
}
