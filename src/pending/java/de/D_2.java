/*
 * Body over an in-memory byte array: a reports byteCount, b the media type, and d hands the count
 * and array to sink.y.
 */
package de;

public final class D_2 extends E_2 {
    public final v_2 a;
    public final int b;
    public final byte[] c;

    public D_2(v_2 mediaType, int byteCount, byte[] content) {
        this.a = mediaType;
        this.b = byteCount;
        this.c = content;
    }

    @Override
    public final long a() {
        // Returns the stored count rather than content.length, so the two must agree.
        return b;
    }

    @Override
    public final v_2 b() {
        return a;
    }

    @Override
    public final void d(okio.BufferedSink sink) {
        byte[] c = this.c;
        sink.y(b, c);
    }
}
