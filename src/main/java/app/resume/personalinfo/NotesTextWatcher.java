package app.resume.personalinfo;

/** Watches the social-link field, which has no warning icon: any edit marks the form changed. */
public final class NotesTextWatcher extends FieldWarningWatcher {
    public NotesTextWatcher() {
        super(null);
    }
}
