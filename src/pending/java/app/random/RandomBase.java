/*
 * Base for random generators: subclasses supply raw bit, int and long draws, and the shared
 * methods here build bounded results from them. The static defaultImpl is picked once at class
 * load, and delegating subclasses reuse it.
 */
package app.random;

import app.platform.SdkInfo;

public abstract class RandomBase {
    public static final SystemRandomBase defaultImpl;

    static {
        // Implementation chosen by the platform's SDK level.
        Integer n = SdkInfo.sdkInt;
        // A null sdkInt, or one of 34 or more, selects the second implementation.
        SystemRandomBase systemRandomBase = n != null && n < 34 ? new ThreadLocalRandomSource() : new random.ThreadLocalRandomSource();
        defaultImpl = systemRandomBase;
    }

    public RandomBase() {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public abstract int nextIntBelow(int bound);

    /**
     * 31 - numberOfLeadingZeros(2) is 31 - 30 = 1, so exactly one bit is drawn.
     */
    public int nextPositiveInt() {
        // One random bit, shifted to 1 or 2.
        return this.nextBits(31 - Integer.numberOfLeadingZeros(2)) + 1;
    }

    public abstract long nextLong2();

    public long nextLongInRange(long from, long until) {
        // Equal or reversed bounds throw, e.g. from 5 and until 5 give "Random range is empty: [5,
        // 5)."
        if (!(until > from)) {
            Long l3 = from;
            Long l4 = until;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Random range is empty: [");
            stringBuilder.append(l3);
            stringBuilder.append(", ");
            stringBuilder.append(l4);
            stringBuilder.append(").");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        long range = until - from;
        if (range > 0L) {
            long offset;
            // A power-of-two range needs only that many random bits.
            if ((-range & range) == range) {
                int low = (int) range;
                int high = (int) (range >>> 32);
                if (low != 0) {
                    offset = this.nextBits(31 - Integer.numberOfLeadingZeros(low)) & 0xffffffffL;
                } else if (high != 1) {
                    offset = ((long) this.nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (this.nextInt2() & 0xffffffffL);
                } else {
                    offset = this.nextInt2() & 0xffffffffL;
                }
            } else {
                long bits;
                // bits is a non-negative 63-bit draw. The sum turns negative only when bits lies
                // in the incomplete last block of range values, so those draws are rejected and
                // each offset stays equally likely.
                do {
                    bits = this.nextLong2() >>> 1;
                    offset = bits % range;
                } while (range - 1L + (bits - offset) < 0L);
            }
            return from + offset;
        }
        // The range overflowed a long: draw until a value falls inside it.
        long value;
        do {
            value = this.nextLong2();
        } while (from > value || value >= until);
        return value;
    }

    public RandomBase(int n) {
    }
}
