/*
 * Identifies a component by its type plus a qualifier class, where unqualified keys use
 * Unqualified as the qualifier. Two keys are equal only when both classes match.
 */
package app.di.component;

public final class ComponentKey {
    public final Class qualifier;
    public final Class type;

    public static ComponentKey unqualified(Class type) {
        return new ComponentKey(Unqualified.class, type);
    }

    public ComponentKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ComponentKey that = (ComponentKey) o;

        return type.equals(that.type) && qualifier.equals(that.qualifier);
    }

    @Override
    public int hashCode() {
        int result1 = type.hashCode();
        // For example, a type hash of 10 and a qualifier hash of 3 give 31 * 10 + 3 = 313.
        int result = 31 * result1 + qualifier.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Unqualified keys print just the type name; others print as @Qualifier Type.
        if (qualifier == Unqualified.class) {
            return type.getName();
        }
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
