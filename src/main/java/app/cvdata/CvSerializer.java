/*
 * Converts between the Cv model and the flat CvRecord, whose nested parts are stored as JSON
 * strings. toRecord serializes each list and object field with Gson and stores the experience type
 * as its enum name. toCv parses each string back with a matching type, casts the lists to
 * ArrayList and rebuilds a Cv. The two methods must stay symmetric. Gson matches JSON keys to Java
 * field names unless annotated otherwise, so renaming a field in the data classes changes what
 * records written before the rename decode to.
 */
package app.cvdata;

import kotlin.stdlib.obfuscated.k_2;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.FreshExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.LaborExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ProfessionalExperience;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import app.record.CvRecord;
import t6.d_2;
import y6.a_2;

public final class CvSerializer {
   public static final CvRecord toRecord(Cv cv) {
      k_2.e(cv, "cv");
      // A new Gson with default settings is built on each call, so both directions use the same
      // default field naming.
      Gson gson = new Gson();
      String id = cv.getId();
      // A null part is written by Gson as the string "null", and toCv's fromJson reads that back
      // as null.
      String academicRecordsJson = gson.toJson(cv.getAcademicRecords());
      k_2.d(academicRecordsJson, "toJson(...)");
      String achievementsJson = gson.toJson(cv.getAchievements());
      k_2.d(achievementsJson, "toJson(...)");
      String certificatesJson = gson.toJson(cv.getCertificates());
      k_2.d(certificatesJson, "toJson(...)");
      String dateSaved = cv.getDateSaved();
      // The constant is stored by name, so toCv's valueOf relies on the names staying unchanged.
      // For example, a record holding a name that no longer exists makes valueOf throw
      // IllegalArgumentException.
      String experienceType = cv.getExperienceType().name();
      String freshExperienceJson = gson.toJson(cv.getFreshExperience());
      k_2.d(freshExperienceJson, "toJson(...)");
      String hobbiesJson = gson.toJson(cv.getHobbies());
      k_2.d(hobbiesJson, "toJson(...)");
      String interestsJson = gson.toJson(cv.getInterests());
      k_2.d(interestsJson, "toJson(...)");
      String labourExperienceJson = gson.toJson(cv.getLabourExperience());
      k_2.d(labourExperienceJson, "toJson(...)");
      String languagesJson = gson.toJson(cv.getLanguages());
      k_2.d(languagesJson, "toJson(...)");
      String personalInfoJson = gson.toJson(cv.getPersonalInfo());
      k_2.d(personalInfoJson, "toJson(...)");
      String professionalExperiencesJson = gson.toJson(cv.getProfessionalExperiences());
      k_2.d(professionalExperiencesJson, "toJson(...)");
      String skillsJson = gson.toJson(cv.getSkills());
      k_2.d(skillsJson, "toJson(...)");
      return new CvRecord(id, academicRecordsJson, achievementsJson, certificatesJson, dateSaved, experienceType, freshExperienceJson, hobbiesJson, interestsJson, labourExperienceJson, languagesJson, personalInfoJson, professionalExperiencesJson, skillsJson);
   }

   /**
    * Each JSON column is parsed on its own. Any malformed string makes Gson throw
    * JsonSyntaxException, and no Cv is returned.
    */
   public static final Cv toCv(CvRecord record) {
      Gson g = new Gson();
      a_2 token1 = a_2.a(IxdeRix.class);
      // token1.b supplies the Type Gson decodes to. The cast below needs the decoded value to be
      // an ArrayList, or it throws ClassCastException.
      Object academicRecords = g.fromJson(record.academicRecords, token1.b);
      k_2.d(academicRecords, "fromJson(...)");
      java.util.ArrayList academicList = (java.util.ArrayList) academicRecords;

      a_2 token2 = a_2.a(AdditionalField.class);
      Object achievements = g.fromJson(record.achievements, token2.b);
      k_2.d(achievements, "fromJson(...)");
      java.util.ArrayList achievementsList = (java.util.ArrayList) achievements;

      a_2 token3 = a_2.a(AdditionalField.class);
      Object certificates = g.fromJson(record.certificates, token3.b);
      k_2.d(certificates, "fromJson(...)");
      java.util.ArrayList certificatesList = (java.util.ArrayList) certificates;

      // The single-object parts (fresh experience, labour experience and personal info) are
      // decoded straight to their class, not as lists.
      Type freshType = d_2.a(FreshExperience.class);
      d_2.e(freshType);
      freshType.hashCode();
      Object freshExperience = g.fromJson(record.freshExperience, freshType);
      k_2.d(freshExperience, "fromJson(...)");
      FreshExperience freshExperienceObj = (FreshExperience) freshExperience;

      a_2 token4 = a_2.a(AdditionalField.class);
      Object hobbies = g.fromJson(record.hobbies, token4.b);
      k_2.d(hobbies, "fromJson(...)");
      java.util.ArrayList hobbiesList = (java.util.ArrayList) hobbies;

      a_2 token5 = a_2.a(AdditionalField.class);
      Object interests = g.fromJson(record.interests, token5.b);
      k_2.d(interests, "fromJson(...)");
      java.util.ArrayList interestsList = (java.util.ArrayList) interests;

      Type labourType = d_2.a(LaborExperience.class);
      d_2.e(labourType);
      labourType.hashCode();
      Object labourExperience = g.fromJson(record.labourExperience, labourType);
      k_2.d(labourExperience, "fromJson(...)");
      LaborExperience laborExperienceObj = (LaborExperience) labourExperience;

      a_2 token6 = a_2.a(AdditionalField.class);
      Object languages = g.fromJson(record.languages, token6.b);
      k_2.d(languages, "fromJson(...)");
      java.util.ArrayList languagesList = (java.util.ArrayList) languages;

      Type personalType = d_2.a(PersonalInfo.class);
      d_2.e(personalType);
      personalType.hashCode();
      Object personalInfo = g.fromJson(record.personalInfo, personalType);
      k_2.d(personalInfo, "fromJson(...)");
      PersonalInfo personalInfoObj = (PersonalInfo) personalInfo;

      a_2 token7 = a_2.a(AdditionalField.class);
      Object skills = g.fromJson(record.skills, token7.b);
      k_2.d(skills, "fromJson(...)");
      java.util.ArrayList skillsList = (java.util.ArrayList) skills;

      a_2 token8 = a_2.a(ProfessionalExperience.class);
      Object profExperience = g.fromJson(record.professionalExperience, token8.b);
      k_2.d(profExperience, "fromJson(...)");
      java.util.ArrayList professionalList = (java.util.ArrayList) profExperience;

      // Inverse of name() in toRecord. An unknown name throws IllegalArgumentException and a null
      // one throws NullPointerException, both after all the JSON has been parsed.
      ExperienceType experienceType = ExperienceType.valueOf(record.experienceType);
      String id = record.id;
      String dateSaved = record.dateSaved;

      // Cv takes its arguments in a different order from the order the record fields are read
      // above. The inline labels must stay in step with Cv's constructor whenever either one
      // changes.
      return new Cv(
            id,                  // String id
            dateSaved,           // String dateSaved
            experienceType,      // ExperienceType
            professionalList,    // ArrayList<ProfessionalExperience>
            freshExperienceObj,  // FreshExperience
            laborExperienceObj,  // LaborExperience
            personalInfoObj,     // PersonalInfo
            academicList,        // ArrayList<IxdeRix>
            skillsList,          // ArrayList<AdditionalField>
            certificatesList,    // ArrayList<AdditionalField>
            achievementsList,    // ArrayList<AdditionalField>
            interestsList,       // ArrayList<AdditionalField>
            languagesList,       // ArrayList<AdditionalField>
            hobbiesList,         // ArrayList<AdditionalField>
            ""                   // String
      );
   }
}
