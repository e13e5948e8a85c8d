package templatefactory;

/** The fresh page's grid: two columns; see app.templatefactory.StaggeredLayoutFactory. */
public final class FreshLayoutFactory extends app.templatefactory.StaggeredLayoutFactory {
}
