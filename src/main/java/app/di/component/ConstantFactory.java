/*
 * A factory that ignores the container and returns the object it was built with on every call.
 */
package app.di.component;

public final class ConstantFactory implements ComponentFactory {
    public final Object value;

    public ConstantFactory(Object o) {
        value = o;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
