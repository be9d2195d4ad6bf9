/*
 * Static accessors that each read one value from a platform BackEvent, so callers can copy its
 * touch position, progress and swipe edge; the private constructor keeps the class from being
 * instantiated.
 */
package app.view;

import android.window.BackEvent;

/**
 * Reads a platform BackEvent's values (API 34), as app.backpress.BackEventCompat snapshots them.
 */
public final class BackEventReader {
    private BackEventReader() {
    }

    public static float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public static float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
