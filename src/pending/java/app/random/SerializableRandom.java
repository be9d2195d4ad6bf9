/*
 * Holds no generator state. nextBits, nextInt2, nextIntBelow, nextLong2 and nextLongInRange
 * forward to the shared RandomBase.defaultImpl, so instances share one source and its SDK-based
 * choice.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom
extends RandomBase
implements Serializable {
    @Override
    public final int nextBits(int n) {
        return RandomBase.defaultImpl.nextBits(n);
    }

    @Override
    public final int nextInt2() {
        return RandomBase.defaultImpl.nextInt2();
    }

    @Override
    public final int nextIntBelow(int n) {
        return RandomBase.defaultImpl.nextIntBelow(n);
    }

    @Override
    public final int nextPositiveInt() {
        throw null;
    }

    @Override
    public final long nextLong2() {
        return RandomBase.defaultImpl.nextLong2();
    }

    @Override
    public final long nextLongInRange(long l, long l2) {
        // The whole range call is forwarded, so the bounds check and sampling run on defaultImpl's
        // own draws.
        return RandomBase.defaultImpl.nextLongInRange(l, l2);
    }
}
