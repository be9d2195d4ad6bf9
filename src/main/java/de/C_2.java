/*
 * Implements an OkHttp RequestBody in two modes chosen by the constructor: one streams a File, the
 * other forwards to another RequestBody. The mode field a picks the branch in contentLength and
 * writeTo. In both modes contentType returns the media type given at construction.
 */
package de;

import java.io.File;

public final class C_2 extends okhttp3.RequestBody {
    // 0: body backed by a file, 1: body delegating to another body.
    public final int a;
    public final Object c;
    public final okhttp3.MediaType b;

    public C_2(okhttp3.MediaType mediaType, File file) {
        super();
        a = 0;
        this.b = mediaType;
        this.c = file;
    }

    public C_2(okhttp3.RequestBody delegate, okhttp3.MediaType mediaType) {
        super();
        a = 1;
        this.c = delegate;
        this.b = mediaType;
    }

    @Override
    public final long contentLength() throws java.io.IOException {
        switch (a) {
            case 0:
                // File.length returns 0 for a file that does not exist, so the declared length is
                // then 0.
                return ((File) c).length();
            default:
                // In delegating mode the length is the wrapped body's own, which may be -1 when
                // that body does not know it.
                return ((okhttp3.RequestBody) c).contentLength();
        }
    }

    @Override
    public final okhttp3.MediaType contentType() {
        switch (a) {
            case 0:
                return b;
            default:
                return b;
        }
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws java.io.IOException {
        switch (a) {
            case 0:
                {
                    // Opens a source on the file through a_2.Y; the steps below close it on both
                    // the success and the failure path.
                    okio.Source source = androidx.appcompat.app.a_2.Y((File) c);
                    try {
                        sink.writeAll(source);
                    } catch (Throwable e) {
                        // On failure, closeFinally closes the source and attaches any close error
                        // to the original exception, which then propagates.
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(source, e);
                        }
                    }
                    // On success the source is closed only after writeAll has copied it into the
                    // sink.
                    source.close();
                    return;
                }
            default:
                ((okhttp3.RequestBody) c).writeTo(sink);
                return;
        }
    }
}
