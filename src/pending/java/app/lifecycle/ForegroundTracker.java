/*
 * Tracks whether the app's activities are in the foreground by listening to activity lifecycle
 * callbacks. A pause schedules a delayed task on the main thread, and a resume cancels it, so a
 * quick pause and resume between activities leaves that task unrun. Only a resume arriving while
 * inForeground is false records a new resume time and restarts the session timer.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import tasks.DispatchRunnable;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public boolean inForeground = false;
    public boolean paused = true;
    public DispatchRunnable pendingPause;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TrackerApi session;
    public final ArticleSerializer config;
    /**
     * Static, so every tracker instance shares it; only the first constructor call sets it, and
     * later constructions leave it alone.
     */
    public static Double lastResumeTime;

    public ForegroundTracker(TrackerApi session, ArticleSerializer config) {
        this.session = session;
        this.config = config;
        if (lastResumeTime == null) {
            lastResumeTime = (double) System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override
    public final void onActivityStarted(Activity activity) {}
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {
        paused = true;
        if (pendingPause != null) {
            mainHandler.removeCallbacks(pendingPause);
        }
        // Runs 500 ms later unless onActivityResumed removes it first; for example, a pause at t=0
        // followed by a resume at t=200 cancels it.
        DispatchRunnable task = new DispatchRunnable(this, 18);
        pendingPause = task;
        mainHandler.postDelayed(task, 500L);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        WeakReference<Activity> weakRef = new WeakReference<>(activity);
        paused = false;
        boolean wasBackground = !inForeground;
        inForeground = true;
        if (pendingPause != null) {
            mainHandler.removeCallbacks(pendingPause);
        }
        if (wasBackground) {
            lastResumeTime = (double) System.currentTimeMillis();
            session.timer.restart();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {}
}
