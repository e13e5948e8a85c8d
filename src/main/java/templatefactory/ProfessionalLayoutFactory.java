package templatefactory;

/** The professional page's grid: two columns; see app.templatefactory.StaggeredLayoutFactory. */
public final class ProfessionalLayoutFactory extends app.templatefactory.StaggeredLayoutFactory {
}
