/*
 * Handles a Playlist arriving for PlaylistViewModel in three steps. It applies
 * PlaylistStateUpdater(playlist, 2), starts loading the cover image through launchTransform and
 * LoadPlaylistImage, and sends an open_playlist analytics event. The event goes through the view
 * model's playlistMapper, a CreatorRouter whose tracked flag persists across calls, so later
 * playlists on the same router send nothing. create carries the Playlist into a fresh instance for
 * each invoke.
 */
package app.playlist2;

import java.util.LinkedHashMap;

import analytics2.AnalyticsEvent;
import analytics2.AnalyticsEventType;
import analytics2.EventSource;
import app.analytics.AnalyticsTracker;
import app.common.BaseViewModel;
import app.creator.CreatorRouter;
import app.home.model2.Playlist;
import app.ui.compose3.ScreenComposables;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenPlaylistTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object playlist;
    public final PlaylistViewModel viewModel;

    public OpenPlaylistTracker(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OpenPlaylistTracker openPlaylistTracker = new OpenPlaylistTracker(this.viewModel, continuation);
        openPlaylistTracker.playlist = value;
        return openPlaylistTracker;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((OpenPlaylistTracker) create((Playlist) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        Playlist playlist = (Playlist) this.playlist;
        // Goes through updateStateInternal with false, while PlaylistLoaderCoroutine uses
        // updateStateQuietly with PlaylistStateUpdater(playlist, 3).
        this.viewModel.updateStateInternal(false, new PlaylistStateUpdater(playlist, 2));
        BaseViewModel.launchTransform(this.viewModel, new LoadPlaylistImage(this.viewModel, playlist.coverUrl, null));
        CreatorRouter creatorRouter = this.viewModel.playlistMapper;
        creatorRouter.getClass();
        // The open event is sent only once per tracker
        if (!creatorRouter.tracked) {
            String playlistName = playlist.name;
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("playlist_name", playlistName);
            String str = playlist.publishDate;
            // A missing publish date is sent as an empty string rather than omitted, so the map
            // always has three entries.
            pairs[1] = new Pair("playlist_publish_date", str == null ? "" : str);
            AnalyticsEventType.Companion.getClass();
            pairs[2] = new Pair("device_type", "mobile");
            LinkedHashMap params = od.z_2.r0(pairs);
            EventSource eventSource = EventSource.PREVIOUS;
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("open_playlist", params, eventSource);
            ((AnalyticsTracker) creatorRouter.services.analyticsTracker).track(analyticsEvent);
            // Set only after track returns, so if track throws the flag stays false and the next
            // playlist tries again.
            creatorRouter.tracked = true;
        }
        return Unit.INSTANCE;
    }
}
