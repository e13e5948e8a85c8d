/*
 * Round-trip test for Cv. It builds a Cv with every section set, writes it to a Parcel, rewinds
 * the Parcel, reads it back through CREATOR, and compares the result by equals and by toString.
 * The Robolectric runner supplies a working Parcel on the JVM. sampleCv also serves as the shared
 * fixture for tests in other packages, reached through CvParcelTestAccess.
 */
package com.ai.resumemaker.cvmaker.ui.teltania.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.FreshExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.JobStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.LaborExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.MaritalStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Every screen hands the CV on in a Bundle, so a Cv must come back from a Parcel whole. */
@RunWith(RobolectricTestRunner.class)
public class CvParcelTest {
    /**
     * Other tests rely on its id "cv-1" and the names "Ada" and "Lovelace", so changing these
     * breaks EditorNextTest and PreviewSaveTest. Some lists are filled and others empty, so the
     * round trip covers both cases.
     */
    public static Cv sampleCv() {
        PersonalInfo info = new PersonalInfo("/empty", "Ada", "Lovelace", "Engineer", "10/12/1990", "British",
                Gender.Female, MaritalStatus.Married, "+44 1234", "ada@example.org", "12 Main St, London",
                SocialMediaType.LinkedIn, "linkedin.com/in/ada", true);
        ArrayList<IxdeRix> education = new ArrayList<>(Arrays.asList(
                new IxdeRix("City College", "BSc Mathematics", "3.9", "2008", "2011", false),
                new IxdeRix("King's College", "MSc Computing", "A", "2011", "", true)));
        ArrayList<ProfessionalExperience> jobs = new ArrayList<>(Arrays.asList(
                new ProfessionalExperience("Analyst", "Engines Ltd", JobStatus.Present, "2012", "", "UK", "London")));
        ArrayList<AdditionalField> skills = new ArrayList<>(Arrays.asList(new AdditionalField("Algorithms"),
                new AdditionalField("Writing")));
        return new Cv("cv-1", "2026-12-15", ExperienceType.PROFESSIONAL, jobs,
                new FreshExperience("Researcher", new ArrayList<>(Arrays.asList("Poetry")), true),
                new LaborExperience("Welder", "Forge", JobStatus.OpenToWork, "2010", "2011", "UK", "Leeds", false),
                info, education, skills, new ArrayList<>(Arrays.asList(new AdditionalField("CPA"))),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(Arrays.asList(new AdditionalField("French"))),
                new ArrayList<>(), "/files/Ada Lovelace.pdf");
    }

    @Test
    public void cvSurvivesParcel() {
        Cv cv = sampleCv();
        Parcel parcel = Parcel.obtain();
        cv.writeToParcel(parcel, 0);
        // Rewinds to the start; without this the read would begin after the written data.
        parcel.setDataPosition(0);
        Cv back = Cv.CREATOR.createFromParcel(parcel);
        // Recycling after the read is fine because back has already been built from the data.
        parcel.recycle();
        assertEquals(cv, back);
        assertEquals(cv.toString(), back.toString());
    }
}
