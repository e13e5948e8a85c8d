/*
 * Supplies the fixed catalogue of 21 "Fresh" Template entries as a Kotlin Function0. Each call to
 * invoke builds a new ArrayList, so one caller changing its list leaves the others' lists
 * unaffected. Each entry pairs an id of 100 plus the template number with a display name, a
 * drawable, a boolean flag, two string keys built from that number and a final boolean. Ids run
 * 101 to 121.
 */
package app.resume;

import kotlin.collections.CollectionsKt;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

/**
 * Declared as Function0<Object>, so invoke returns Object and callers must cast the result to a
 * list of Template.
 */
public final class FreshTemplateProvider implements kotlin.jvm.functions.Function0<Object> {

    @Override
    public final Object invoke() {
        // List order is not id order. The 17 entries whose fourth argument is false come first in
        // ascending id order, then 103, 105, 110 and 120, whose fourth argument is true. Only 101
        // has a true last argument. Both keys use the two-digit number, as in
        // "fresh_template_03_in_app" and "isFreshTemplate03Purchased", while the display name
        // drops the leading zero ("Fresh Template 3"). Adding a template means keeping the id,
        // name, drawable and both keys in step by hand.
        return CollectionsKt.arrayListOf(new Template[]{new Template(101, "Fresh Template 1", R.drawable.fresh_template_01, false, "fresh_template_01_in_app", "isFreshTemplate01Purchased", true), new Template(102, "Fresh Template 2", R.drawable.fresh_template_02, false, "fresh_template_02_in_app", "isFreshTemplate02Purchased", false), new Template(104, "Fresh Template 4", R.drawable.fresh_template_04, false, "fresh_template_04_in_app", "isFreshTemplate04Purchased", false), new Template(106, "Fresh Template 6", R.drawable.fresh_template_06, false, "fresh_template_06_in_app", "isFreshTemplate06Purchased", false), new Template(107, "Fresh Template 7", R.drawable.fresh_template_07, false, "fresh_template_07_in_app", "isFreshTemplate07Purchased", false), new Template(108, "Fresh Template 8", R.drawable.fresh_template_08, false, "fresh_template_08_in_app", "isFreshTemplate08Purchased", false), new Template(109, "Fresh Template 9", R.drawable.fresh_template_09, false, "fresh_template_09_in_app", "isFreshTemplate09Purchased", false), new Template(111, "Fresh Template 11", R.drawable.fresh_template_11, false, "fresh_template_11_in_app", "isFreshTemplate11Purchased", false), new Template(112, "Fresh Template 12", R.drawable.fresh_template_12, false, "fresh_template_12_in_app", "isFreshTemplate12Purchased", false), new Template(113, "Fresh Template 13", R.drawable.fresh_template_13, false, "fresh_template_13_in_app", "isFreshTemplate13Purchased", false), new Template(114, "Fresh Template 14", R.drawable.fresh_template_14, false, "fresh_template_14_in_app", "isFreshTemplate14Purchased", false), new Template(115, "Fresh Template 15", R.drawable.fresh_template_15, false, "fresh_template_15_in_app", "isFreshTemplate15Purchased", false), new Template(116, "Fresh Template 16", R.drawable.fresh_template_16, false, "fresh_template_16_in_app", "isFreshTemplate16Purchased", false), new Template(117, "Fresh Template 17", R.drawable.fresh_template_17, false, "fresh_template_17_in_app", "isFreshTemplate17Purchased", false), new Template(118, "Fresh Template 18", R.drawable.fresh_template_18, false, "fresh_template_18_in_app", "isFreshTemplate18Purchased", false), new Template(119, "Fresh Template 19", R.drawable.fresh_template_19, false, "fresh_template_19_in_app", "isFreshTemplate19Purchased", false), new Template(121, "Fresh Template 21", R.drawable.fresh_template_21, false, "fresh_template_21_in_app", "isFreshTemplate21Purchased", false), new Template(103, "Fresh Template 3", R.drawable.fresh_template_03, true, "fresh_template_03_in_app", "isFreshTemplate03Purchased", false), new Template(105, "Fresh Template 5", R.drawable.fresh_template_05, true, "fresh_template_05_in_app", "isFreshTemplate05Purchased", false), new Template(110, "Fresh Template 10", R.drawable.fresh_template_10, true, "fresh_template_10_in_app", "isFreshTemplate10Purchased", false), new Template(120, "Fresh Template 20", R.drawable.fresh_template_20, true, "fresh_template_20_in_app", "isFreshTemplate20Purchased", false)});
    }
}
