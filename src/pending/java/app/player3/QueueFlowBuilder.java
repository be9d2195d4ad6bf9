/*
 * Suspend lambda that, given Unit, builds a Pd.f0_2 from two parts: the flow of episode parameters
 * that playerSettings observes for the stored episode and fallback flag, and a TrackSyncCoroutine
 * tied to the same reporter and episode. create ignores its argument because all inputs are
 * fields, and invoke returns whatever the body returns.
 */
package app.player3;

import app.home.model2.Episode;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class QueueFlowBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Episode episode;

    public final boolean fallbackToDefaultTrack;

    public final PlaybackAnalyticsReporter reporter;

    public QueueFlowBuilder(PlaybackAnalyticsReporter playbackAnalyticsReporter, Episode episode, boolean fallbackToDefaultTrack, Continuation continuation) {
        super(2, continuation);
        this.reporter = playbackAnalyticsReporter;
        this.episode = episode;
        this.fallbackToDefaultTrack = fallbackToDefaultTrack;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueueFlowBuilder(reporter, episode, fallbackToDefaultTrack, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Unlike the logging lambdas, the built object is passed back to the caller instead of
        // being replaced by Unit.
        return ((QueueFlowBuilder) create((Unit) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        PlaybackAnalyticsReporter playbackAnalyticsReporter = reporter;
        // The params object pairs episode with fallbackToDefaultTrack; both come from
        // construction, not from obj.
        Flow paramsFlow = playbackAnalyticsReporter.playerSettings.observeEpisodeParams(new PlayEpisodeParams(episode, fallbackToDefaultTrack));
        TrackSyncCoroutine dataLoader = new TrackSyncCoroutine(playbackAnalyticsReporter, episode, null);
        return new Pd.f0_2(paramsFlow, dataLoader, 1);
    }
}
