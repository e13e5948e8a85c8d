package app.resume.usecase;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.record.CvRecord;

import com.ai.resumemaker.cvmaker.room.ResumeBuilderDb;
import com.ai.resumemaker.cvmaker.room.data.JalmeBex;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import java.util.List;

/**
 * The one activity-scoped view model of the editor and the two lists (also named ResumeViewModel
 * and LayoutDrawer): the Cv being edited, its unsaved-changes flag, the cropped photo, and the
 * drafts and saved CVs of the database. The default view-model factory makes it with the
 * Application, through which it reaches the database.
 */
public class IxdeRixViewModel extends AndroidViewModel {
    public final MutableLiveData<Cv> cvLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public final MutableLiveData<Uri> imageLoader = new MutableLiveData<>();
    public final MutableLiveData<Uri> state = imageLoader;
    public final ResumeRepository repository;
    public final ResumeRepository store;
    public final LiveData<List<CvRecord>> liveData;
    public final LiveData<List<JalmeBex>> resumeList;

    public IxdeRixViewModel(Application application) {
        super(application);
        repository = new ResumeRepository(ResumeBuilderDb.getInstance(application).resumeDao());
        store = repository;
        liveData = repository.resumeDao.getDrafts();
        resumeList = repository.resumeDao.getSavedResumes();
    }

    public final void setCv(Cv cv) {
        cvLiveData.setValue(cv);
    }

    public final void saveCv(Cv cv) {
        setCv(cv);
    }

    public final void updateCv(Cv cv) {
        setCv(cv);
    }

    public final void save(Cv cv) {
        setCv(cv);
    }

    /** The unsaved-changes flag, set under the names that the screens use. */
    public final void setChangesMade(boolean changed) {
        flagLiveData.setValue(changed);
    }

    public final void setModified(boolean changed) {
        setChangesMade(changed);
    }

    public final void setLoading(boolean changed) {
        setChangesMade(changed);
    }

    public final void setSaving(boolean changed) {
        setChangesMade(changed);
    }

    public final void setEditing(boolean changed) {
        setChangesMade(changed);
    }

    public final void setEdited(boolean changed) {
        setChangesMade(changed);
    }

    public final void setUpdated(boolean changed) {
        setChangesMade(changed);
    }

    public final void setActive(boolean changed) {
        setChangesMade(changed);
    }

    public final void setCvSyncFlag(boolean changed) {
        setChangesMade(changed);
    }

    public final void setUnsavedChanges(boolean changed) {
        setChangesMade(changed);
    }

    public final void setDirty(boolean changed) {
        setChangesMade(changed);
    }
}
