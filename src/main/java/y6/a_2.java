package y6;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson's TypeToken under the name the files use: a(X) is the token of ArrayList of X, b its type. */
public final class a_2 {
    public final Type b;

    private a_2(Type type) {
        this.b = type;
    }

    public static a_2 a(Class<?> itemClass) {
        return new a_2(TypeToken.getParameterized(ArrayList.class, itemClass).getType());
    }
}
