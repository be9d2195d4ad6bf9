/*
 * Holds a closed range of floats by its two bounds, with value equality in which every empty range
 * (start above end, or a NaN bound, since the comparison then fails) counts as one and the same
 * value.
 */
package app.chars;

public final class FloatRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            if (!isEmpty() || !((FloatRange) obj).isEmpty()) {
                FloatRange floatRange = (FloatRange) obj;
                return this.start == floatRange.start && this.endInclusive == floatRange.endInclusive;
            }
            // Two empty ranges are equal
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share -1, so the hash agrees with equals, which treats them as
            // equal.
            return -1;
        }
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return ((float) this.start) + ".." + ((float) this.endInclusive);
    }

    public static boolean lessThanOrEqual(Comparable comparable, Comparable other) {
        // Compares two boxed numbers as floats; either argument that is not a Number makes the
        // cast throw ClassCastException.
        return ((Number) comparable).floatValue() <= ((Number) other).floatValue();
    }
}
