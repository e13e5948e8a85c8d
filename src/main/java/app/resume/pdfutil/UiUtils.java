package app.resume.pdfutil;

/** The PDF drawing helpers and the preview flag of app.resume.UiUtils under this name. */
public abstract class UiUtils extends app.resume.UiUtils {
}
