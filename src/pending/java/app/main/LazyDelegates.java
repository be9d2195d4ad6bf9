package app.main;

import providers.LazyProvider;
import providers.Provider2;
import app.auto.browse.AutoBrowseMarker;
import app.downloader.DownloaderMarker;
import app.media.notification.NotificationMediaMarker;
import messaging.fcm.FcmMarker;
import components.ComponentHolder;

/**
 * first, second and third wrap SwitchingProviders with ids 2, 1 and 0, the reverse of their names.
 * All three pass 1 as the last argument.
 */
public final class LazyDelegates implements AutoBrowseMarker, DownloaderMarker, FcmMarker, NotificationMediaMarker, ComponentHolder {
    public final AppComponentImpl owner;
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;

    public LazyDelegates(AppComponentImpl appComponentImpl) {
        this.owner = appComponentImpl;
        this.first = LazyProvider.provider(new SwitchingProvider(this.owner, this, 2, 1));
        this.second = LazyProvider.provider(new SwitchingProvider(this.owner, this, 1, 1));
        this.third = LazyProvider.provider(new SwitchingProvider(this.owner, this, 0, 1));
    }
}
