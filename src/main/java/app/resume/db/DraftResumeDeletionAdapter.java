package app.resume.db;

import w0.w_2;

/**
 * One placeholder: rows are matched by id only, and an unknown id deletes nothing.
 */
public final class DraftResumeDeletionAdapter extends w0.j_2 {
    @Override
    public final String b() {
        return "DELETE FROM `draft_resume_table` WHERE `id` = ?";
    }

    public DraftResumeDeletionAdapter(w_2 database) {
        super(database);
    }
}
