/*
 * Coroutine body run for each PriraRaRequest it is invoked with, tied to one episode and one
 * PlayerViewModel. It first tracks a remove_music analytics event and writes a debug line naming
 * the episode and the request. It then pushes a new player state through updateWithDelayedReset,
 * using the episode's music-removed link or, failing that, the request URL. create() keeps the
 * request in L$0 so invokeSuspend, which only receives the resume value, can read it.
 */
package app.playback2;

import analytics2.AnalyticsEvent;
import analytics2.EventSource;
import app.analytics.AnalyticsTracker;
import app.common.StateReducer;
import app.home.model2.Episode;
import app.home.reference.PriraRaRequest;
import app.main.AppLogger;
import app.playlist2.PlaylistAnalytics;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProcessingFinishedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Episode episode;
    /**
     * Set by create() to the PriraRaRequest argument; invokeSuspend casts it back, so anything
     * other than a PriraRaRequest fails there.
     */
    public Object L$0;

    public final PlayerViewModel this$0;

    public ProcessingFinishedHandler(PlayerViewModel playerViewModel, Episode episode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProcessingFinishedHandler processingFinishedHandler = new ProcessingFinishedHandler(this.this$0, this.episode, continuation);
        processingFinishedHandler.L$0 = obj;
        return processingFinishedHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ProcessingFinishedHandler) create((PriraRaRequest) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        PriraRaRequest priraRaRequest = (PriraRaRequest) this.L$0;
        PlayerViewModel playerViewModel = this.this$0;
        PlaylistAnalytics playlistAnalytics = playerViewModel.getPlaylistAnalytics();
        playlistAnalytics.getClass();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("remove_music", null, EventSource.CURRENT, 2);
        ((AnalyticsTracker) playlistAnalytics.getAnalytics().getTracker()).track(analyticsEvent);
        Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger().getClass();
        AppLogger.Companion.debug("FullPlayerViewModel", "onRequestProcessingFinished() called with: episode = " + this.episode + ", req = " + priraRaRequest);
        Episode episode = this.episode;
        String imageUrl = episode.getAudioLinkWithMusicRemoved();
        // The episode's own music-removed link wins; only when it is null does the request URL
        // stand in, so a link already on the episode is not replaced.
        if (imageUrl == null) {
            imageUrl = priraRaRequest.getUrl();
        }
        // The episode, the chosen link and true go to j.S among fixed arguments, and its result is
        // wrapped in StateReducer(…, 1); that reducer and PlayerStateUpdater(6) are passed with
        // true to updateWithDelayedReset.
        playerViewModel.updateWithDelayedReset(true, new StateReducer(androidx.core.widget.j.S(episode, null, false, null, false, 0, false, false, null, imageUrl, true, null, false, -402653185, 31), 1), new PlayerStateUpdater(6));
        return Unit.INSTANCE;
    }
}
