/*
 * Holds three cached providers, each built on a ServiceSwitchingProvider under the owning
 * AppComponent and keyed by a different id.
 */
package app.main;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.auto.browse.AutoBrowseMarker;
import app.downloader.DownloaderMarker;
import app.media.notification.NotificationMediaMarker;
import messaging.fcm.FcmMarker;
import dagger.hilt.internal.GeneratedComponent;

public final class LazyDelegates implements AutoBrowseMarker, DownloaderMarker, FcmMarker, NotificationMediaMarker, GeneratedComponent {
    public final AppComponent owner;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public LazyDelegates(AppComponent appComponentImpl) {
        this.owner = appComponentImpl;
        // DoubleCheck.provider makes each provider build its value once and return that same
        // instance afterwards. Ids 2, 1 and 0 decide what first, second and third supply.
        this.first = DoubleCheck.provider(new ServiceSwitchingProvider(this.owner, this, 2, 1));
        this.second = DoubleCheck.provider(new ServiceSwitchingProvider(this.owner, this, 1, 1));
        this.third = DoubleCheck.provider(new ServiceSwitchingProvider(this.owner, this, 0, 1));
    }
}
