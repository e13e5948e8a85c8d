package template;

/** The template list under the name the labour page uses. */
public final class TemplateAdapter extends TextBlockDrawer {
    public TemplateAdapter(String subscriptionKey) {
        super(subscriptionKey);
    }
}
