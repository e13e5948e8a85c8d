package app.resume.additionalfield;

/** The hobbies of fields.AdditionalFieldFilter under this name. */
public class AdditionalFieldFilter extends fields.AdditionalFieldFilter {
}
