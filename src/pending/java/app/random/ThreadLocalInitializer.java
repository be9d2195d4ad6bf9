/*
 * Gives each thread its own lazily made object, with kind choosing which: 0 a Random, 1 a value
 * combined from an Authority and its frameClock, 2 a strict GMT SimpleDateFormat, 3 a PathMeasure,
 * 4 and 5 a Path, and any other kind a float array of 4. Because initialValue runs on a thread's
 * first get, these objects are never shared across threads.
 */
package app.random;

import app.feature.AudioBookScreenState;
import app.time.TimeZones;
import app.ui2.Authority;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.HandlerUtils;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalInitializer extends ThreadLocal {
    public final int kind;

    public ThreadLocalInitializer(int n) {
        this.kind = n;
        super();
    }

    @Override
    public final Object initialValue() {
        int n = this.kind;
        switch (n) {
            default: {
                return new float[4];
            }
            case 5: {
                Path path = new Path();
                return path;
            }
            case 4: {
                Path path = new Path();
                return path;
            }
            case 3: {
                PathMeasure pathMeasure = new PathMeasure();
                return pathMeasure;
            }
            case 2: {
                Object object = Locale.US;
                // The pattern uses US English day and month names and a literal GMT suffix. With
                // lenient off, parsing rejects out-of-range fields instead of rolling them over.
                object = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", (Locale)object);
                ((SimpleDateFormat)object).setLenient(false);
                ((SimpleDateFormat)object).setTimeZone(TimeZones.GMT);
                return object;
            }
            case 1: {
                Object companion = Authority.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Kind 1 needs a Looper on the calling thread; without one, the first get on that
                // thread throws.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = HandlerUtils.createHandler(looper);
                Authority authority = new Authority(choreographer, handler);
                return AudioBookScreenState.combine(authority, authority.frameClock);
            }
            // Kind 0 falls out of the switch to the Random below.
            case 0: 
        }
        return new Random();
    }
}
