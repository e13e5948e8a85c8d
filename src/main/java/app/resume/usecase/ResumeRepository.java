package app.resume.usecase;

import app.resume.db.JalmeBexDeleteTask;
import app.resume.db.ResumeDaoImpl;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import java.io.File;
import java.util.List;

/** The view model's store: the database's DAO for the use cases, and the list the hub hands over. */
public final class ResumeRepository {
    public final ResumeDaoImpl resumeDao;
    public List list;

    public ResumeRepository(ResumeDaoImpl resumeDao) {
        this.resumeDao = resumeDao;
    }

    /** Keeps the list that the hub hands over before it opens the experience screen. */
    public final void saveList(List list) {
        this.list = list;
    }

    /** The saved list's delete: removes the saved CV's row, then its PDF at filePath. */
    public final void saveResume(JalmeBex resume, String filePath) {
        new JalmeBexDeleteTask(resumeDao, resume).call();
        new File(filePath).delete();
    }
}
