/*
 * Application base whose a() returns the component held by componentHolder, built from an
 * AppComponentSupplier over this application. onCreate fetches it once before super.onCreate.
 */
package app.main;

import android.app.Application;

import com.telberia.podcast.modules.app.PodcastApplication;

public abstract class BaseApplication extends Application implements ed.b_2 {
    public boolean initialized = false;
    public final cd.f_2 componentHolder = new cd.f_2(new AppComponentSupplier(this));

    @Override
    public final Object a() {
        return this.componentHolder.a();
    }

    @Override // android.app.Application
    public void onCreate() {
        // The flag makes repeat onCreate calls skip the lookup. The cast requires the running
        // application to be a PodcastApplication.
        if (!this.initialized) {
            this.initialized = true;
            PlayingLogConverters injector = (PlayingLogConverters) this.componentHolder.a();
            PodcastApplication application = (PodcastApplication) this;
            injector.getClass();
        }
        super.onCreate();
    }
}
