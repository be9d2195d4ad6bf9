/*
 * A view model that, during construction, starts observing the playlists flow from FlowSupplier
 * and sends a one-time view_my_playlists event through a shared CreatorRouter.
 * observeSubscribedPlaylists first applies StateUpdater selector 11, then wires the supplied flow
 * to SubscribedPlaylistsCollector, which writes each list into state, and to
 * ErrorHandlingContinuation with selector 6. Fields must be assigned before that call, because it
 * reads flowSupplier.
 */
package app.downloads;

import Pd.H0_2;
import Pd.f0_2;
import analytics2.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.common.BaseViewModel;
import app.player2.CreatorRouter;
import app.follow2.FlowSupplier;
import app.playlist2.ErrorHandlingContinuation;
import app.playlist2.StateUpdater;

public final class SubscribedPlaylistsViewModel extends BaseViewModel {
    public final FlowSupplier flowSupplier;
    public final String tag;

    public SubscribedPlaylistsViewModel(FlowSupplier flowSupplier, CreatorRouter creatorRouter) {
        super(false);
        this.flowSupplier = flowSupplier;
        this.tag = "SubscribedPlaylistsViewModel";
        // Runs before the router check, so observing starts even when the event was already sent.
        observeSubscribedPlaylists();
        // The flag lives on the router, so the event fires once per router rather than once per
        // view model. A second view model built with the same router skips it.
        if (creatorRouter.eventSent) {
            return;
        }
        ((AnalyticsTracker) creatorRouter.analytics.wrapped).track(new AnalyticsEvent("view_my_playlists", null, null, 6));
        // Set only after track returns. If track throws, the flag stays false and a later
        // construction tries again.
        creatorRouter.eventSent = true;
    }

    @Override // app.common.BaseViewModel
    public final Object initialState() {
        return new SubscribedPlaylistsUIState(null, null);
    }

    @Override // app.common.BaseViewModel
    public final String tag() {
        return this.tag;
    }

    public final void observeSubscribedPlaylists() {
        // Applied before the flow is wired up, within the same call.
        updateStateInternal(false, new StateUpdater(11));
        H0_2.z(new Pd.J_2(new f0_2(this.flowSupplier.invoke(), new SubscribedPlaylistsCollector(this, null), 1), new ErrorHandlingContinuation(this, null, 6)), androidx.lifecycle.X_2.k(this));
    }
}
