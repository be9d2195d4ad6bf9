/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into public final
 * fields using BackEventReader, and formats them as one string for logging.
 */
package app.backpress;

import android.window.BackEvent;

import androidx.fragment.app.D0;

import app.view.BackEventReader;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * All four values are read once here; the fields are final, so they are never refreshed from
     * the event.
     */
    public BackEventCompat(BackEvent backEvent) {
        this.touchX = BackEventReader.getTouchX(backEvent);
        this.touchY = BackEventReader.getTouchY(backEvent);
        this.progress = BackEventReader.getProgress(backEvent);
        this.swipeEdge = BackEventReader.getSwipeEdge(backEvent);
    }

    @Override
    public final String toString() {
        StringBuilder sb = (new StringBuilder())
                .append("BackEventCompat{touchX=").append(this.touchX)
                .append(", touchY=").append(this.touchY)
                .append(", progress=").append(this.progress)
                .append(", swipeEdge=");
        return D0.m(sb, this.swipeEdge, '}');
    }
}
