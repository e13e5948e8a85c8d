/*
 * Read-only view over a range of a parent ImmutableList that shifts each index by offset and
 * stores no elements of its own. A subList of a view is taken from the parent with shifted bounds.
 */
package util.collect;

public final class SubList extends ImmutableList {
    public final transient int length;
    public final ImmutableList parentList;
    public final transient int offset;

    public SubList(ImmutableList immutableList, int offset, int length) {
        this.parentList = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Checks against the view length, so an index inside the parent but past the view throws.
        java.util.Objects.checkIndex(index, this.length);
        return this.parentList.get(index + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // Adding the parent's start lets toArray copy straight from the shared array; for example,
        // parent start 0, offset 2 and length 3 give the range 2 to 5.
        return this.parentList.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parentList.internalArrayStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // For offset 2, subList(1, 3) becomes parentList.subList(3, 5).
        java.util.Objects.checkFromToIndex(fromIndex, toIndex, this.length);
        ImmutableList immutableList = this.parentList;
        int start = this.offset;
        return immutableList.subList(fromIndex + start, toIndex + start);
    }
}
