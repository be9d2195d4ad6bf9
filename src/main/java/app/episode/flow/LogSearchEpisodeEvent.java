/*
 * Reports a "search_episode" analytics event built from the view model's current state. create
 * drops the incoming PodcastDetailsUIState, so invokeSuspend reads podcast, query and categories
 * from currentState. Nothing is logged when Kd.h_2.A0(query) returns true. Otherwise four
 * attributes are built: the show name, the query, a result entry and search_status "successful".
 * The event goes to the tracker taken from the analytics component.
 */
package app.episode.flow;

import analytics2.AnalyticsEvent;
import analytics2.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.home.model2.Podcast;
import app.home.model2.PodcastEpisode;
import analytics.ShowPageAnalytics;
import app.ui.compose3.ScreenComposables;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class LogSearchEpisodeEvent extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;

    public LogSearchEpisodeEvent(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LogSearchEpisodeEvent(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted state only has to pass this cast; the values used below come from
        // currentState.
        return ((LogSearchEpisodeEvent) create((PodcastDetailsUIState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        PodcastViewModel podcastViewModel = this.viewModel;
        ShowPageAnalytics creatorRouter = podcastViewModel.getAnalytics();
        Podcast podcast = ((PodcastDetailsUIState) podcastViewModel.currentState()).podcast;
        // A missing podcast gives a null name here, which is replaced by an empty string further
        // down.
        String str = podcast != null ? podcast.getName() : null;
        String query = ((PodcastDetailsUIState) podcastViewModel.currentState()).query;
        List categories = ((PodcastDetailsUIState) podcastViewModel.currentState()).categories;
        creatorRouter.getClass();
        if (!Kd.h_2.A0(query)) {
            kotlin.Pair pair2;
            // A null list and an empty list both report not_found with the string "0", not a
            // number.
            if (categories == null || categories.isEmpty()) {
                pair2 = new kotlin.Pair("not_found", "0");
            } else {
                // Only the first five results are reported.
                Iterable firstFive = (Iterable) od.l_2.c1(categories, 5);
                ArrayList arrayList = new ArrayList(od.n_2.x0(firstFive, 10));
                Iterator it2 = firstFive.iterator();
                while (it2.hasNext()) {
                    // Each entry is cast to PodcastEpisode and contributes its media content name.
                    // Seven categories therefore give a list of five names.
                    arrayList.add(((PodcastEpisode) it2.next()).getMediaContentData().getName());
                }
                pair2 = new kotlin.Pair("initial_results", arrayList);
            }
            kotlin.Pair[] pair2Arr = new kotlin.Pair[4];
            // Substituting "" keeps show_name present even without a podcast, so the map still has
            // four attributes.
            if (str == null) {
                str = "";
            }
            pair2Arr[0] = new kotlin.Pair("show_name", str);
            pair2Arr[1] = new kotlin.Pair("search_query", query);
            // Holds either the not_found pair or the initial_results pair, whichever was chosen
            // above.
            pair2Arr[2] = pair2;
            AnalyticsEventType.Companion.getClass();
            pair2Arr[3] = new kotlin.Pair("search_status", "successful");
            LinkedHashMap attributes = od.z_2.r0(pair2Arr);
            // This constructor takes null and 4 where the follow event passes EventSource.CURRENT.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("search_episode", attributes, null, 4);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) creatorRouter.component.getTracker();
            analyticsTracker.track(analyticsEvent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
