package iteration;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;

import java.util.Iterator;

/** The CV's professional experiences, as the professional PDF writers walk them. */
public class DebugLog {
    public static Iterator<ProfessionalExperience> experienceIterator(Cv cv) {
        return cv.getProfessionalExperiences().iterator();
    }

    /** message is the label reported if the iterator is null. */
    public static Iterator<ProfessionalExperience> cvIterator(Cv cv, String message) {
        return experienceIterator(cv);
    }
}
