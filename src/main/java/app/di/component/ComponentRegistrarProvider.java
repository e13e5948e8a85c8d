/*
 * Returns the ComponentRegistrar given at construction from every get call, without creating
 * anything.
 */
package app.di.component;

import com.google.firebase.components.ComponentRegistrar;

import N5.b_2;

public final class ComponentRegistrarProvider implements b_2 {

    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public Object get() {
        return registrar;
    }
}
