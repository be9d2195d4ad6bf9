/*
 * Reacts to a Unit signal by updating the view model and then reporting a follow analytics event.
 * invokeSuspend first calls updateWithDelayedReset with StateReducer variants 26 and 27, and only
 * then reads the podcast and the followers list from currentState. When the podcast is present and
 * subscribed, it builds a "follow_show" event tagged EventSource.CURRENT and hands it to the
 * tracker taken from the analytics component. The method never suspends and returns Unit in every
 * case.
 */
package app.episode.flow;

import analytics2.AnalyticsEvent;
import analytics2.EventSource;
import app.analytics.AnalyticsTracker;
import app.home.model2.Podcast;
import analytics.ShowPageAnalytics;
import app.rssfeed.StateReducer;
import app.ui.compose3.ScreenComposables;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class EmitFollowShowEvent extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;

    public EmitFollowShowEvent(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmitFollowShowEvent(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit argument only has to pass the cast; create ignores it.
        return ((EmitFollowShowEvent) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        PodcastViewModel podcastViewModel = this.viewModel;
        // The result is discarded, but a null view model would throw here before any update runs.
        podcastViewModel.getClass();
        // This runs before the podcast and followers are read, so the values below come from
        // whatever state exists after this call returns.
        podcastViewModel.updateWithDelayedReset(true, new StateReducer(26), new StateReducer(27));
        Podcast podcast = ((PodcastDetailsUIState) podcastViewModel.currentState()).podcast;
        // True when followers holds at least one entry, so one follower gives someone_likes_it =
        // true and none gives false. A null followers list throws here.
        boolean z = !((Collection) ((PodcastDetailsUIState) podcastViewModel.currentState()).followers).isEmpty();
        ShowPageAnalytics creatorRouter = podcastViewModel.getAnalytics();
        creatorRouter.getClass();
        // The event is only reported once the show is followed.
        if (podcast != null && podcast.isSubscribed()) {
            kotlin.Pair[] pair2Arr = new kotlin.Pair[2];
            pair2Arr[0] = new kotlin.Pair("show_name", podcast.getName());
            pair2Arr[1] = new kotlin.Pair("someone_likes_it", Boolean.valueOf(z));
            LinkedHashMap attributes = od.z_2.r0(pair2Arr);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("follow_show", attributes, EventSource.CURRENT);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) creatorRouter.component.getTracker();
            analyticsTracker.track(analyticsEvent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
