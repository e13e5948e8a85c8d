/*
 * Supplies a new, empty ResumeAdapter each time invoke runs, for the drafts list's lazy adapter.
 */
package app.editresume;

import app.resume.ui.ResumeAdapter;

import kotlin.jvm.functions.Function0;

/** Makes the drafts list's adapter. */
public final class ResumeAdapterProvider implements Function0<ResumeAdapter> {
    @Override
    public ResumeAdapter invoke() {
        return new ResumeAdapter();
    }
}
