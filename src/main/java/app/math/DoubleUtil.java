/*
 * Tests whether a double holds an exact integer value by checking that its exponent covers every
 * significand bit in use.
 */
package app.math;

import com.bumptech.glide.f_2;

public abstract class DoubleUtil {
    private static final int MAX_MANTISSA_BITS = 52;
    private static final int MAX_FINITE_EXPONENT = 1023;
    // exponent reported for zero and subnormal values
    private static final int ZERO_EXPONENT = -1023;
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0d);
    }

    public static boolean isExactInteger(double d10) {
        long lDoubleToRawLongBits;
        // NaN and the infinities have an exponent above the finite maximum and give false; zero
        // skips the bit test and gives true.
        if (Math.getExponent(d10) > MAX_FINITE_EXPONENT) {
            return false;
        }
        if (d10 != 0.0d) {
            f_2.v(Math.getExponent(d10) <= MAX_FINITE_EXPONENT, "not a normal value");
            int exponent = Math.getExponent(d10);
            long jDoubleToRawLongBits2 = Double.doubleToRawLongBits(d10) & 4503599627370495L;
            // subnormal values have no implicit leading bit
            lDoubleToRawLongBits = exponent == ZERO_EXPONENT
                    ? jDoubleToRawLongBits2 << 1
                    : jDoubleToRawLongBits2 | 4503599627370496L;
            // Example: 2.5 has exponent 1 and uses two fraction bits, so 2 > 1 gives false; 3.0
            // uses one fraction bit, so 1 <= 1 gives true.
            return MAX_MANTISSA_BITS - Long.numberOfTrailingZeros(lDoubleToRawLongBits) <= Math.getExponent(d10);
        }
        return true;
    }
}
