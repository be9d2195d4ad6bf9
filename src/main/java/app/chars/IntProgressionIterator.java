/*
 * Yields ints from first to last by step and stops only when the current value equals last
 * exactly, so last must be reachable from first by whole steps.
 */
package app.chars;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int endInclusive;
    public boolean hasNext;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.endInclusive = last;
        boolean hasElements = true;
        // A positive step needs first <= last, and a zero or negative step needs first >= last;
        // otherwise the iterator starts exhausted with next parked at last.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.next = hasElements ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching last returns it once and clears hasNext, and a further call throws; e.g. 1..3
        // with step 1 gives 1, 2, 3.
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
}
