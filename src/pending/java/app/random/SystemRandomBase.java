/*
 * Maps each RandomBase draw onto the java.util.Random that rng() returns.
 */
package app.random;

import java.util.Random;

public abstract class SystemRandomBase extends RandomBase {
    /**
     * For n 3, -3 >> 31 is all ones and nextInt() >>> 29 keeps the top 3 bits. For n 0, Java
     * shifts by 32 mod 32, so nothing moves, and the zero mask from -0 >> 31 is what yields 0.
     */
    @Override
    public final int nextBits(int n) {
        // Upper n bits of a random int; 0 when n is 0.
        return (-n >> 31) & this.rng().nextInt() >>> 32 - n;
    }

    @Override
    public final int nextInt2() {
        return this.rng().nextInt();
    }

    @Override
    public final int nextIntBelow(int n) {
        return this.rng().nextInt(n);
    }

    @Override
    public final long nextLong2() {
        return this.rng().nextLong();
    }

    public abstract Random rng();

    public SystemRandomBase() {
        super(0);
    }
}
