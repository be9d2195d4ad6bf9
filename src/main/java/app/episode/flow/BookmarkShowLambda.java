/*
 * Records a "bookmark" analytics event carrying the podcast's name, then pushes two updates into
 * the captured view model. It runs as a Kotlin suspend lambda with no suspension points, so each
 * call finishes at once. The view model and the podcast are fixed at construction. Each call to
 * invoke builds a fresh copy through create before running the body.
 */
package app.episode.flow;

import analytics2.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.bookmarks.ValueStateUpdate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import analytics.ShowPageAnalytics;
import kotlin.jvm.functions.Function2;
import app.home.model2.Podcast;
import kotlin.collections.MapsKt;
import app.search.PodcastFunction;
import app.ui.compose3.ScreenComposables;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BookmarkShowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;
    public final Podcast item;

    public BookmarkShowLambda(PodcastViewModel shorts, Podcast podcast, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shorts;
        this.item = podcast;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookmarkShowLambda(viewModel, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookmarkShowLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure result, so nothing is tracked or
        // updated in that case.
        ScreenComposables.throwIfFailure(result);
        PodcastViewModel shortsViewModel = viewModel;
        Podcast podcast = item;
        String str = podcast.getName();
        ShowPageAnalytics creatorRouter = shortsViewModel.getAnalytics();
        // String.valueOf turns a null name into the text "null" instead of failing while the map
        // is built.
        AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("bookmark", MapsKt.mapOf(new Pair("show_name", String.valueOf(str))), null, 4);
        ((AnalyticsTracker) creatorRouter.component.getTracker()).track(analyticsEvent2);
        // 2131952384 is a string resource id
        shortsViewModel.updateStateInternal(false, new ValueStateUpdate(2131952384, 23));
        // Runs after the message update and passes the podcast, wrapped with code 7, to
        // updateStateQuietly.
        shortsViewModel.updateStateQuietly(new PodcastFunction(podcast, 7));
        return Unit.INSTANCE;
    }
}
