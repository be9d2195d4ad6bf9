/*
 * Coroutine body run with Unit against a captured ContentState and PlayerViewModel. When enabled
 * is set, it tracks a trim_silence analytics event whose attributes come from the episode
 * currently in the player state. In every case it then writes a debug line holding the
 * ContentState. create() ignores its argument and reuses both captured fields. The body never
 * suspends and returns Unit.
 */
package app.playback2;

import analytics2.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.home.model2.Episode;
import app.main.AppLogger;
import app.player3.ContentState;
import app.playlist2.PlaylistAnalytics;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SkipSilenceToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentState skipSilence;

    public final PlayerViewModel this$0;

    public SkipSilenceToggle(ContentState contentState, PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.skipSilence = contentState;
        this.this$0 = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SkipSilenceToggle(this.skipSilence, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SkipSilenceToggle) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // When enabled is false, no event is sent and only the debug line below is written.
        if (this.skipSilence.enabled) {
            PlayerViewModel playerViewModel = this.this$0;
            // The episode is read from the view model's state when the body runs, not when the
            // lambda was built.
            Episode episode = ((FullPlayerUIState) playerViewModel.currentState()).getPlayableMedia();
            PlaylistAnalytics playlistAnalytics = playerViewModel.getPlaylistAnalytics();
            playlistAnalytics.getClass();
            Map map = PlaylistAnalytics.Companion.attributesOf(episode);
            // The attribute map is passed with a null source and the fixed value 4.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("trim_silence", map, null, 4);
            ((AnalyticsTracker) playlistAnalytics.getAnalytics().getTracker()).track(analyticsEvent);
        }
        Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger().getClass();
        // The message relies on ContentState's toString, so the log shows whatever that prints.
        AppLogger.Companion.debug("FullPlayerViewModel", "toggleSkipSilence: " + this.skipSilence);
        return Unit.INSTANCE;
    }
}
