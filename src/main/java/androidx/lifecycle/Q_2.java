package androidx.lifecycle;

/** MutableLiveData under the name the files use; h sets the value (on the main thread). */
public class Q_2<T> extends MutableLiveData<T> {
    public Q_2(T value) {
        super(value);
    }

    public void h(T value) {
        setValue(value);
    }
}
