package de;

import java.util.regex.Pattern;

public final class H_2 extends I_2 {
    // 0: media type given as an object, otherwise as a string parsed on demand.
    public final int a;
    public final Object c;
    public final long b;
    public final okio.BufferedSource d;

    /**
     * kind selects how mediaType and source are read: 0 expects v_2 and okio.Buffer, any other value
     * String and ue.B_2.
     */
    public H_2(Object mediaType, long length, okio.BufferedSource source, int kind) {
        super();
        a = kind;
        c = mediaType;
        b = length;
        d = source;
    }

    @Override
    public final long a() {
        switch (a) {
            case 0:
                return b;
            default:
                return b;
        }
    }

    @Override
    public final v_2 b() {
        Object c = this.c;
        switch (a) {
            case 0:
                return (v_2) c;
            default:
                {
                    v_2 parsed = null;
                    String s = (String) c;
                    // A null string gives a null media type.
                    if (s != null) {
                        Pattern pattern = v_2.e;
                        try {
                            parsed = androidx.appcompat.widget.z_2.N(s);
                        } catch (IllegalArgumentException ignored) {}
                    }
                    return parsed;
                }
        }
    }

    @Override
    public final okio.BufferedSource f() {
        switch (a) {
            case 0:
                // A source of the other type throws ClassCastException here.
                return (okio.Buffer) d;
            default:
                return (ue.B_2) d;
        }
    }
}
