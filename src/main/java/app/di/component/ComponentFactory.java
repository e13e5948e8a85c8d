/*
 * Creates a component's instance, given a ComponentContainer for it.
 */
package app.di.component;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
