package viewbinding;

import T.b_2;

/** Data binding's DataBindingUtil under this name: the mapper that binds the module's layouts. */
public final class BindingUtil {
    public static final b_2 mapper = new com.app.glow.DataBinderMapperImpl();

    private BindingUtil() {
    }
}
