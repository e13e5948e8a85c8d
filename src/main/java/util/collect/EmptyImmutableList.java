/*
 * Array-backed ImmutableList that exposes the first size slots of the array it receives. It hands
 * that array straight to the toArray and sublist machinery.
 */
package util.collect;

public final class EmptyImmutableList extends ImmutableList {
    /**
     * Shared zero-length instance that ImmutableList uses for empty sublists and for the empty
     * iterator.
     */
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int size;

    /**
     * The array is kept as given, so size must not exceed its length; get checks indexes against
     * size only.
     */
    public EmptyImmutableList(int size, Object[] objArr) {
        this.array = objArr;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        java.util.Objects.checkIndex(index, this.size);
        return this.array[index];
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] source = this.array;
        int count = this.size;
        System.arraycopy(source, 0, objArr, 0, count);
        return count;
    }
}
