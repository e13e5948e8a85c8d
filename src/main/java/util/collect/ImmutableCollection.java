/*
 * Read-only collection base: every mutator throws UnsupportedOperationException. toArray is built
 * on hooks that subclasses supply: copyIntoArray, plus an optional backing array with start and
 * end offsets.
 */
package util.collect;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // Passing the zero-length EMPTY_ARRAY means an empty collection returns that shared array
        // itself, while a non-empty one gets a new Object array.
        return toArray(EMPTY_ARRAY);
    }

    public abstract int copyIntoArray(Object[] objArr);

    /**
     * Take size 3 with a backing array and a String[0] argument: copyOfRange returns a new
     * String[3] of the backing range. With a String[5] argument, slot 3 is set to null to mark the
     * end, and the elements fill slots 0 to 2.
     */
    @Override
    public final Object[] toArray(Object[] objArr) {
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (length > size) {
            objArr[size] = null;
        }
        copyIntoArray(objArr);
        return objArr;
    }

    public abstract Object[] internalArray();

    public abstract int internalArrayEnd();

    public abstract int internalArrayStart();

    public abstract boolean isPartialView();
}
