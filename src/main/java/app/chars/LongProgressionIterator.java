/*
 * Walks longs from first to last by step as a read-only Iterator, boxing each value on return.
 * Stopping depends on the current value landing exactly on last, so last must be reachable from
 * first by whole steps.
 */
package app.chars;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final long endInclusive;
    public boolean hasNext;
    public long next;
    public final long step;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.endInclusive = last;
        boolean hasElements = true;
        // A positive step with first > last, or a non-positive step with first < last, means no
        // elements; next is then set to last so the first next() call throws.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.next = hasElements ? first : last;
    }

    @Override
    public final Object next() {
        long value = this.next;
        // At last, the first arrival returns the value and ends iteration, and any later call
        // throws NoSuchElementException.
        if (value == this.endInclusive) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
