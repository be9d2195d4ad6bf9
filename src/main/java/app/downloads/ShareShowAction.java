/*
 * Handles a Uri for one podcast on the subscribed-podcasts screen. It records a share_show
 * analytics event with the show's name, then passes the podcast and the Uri to the view model's
 * state through DispatchingLambda with selector 8. invoke receives the Uri and a continuation.
 * create stores the Uri in a fresh copy alongside the captured view model and podcast, and
 * invokeSuspend performs both steps without suspending.
 */
package app.downloads;

import android.net.Uri;
import analytics2.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.home.model2.Podcast;
import app.main.DispatchingLambda;
import app.playlist2.PlaylistAnalytics;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShareShowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Uri for this run, set in create and cast back to Uri in invokeSuspend.
     */
    public Object uri;
    public final SubscribedPodcastsViewModel viewModel;
    /**
     * Captured at construction and shared by every copy, so all runs report and dispatch the same
     * podcast.
     */
    public final Podcast podcast;

    public ShareShowAction(SubscribedPodcastsViewModel subscribedPodcastsViewModel, Podcast podcast, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscribedPodcastsViewModel;
        this.podcast = podcast;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ShareShowAction shareShowAction = new ShareShowAction(this.viewModel, this.podcast, continuation);
        shareShowAction.uri = obj;
        return shareShowAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShareShowAction shareShowAction = (ShareShowAction) create((Uri) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareShowAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Uri uri = (Uri) this.uri;
        SubscribedPodcastsViewModel subscribedPodcastsViewModel = this.viewModel;
        PlaylistAnalytics playlistAnalytics = subscribedPodcastsViewModel.getAnalyticsTracker();
        Podcast podcast = this.podcast;
        String str = podcast.getName();
        // A one-entry insertion-ordered map whose show_name key holds the podcast's name as
        // getName returns it.
        LinkedHashMap map = MapsKt.linkedMapOf(new Pair[]{new Pair("show_name", str)});
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("share_show", map, null, 4);
        ((AnalyticsTracker) playlistAnalytics.getAnalytics().wrapped).track(analyticsEvent);
        // This runs after tracking, so if track throws, the state is not updated.
        subscribedPodcastsViewModel.updateStateQuietly(new DispatchingLambda(8, podcast, uri));
        return Unit.INSTANCE;
    }
}
