/*
 * Creates the professional page's adapter, whose locks also clear once the professional
 * subscription flag is set.
 */
package templatefactory;

import kotlin.jvm.functions.Function0;

import template.TemplateListAdapter;

/** Makes the professional page's template list. */
public final class ProfessionalAdapterFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        return new TemplateListAdapter("subscriptionPurchasedProfessionalRBP");
    }
}
