/*
 * Builds a fresh list of 22 Template entries with ids 1 to 22 on each invoke;
 * TemplateLauncher.startTemplateCreation has a case for each of these ids.
 */
package app.resume;

import kotlin.collections.CollectionsKt;

import com.ai.resumemaker.cvmaker.ui.template.data.Template;

/**
 * As a Function0 the catalog is produced by calling invoke with no arguments. The declared return
 * type is Object, so callers cast the result back to the list.
 */
public final class TemplateCatalog implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public final Object invoke() {
        // The order is not id order: 13, 15, 8 and 10 come first, and 14, 16, 17 and 20 come last,
        // the only entries whose fourth argument is true. Only id 1 has true as its seventh
        // argument. Each entry's two strings embed the id padded to two digits. For example, id 8
        // uses professional_template_08_in_app and isProfessionalTemplate08Purchased. A new
        // ArrayList is built on every call, so changing one result does not affect the next.
        return CollectionsKt.arrayListOf(new Template[]{new Template(13, "Template 13", 2131231186, false, "professional_template_13_in_app", "isProfessionalTemplate13Purchased", false), new Template(15, "Template 15", 2131231188, false, "professional_template_15_in_app", "isProfessionalTemplate15Purchased", false), new Template(8, "Template 8", 2131231181, false, "professional_template_08_in_app", "isProfessionalTemplate08Purchased", false), new Template(10, "Template 10", 2131231183, false, "professional_template_10_in_app", "isProfessionalTemplate10Purchased", false), new Template(1, "Template 1", 2131231174, false, "professional_template_01_in_app", "isProfessionalTemplate01Purchased", true), new Template(2, "Template 2", 2131231175, false, "professional_template_02_in_app", "isProfessionalTemplate02Purchased", false), new Template(3, "Template 3", 2131231176, false, "professional_template_03_in_app", "isProfessionalTemplate03Purchased", false), new Template(4, "Template 4", 2131231177, false, "professional_template_04_in_app", "isProfessionalTemplate04Purchased", false), new Template(5, "Template 5", 2131231178, false, "professional_template_05_in_app", "isProfessionalTemplate05Purchased", false), new Template(6, "Template 6", 2131231179, false, "professional_template_06_in_app", "isProfessionalTemplate06Purchased", false), new Template(7, "Template 7", 2131231180, false, "professional_template_07_in_app", "isProfessionalTemplate07Purchased", false), new Template(9, "Template 9", 2131231182, false, "professional_template_09_in_app", "isProfessionalTemplate09Purchased", false), new Template(11, "Template 11", 2131231184, false, "professional_template_11_in_app", "isProfessionalTemplate11Purchased", false), new Template(12, "Template 12", 2131231185, false, "professional_template_12_in_app", "isProfessionalTemplate12Purchased", false), new Template(18, "Template 18", 2131231191, false, "professional_template_18_in_app", "isProfessionalTemplate18Purchased", false), new Template(19, "Template 19", 2131231192, false, "professional_template_19_in_app", "isProfessionalTemplate19Purchased", false), new Template(21, "Template 21", 2131231194, false, "professional_template_21_in_app", "isProfessionalTemplate21Purchased", false), new Template(22, "Template 22", 2131231195, false, "professional_template_22_in_app", "isProfessionalTemplate22Purchased", false), new Template(14, "Template 14", 2131231187, true, "professional_template_14_in_app", "isProfessionalTemplate14Purchased", false), new Template(16, "Template 16", 2131231189, true, "professional_template_16_in_app", "isProfessionalTemplate16Purchased", false), new Template(17, "Template 17", 2131231190, true, "professional_template_17_in_app", "isProfessionalTemplate17Purchased", false), new Template(20, "Template 20", 2131231193, true, "professional_template_20_in_app", "isProfessionalTemplate20Purchased", false)});
    }
}
