/*
 * Supplies a component's instance by running its factory with a new ComponentContainer built from
 * that component and the runtime. Nothing is cached here, so each get calls the factory again.
 */
package app.di.component;

import N5.b_2;

public final class ComponentProvider implements b_2 {
    public final ComponentRuntime container;
    public final Component component;

    public ComponentProvider(ComponentRuntime componentRuntime, Component component) {
        this.container = componentRuntime;
        this.component = component;
    }

    @Override
    public Object get() {
        ComponentRuntime runtime = container;

        return component.factory.create(new ComponentContainer(component, runtime));
    }
}
