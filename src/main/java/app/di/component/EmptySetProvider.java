/*
 * Supplies an empty immutable set from every get call.
 */
package app.di.component;

import java.util.Collections;

import N5.b_2;

public final class EmptySetProvider implements b_2 {

    public EmptySetProvider() {
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
