/*
 * Tells the list adapter how to compare ProfessionalExperience entries when a new list is
 * submitted. One method checks whole-entry equality; the other checks only job role and company
 * name.
 */
package experience;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;

public final class ExperienceDiffCallback extends H6.d_2 {
    // Compares the whole entries.
    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((ProfessionalExperience) obj).equals((ProfessionalExperience) obj2);
    }

    // Compares job role and company name only.
    @Override
    public final boolean b(Object obj, Object obj2) {
        ProfessionalExperience professionalExperience = (ProfessionalExperience) obj;
        ProfessionalExperience professionalExperience2 = (ProfessionalExperience) obj2;
        // Both pairs must match, so entries with equal role and company pass this check even if
        // their dates, country or city differ.
        return a7.k_2.a(professionalExperience.getJobRole(), professionalExperience2.getJobRole()) && a7.k_2.a(professionalExperience.getCompanyName(), professionalExperience2.getCompanyName());
    }
}
