/*
 * Pairs a caller-supplied MessageDigest with its own Z4.d_2, created once per instance and
 * returned by every d() call.
 */
package app.memory;

import java.security.MessageDigest;

public final class DigestKey implements Z4.b_2 {
    public final MessageDigest digest;
    public final Z4.d_2 state = new Z4.d_2();

    public DigestKey(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final Z4.d_2 d() {
        return this.state;
    }
}
