/*
 * Response body backed by a fe.e_2 entry. Its source is built once from the entry's item at index
 * 1. The type and length header strings are parsed only when a or b is called.
 */
package de;

import java.util.regex.Pattern;

public final class c_2 extends I_2 {
    public final fe.e_2 a;
    public final String b;
    public final String c;
    public final ue.B_2 d;

    public c_2(fe.e_2 entry, String contentTypeValue, String contentLengthValue) {
        this.a = entry;
        this.b = contentTypeValue;
        this.c = contentLengthValue;
        // The item at index 1 of entry.c must be a ue.H_2, otherwise this cast throws.
        ue.H_2 bodySource = (ue.H_2) entry.c.get(1);
        d = androidx.appcompat.app.a_2.K(new a4.b_2(bodySource, this));
    }

    @Override
    public final long a() {
        String c = this.c;
        if (c != null) {
            // A present length string goes through ee.b_2.y; with no string the length is -1.
            return ee.b_2.y(c);
        }
        return -1L;
    }

    @Override
    public final v_2 b() {
        v_2 parsed = null;
        String b = this.b;
        if (b != null) {
            Pattern pattern = v_2.e;
            try {
                // A type string that z_2.N rejects with IllegalArgumentException yields null
                // instead of an error.
                parsed = androidx.appcompat.widget.z_2.N(b);
            } catch (IllegalArgumentException ignored) {}
        }
        return parsed;
    }

    @Override
    public final okio.BufferedSource f() {
        return d;
    }
}
