/*
 * Supplies the fixed list of 10 "Labour" Template entries, ids 201 to 210, as a Kotlin Function0.
 * Each call to invoke builds a new ArrayList.
 */
package app.resume;

import kotlin.collections.CollectionsKt;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

public final class LabourTemplateProvider implements kotlin.jvm.functions.Function0<Object> {

    @Override
    public final Object invoke() {
        // The six entries with a false fourth argument (201, 203, 205, 207, 208, 210) come before
        // the four with true (202, 204, 206, 209). Every entry has a true last argument. Display
        // names spell "Labour", but the drawables and both string keys spell "labor", so renaming
        // one spelling leaves the other unchanged.
        return CollectionsKt.arrayListOf(new Template[]{new Template(201, "Labour Template 01", R.drawable.labor_template_01, false, "labor_template_01_in_app", "isLaborTemplate01Purchased", true), new Template(203, "Labour Template 03", R.drawable.labor_template_03, false, "labor_template_03_in_app", "isLaborTemplate03Purchased", true), new Template(205, "Labour Template 05", R.drawable.labor_template_05, false, "labor_template_05_in_app", "isLaborTemplate05Purchased", true), new Template(207, "Labour Template 07", R.drawable.labor_template_07, false, "labor_template_07_in_app", "isLaborTemplate07Purchased", true), new Template(208, "Labour Template 08", R.drawable.labor_template_08, false, "labor_template_08_in_app", "isLaborTemplate08Purchased", true), new Template(210, "Labour Template 10", R.drawable.labor_template_10, false, "labor_template_10_in_app", "isLaborTemplate10Purchased", true), new Template(202, "Labour Template 02", R.drawable.labor_template_02, true, "labor_template_02_in_app", "isLaborTemplate02Purchased", true), new Template(204, "Labour Template 04", R.drawable.labor_template_04, true, "labor_template_04_in_app", "isLaborTemplate04Purchased", true), new Template(206, "Labour Template 06", R.drawable.labor_template_06, true, "labor_template_06_in_app", "isLaborTemplate06Purchased", true), new Template(209, "Labour Template 09", R.drawable.labor_template_09, true, "labor_template_09_in_app", "isLaborTemplate09Purchased", true)});
    }
}
