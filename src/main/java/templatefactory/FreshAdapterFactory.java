/*
 * Creates the fresher page's adapter, whose locks also clear once the fresher subscription flag is
 * set.
 */
package templatefactory;

import kotlin.jvm.functions.Function0;

import template.TemplateListAdapter;

/** Makes the fresh page's template list. */
public final class FreshAdapterFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        return new TemplateListAdapter("subscriptionPurchasedFresherRBP");
    }
}
