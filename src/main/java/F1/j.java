package F1;

import android.content.Context;

/**
 * Hilt's ApplicationContextModule under its shortened name: holds the application Context, read by
 * the singleton component (AppComponent.appContext.b) wherever a @ApplicationContext is needed.
 */
public final class j {
    public final Context b;

    public j(Context context) {
        this.b = context;
    }
}
