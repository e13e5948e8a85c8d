/*
 * Each invoke builds a new TemplateAdapter, passing the fixed key subscriptionPurchasedLaborRBP as
 * its only argument.
 */
package app.templatefactory;

import kotlin.jvm.functions.Function0;

import template.TemplateAdapter;

/** Makes the labour page's template list. */
public final class TemplateAdapterFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        return new TemplateAdapter("subscriptionPurchasedLaborRBP");
    }
}
