package app.downloads;

import Pd.H0_2;
import Pd.f0_2;
import app.analytics.AnalyticsEventHolder;
import app.common.BaseViewModel;
import following.FollowingRepositoryHolder;
import following.FollowingStateFetchAltSuspend;
import following.FollowingUseCase;
import app.downloads.EvraLioFetcher;
import app.playlist2.StateUpdater;

public final class EvraLioViewModel extends BaseViewModel {
    public final FollowingRepositoryHolder followingRepository;
    public final FollowingUseCase followingUseCase;
    public final AnalyticsEventHolder analytics;
    public final String tag;

    public EvraLioViewModel(FollowingRepositoryHolder followingRepositoryHolder, FollowingUseCase followingUseCase, AnalyticsEventHolder analyticsEventHolder) {
        super(false);
        this.followingRepository = followingRepositoryHolder;
        this.followingUseCase = followingUseCase;
        this.analytics = analyticsEventHolder;
        // The tag text differs from the class name. Logs from EvraLioErrorHandler appear under
        // this string.
        this.tag = "EvraLioPodcastViewModel";
        // Collection starts inside the constructor. The fields above must be assigned first
        // because observeEvraLio reads followingRepository.
        observeEvraLio();
    }

    @Override // app.common.BaseViewModel
    public final Object initialState() {
        return new EvraLioOblaViaState(null, od.t_2.a);
    }

    @Override // app.common.BaseViewModel
    public final String tag() {
        return this.tag;
    }

    public final void observeEvraLio() {
        // The state update runs before the pipeline is launched, so it is applied ahead of any
        // fetched result.
        updateStateInternal(false, new StateUpdater(10));
        // Fetched lists go to EvraLioBookmarksTracker and failures to EvraLioErrorHandler
        // variant 0. The repository's dispatcher and this view model are passed in.
        H0_2.z(new Pd.J_2(new f0_2(H0_2.x(H0_2.w(new EvraLioFetcher(this.followingRepository, null), new Pd.k_2(new FollowingStateFetchAltSuspend(this.followingRepository, null))), this.followingRepository.dispatcher), new EvraLioBookmarksTracker(this, null), 1), new EvraLioErrorHandler(this, null, 0)), androidx.lifecycle.X_2.k(this));
    }
}
