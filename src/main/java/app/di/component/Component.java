/*
 * Describes one registered component: the keys it is provided under, its dependencies, an id and a
 * type, the factory that makes its instance, and the events it publishes. The three sets are
 * wrapped read-only at construction. ofInstance builds the simplest case, with no dependencies or
 * events and a factory that always returns one given object.
 */
package app.di.component;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int id;
    public final int componentType;
    public final ComponentFactory factory;
    public final Set publishedEvents;

    public static ComponentBuilder builder(Class clazz) {
        return new ComponentBuilder(clazz, new Class[0]);
    }

    public static ComponentBuilder builderWithKey(ComponentKey key) {
        return new ComponentBuilder(key, new ComponentKey[0]);
    }

    public Component(String name, Set interfaces, Set dependencies, int id, int componentType, ComponentFactory factory, Set publishedEvents) {
        this.name = name;
        // unmodifiableSet wraps rather than copies, so later changes to the passed set still show
        // through; ofInstance passes freshly built sets.
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.id = id;
        this.componentType = componentType;
        this.factory = factory;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }

    public static Component ofInstance(Object object, Class clazz, Class... interfaces) {
        Set interfaceSet = new HashSet();
        Set dependencySet = new HashSet();
        Set eventSet = new HashSet();
        // The concrete class always gives one key and each extra interface adds another; duplicate
        // keys collapse into one in the set.
        interfaceSet.add(ComponentKey.unqualified(clazz));
        for (Class cls : interfaces) {
            com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.e_2.c(cls, "Null interface");
            interfaceSet.add(ComponentKey.unqualified(cls));
        }
        return new Component(null,  new HashSet(interfaceSet), new HashSet(dependencySet), 0, 0, new ConstantFactory(object), eventSet);
    }

    @Override
    public String toString() {
        return "Component<" + Arrays.toString(interfaces.toArray()) + ">{" + id + ", type=" + componentType + ", deps=" + Arrays.toString(dependencies.toArray()) + "}";
    }
}
