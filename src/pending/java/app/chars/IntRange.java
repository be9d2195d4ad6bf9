/*
 * Keeps an int range as an IntProgression whose equality, hash and text use only start and end;
 * EMPTY is 1..0, and every empty range equals every other.
 */
package app.chars;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                return this.start == intRange.start && this.endInclusive == intRange.endInclusive;
            }
            // Two empty ranges are equal
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges hash to -1, matching equals, which treats them as equal.
        if (isEmpty()) {
            return -1;
        }
        // E.g. 2..5 hashes to 2*31+5 = 67; step plays no part.
        return (this.start * 31) + this.endInclusive;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
