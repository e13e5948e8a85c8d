/*
 * Cursor over an ImmutableList whose position lies between elements, from 0 up to the size read at
 * construction. next reads at the position and then advances; previous steps back and then reads.
 * Every mutating method throws.
 */
package util.collect;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListItr implements ListIterator, Iterator {
    public final ImmutableList list;
    public int position;
    /**
     * Read once in the constructor; hasNext compares against this value, not the list's current
     * size.
     */
    public final int size;

    public ImmutableListItr(ImmutableList immutableList, int index) {
        int listSize = immutableList.size();
        if (index < 0 || index > listSize) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + listSize);
        }
        this.size = listSize;
        this.position = index;
        this.list = immutableList;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    /**
     * With size 2 and position 0, next returns element 0 and leaves position at 1; previous then
     * returns element 0 again and restores position 0.
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.position;
            this.position = current + 1;
            return getElement(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.position - 1;
            this.position = current;
            return getElement(current);
        }
        throw new NoSuchElementException();
    }

    /**
     * At position 0 this gives -1, as ListIterator requires before the first element.
     */
    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
