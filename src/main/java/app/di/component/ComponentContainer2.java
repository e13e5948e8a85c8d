/*
 * Looks up components by class or key, either singly, as a set, or through deferred providers.
 */
package app.di.component;

import java.util.Set;

public interface ComponentContainer2 {
    Object get(Class clazz);

    Set setOf(ComponentKey key);

    Object getObject(ComponentKey key);

    DeferredProvider getProvider(ComponentKey key);

    N5.b_2 getDeferred(Class clazz);

    N5.b_2 getDeferredByKey(ComponentKey key);

    DeferredProvider getClassProvider(Class clazz);
}
