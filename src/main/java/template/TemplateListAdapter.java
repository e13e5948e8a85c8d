package template;

/** The template list under the name the professional and fresher pages use. */
public final class TemplateListAdapter extends TextBlockDrawer {
    public TemplateListAdapter(String subscriptionKey) {
        super(subscriptionKey);
    }
}
