/*
 * Abstract response body. Subclasses supply the length a, the media type b and the source f, and
 * close hands f's result to ee.b_2.d. g reads the source into a String with a charset picked from
 * the media type, falls back to UTF-8, and then closes the source.
 */
package de;

import java.io.Closeable;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class I_2 implements Closeable, AutoCloseable {
    public abstract long a();

    public abstract v_2 b();

    @Override
    public void close() {
        ee.b_2.d(f());
    }

    public abstract okio.BufferedSource f();

    public final String g() {
        try {
            okio.BufferedSource source = f();
            String s;
            try {
                v_2 mediaType = b();
                Charset charset;
                // Falls back to UTF-8 when there is no media type or it yields no charset.
                if (mediaType == null || (charset = mediaType.a(Charsets.UTF_8)) == null) {
                    charset = Charsets.UTF_8;
                }
                // The charset actually used comes from ee.b_2.s, given the source and the fallback
                // charset chosen above.
                s = source.D(ee.b_2.s(source, charset));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On failure, z3.j.a receives the source together with the original error
                    // before that error propagates.
                    z3.j.a(source, e);
                }
            }
            source.close();
            return s;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged and undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
