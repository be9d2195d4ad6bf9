/*
 * Models an ascending run of longs with step 1 from start to endInclusive, walked by a
 * LongProgressionIterator built on each iterator call. Equality and hashing use only the two
 * bounds, and every empty range (start greater than end) counts as the same value.
 */
package app.chars;

import java.util.Iterator;

public final class LongProgression implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final long endInclusive;
    public final long start;
    public final long step;

    public LongProgression(long start, long endInclusive) {
        this.start = start;
        // The end is touched only when start lies below it; every remainder mod 1 is zero, so the
        // difference is 0 and, e.g., 3..7 stays 3..7.
        if (start < endInclusive) {
            // Align the last element to the step of 1
            long endRemainder = endInclusive % 1L;
            long endMod = endRemainder < 0L ? endRemainder + 1L : endRemainder;
            long startRemainder = start % 1L;
            long difference = (endMod - (startRemainder < 0L ? startRemainder + 1L : startRemainder)) % 1L;
            endInclusive -= difference < 0L ? difference + 1L : difference;
        }
        this.endInclusive = endInclusive;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongProgression) {
            if (!isEmpty() || !((LongProgression) obj).isEmpty()) {
                LongProgression longProgression = (LongProgression) obj;
                return this.start == longProgression.start && this.endInclusive == longProgression.endInclusive;
            }
            // Two empty ranges are equal
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Empty ranges share -1 so hashing stays consistent with equals.
            return -1;
        }
        // Folds each bound's high and low 32 bits together, combines them as 31*start + end in
        // long arithmetic and keeps the low 32 bits.
        return (int) (((long) 31) * (this.start ^ (this.start >>> 32)) + (this.endInclusive ^ (this.endInclusive >>> 32)));
    }

    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
