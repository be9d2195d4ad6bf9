/*
 * Tracks which entry of a y4.a_2 list covers a float and keeps it in current; k() and l() read the
 * two ends of the list. The Context constructor reuses the same Object fields for a Context, its
 * ActivityManager and a w_2. The list methods cast these fields, so they need an instance built by
 * the list constructor.
 */
package app.memory;

import A0.w_2;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class KeyframeTimeline implements o4.b_2 {
    public final Object source;
    public Object current;
    public Object cached;
    public float cachedProgress;

    public KeyframeTimeline(Context context) {
        this.cachedProgress = 1.0f;
        this.source = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        this.current = activityManager;
        this.cached = new w_2(context.getResources().getDisplayMetrics(), 26);
        // On a low-RAM device cachedProgress drops from 1.0 to 0.0.
        if (activityManager.isLowRamDevice()) {
            this.cachedProgress = 0.0f;
        }
    }

    public KeyframeTimeline(List keyframes) {
        this.cached = null;
        this.cachedProgress = -1.0f;
        this.source = keyframes;
        // current is still null during this call, so keyframeAt skips no entry. Because cached is
        // null, the first e() call returns false.
        this.current = keyframeAt(0.0f);
    }

    /**
     * Returns the last entry if f >= its b(). Otherwise it scans from the second-last entry down
     * to index 1 for one, other than current, where b() <= f < a(), and falls back to index 0.
     * With three entries only index 1 is scanned, and an empty list throws at get(-1).
     */
    public y4.a_2 keyframeAt(float f) {
        List list = (List) this.source;
        y4.a_2 keyframe = (y4.a_2) list.get(list.size() - 1);
        if (f >= keyframe.b()) {
            return keyframe;
        }
        for (int size = list.size() - 2; size >= 1; size--) {
            y4.a_2 keyframe2 = (y4.a_2) list.get(size);
            if (((y4.a_2) this.current) != keyframe2 && f >= keyframe2.b() && f < keyframe2.a()) {
                return keyframe2;
            }
        }
        return (y4.a_2) list.get(0);
    }

    // Returns true if neither the current keyframe nor the progress changed since the last call; otherwise remembers both.
    @Override
    public boolean e(float f) {
        if (((y4.a_2) this.cached) == ((y4.a_2) this.current) && this.cachedProgress == f) {
            return true;
        }
        this.cached = (y4.a_2) this.current;
        this.cachedProgress = f;
        return false;
    }

    @Override
    public y4.a_2 h() {
        return (y4.a_2) this.current;
    }

    /**
     * Inside current's range this returns the negation of its c(). Otherwise it moves current via
     * keyframeAt and returns true.
     */
    @Override
    public boolean i(float f) {
        if (f >= ((y4.a_2) this.current).b() && f < ((y4.a_2) this.current).a()) {
            return !((y4.a_2) this.current).c();
        }
        this.current = keyframeAt(f);
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float k() {
        List list = (List) this.source;
        return ((y4.a_2) list.get(list.size() - 1)).a();
    }

    @Override
    public float l() {
        return ((y4.a_2) ((List) this.source).get(0)).b();
    }
}
