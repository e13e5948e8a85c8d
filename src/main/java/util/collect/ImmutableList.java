/*
 * Random-access read-only List built on get and size. Search, equality, hashing and copying all
 * index through get, and iteration uses ImmutableListItr. subList hands back this list, the shared
 * empty list or a SubList view.
 */
package util.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared across all empty lists because at size zero its position can never move.
     */
    public static final ImmutableListItr EMPTY_ITERATOR = new ImmutableListItr(EmptyImmutableList.EMPTY, 0);

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * A null element matches only null. A RandomAccess argument is compared by index; any other is
     * compared by walking both iterators, which must end together.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                if (obj2 != obj3) {
                    if (obj2 == null) {
                        return false;
                    }
                    if (!obj2.equals(obj3)) {
                        return false;
                    }
                }
            }
            return true;
        }
        ImmutableListItr listIterator = listIterator(0);
        Iterator iterator = list.iterator();
        while (listIterator.hasNext()) {
            if (!iterator.hasNext()) {
                return false;
            }
            Object next = listIterator.next();
            Object next2 = iterator.next();
            if (next != next2) {
                if (next == null) {
                    return false;
                }
                if (!next.equals(next2)) {
                    return false;
                }
            }
        }
        return !iterator.hasNext();
    }

    /**
     * Uses the List hash formula, 31 * hash + element hash, starting from 1; for the single
     * element "a" that is 31 + 97 = 128.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    /**
     * A null argument returns -1 without scanning. Otherwise it returns the first index whose
     * element matches, tested as obj.equals(element).
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (obj.equals(get(index))) {
                break;
            } else {
                index++;
            }
        }
        return index;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * For size 5, subList(0, 5) returns this, subList(2, 2) returns the shared EMPTY, and
     * subList(1, 3) returns a SubList with offset 1 and length 2.
     */
    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        java.util.Objects.checkFromToIndex(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return length == 0 ? EmptyImmutableList.EMPTY : new SubList(this, fromIndex, length);
    }

    @Override
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fallback copy through get; the caller must supply an array at least size long, as toArray
     * does.
     */
    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    /**
     * Scans from the end so the last match wins; a null argument again returns -1.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * index may equal size, which places the cursor after the last element; every empty list gets
     * the one shared EMPTY_ITERATOR.
     */
    @Override
    public final ImmutableListItr listIterator(int index) {
        int size = size();
        if (index >= 0 && index <= size) {
            return size == 0 ? EMPTY_ITERATOR : new ImmutableListItr(this, index);
        }
        throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
    }
}
