package app.resume.db;

import w0.w_2;

/**
 * Single placeholder matched against id. An id with no row deletes nothing.
 */
public final class JalmeBexDeletionAdapter extends w0.j_2 {
    @Override
    public final String b() {
        return "DELETE FROM `saved_resume_table` WHERE `id` = ?";
    }

    public JalmeBexDeletionAdapter(w_2 database) {
        super(database);
    }
}
