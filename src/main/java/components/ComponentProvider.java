package components;

/** Hands out the application's component. */
public interface ComponentProvider {
    Object getComponent();
}
