package app.episode.flow;

import analytics2.AnalyticsEvent;
import analytics2.EventSource;
import app.analytics.AnalyticsTracker;
import app.home.model2.Podcast;
import app.router.CreatorRouter;
import app.rssfeed.StateReducer;
import app.ui.compose3.ScreenComposables;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * On each unit emission, calls updateWithDelayedReset, then reports follow_show when the current
 * podcast is followed.
 */
public final class EmitFollowShowEvent extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;

    public EmitFollowShowEvent(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new EmitFollowShowEvent(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitFollowShowEvent) create((nd.C_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        PodcastViewModel podcastViewModel = this.viewModel;
        podcastViewModel.getClass();
        podcastViewModel.updateWithDelayedReset(true, new StateReducer(26), new StateReducer(27));
        // Podcast and followers are read after the update call above, from currentState() as it
        // stands then.
        Podcast podcast = ((PodcastDetailsUIState) podcastViewModel.currentState()).podcast;
        // followers must be non-null; someone_likes_it is true when it holds at least one entry.
        boolean z = !((Collection) ((PodcastDetailsUIState) podcastViewModel.currentState()).followers).isEmpty();
        CreatorRouter creatorRouter = podcastViewModel.analytics;
        creatorRouter.getClass();
        // The event is only reported once the show is followed.
        if (podcast != null && podcast.isFollowed) {
            nd.l_2[] pair2Arr = new nd.l_2[2];
            pair2Arr[0] = new nd.l_2("show_name", podcast.name);
            pair2Arr[1] = new nd.l_2("someone_likes_it", Boolean.valueOf(z));
            LinkedHashMap attributes = od.z_2.r0(pair2Arr);
            // Uses the constructor with EventSource.CURRENT, unlike the search_episode event,
            // which is built with null and 4.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("follow_show", attributes, EventSource.CURRENT);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) creatorRouter.dependencies.tracker;
            analyticsTracker.track(analyticsEvent);
        }
        return nd.C_2.a;
    }
}
