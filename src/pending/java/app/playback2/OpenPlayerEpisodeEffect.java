/*
 * Coroutine block that, when the full player holds an episode, loads that episode's comments and
 * records an open_player analytics event. It reads the FullPlayerUIState from the captured
 * MutableState when it runs, so it sees whatever episode is current then, not when it was built.
 * It never suspends and returns Unit whether or not an episode is present.
 */
package app.playback2;

import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsHelper;
import analytics2.AnalyticsEvent;
import app.episode.EpisodeCommentsViewModel;
import app.home.model2.Episode;
import app.playlist2.PlaylistAnalytics;
import app.ui.compose3.ScreenComposables;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenPlayerEpisodeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniPlayerDialogFragment $fragment;
    public final androidx.compose.runtime.MutableState $uiState;

    public OpenPlayerEpisodeEffect(androidx.compose.runtime.MutableState mutableState, MiniPlayerDialogFragment miniPlayerDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$uiState = mutableState;
        this.$fragment = miniPlayerDialogFragment;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        OpenPlayerEpisodeEffect effect = (OpenPlayerEpisodeEffect) create((CoroutineScope) data, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // The CoroutineScope receiver is ignored; the copy only needs the shared state holder and
        // fragment.
        return new OpenPlayerEpisodeEffect(this.$uiState, this.$fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object data2) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(data2);
        Episode playableMedia = ((FullPlayerUIState) this.$uiState.getValue()).getPlayableMedia();
        // With no playable media nothing happens: no comment load and no event.
        if (playableMedia != null) {
            // The fragment's queueViewModel is resolved and asked for comments with the episode id
            // and the value androidx.core.widget.j.b0 gives for it, before the event is built.
            MiniPlayerDialogFragment fragment = this.$fragment;
            ((EpisodeCommentsViewModel) fragment.queueViewModel.getValue()).loadCommentsWithCount(playableMedia.getId(), androidx.core.widget.j.b0(playableMedia));
            PlaylistAnalytics analytics = fragment.getHomeViewModel().getPlaylistAnalytics();
            analytics.getClass();
            String showName = playableMedia.getChannelName();
            // A missing channel name is sent as an empty string so show_name always carries a
            // value; clip_title gets the name as returned, with no such substitution.
            String nullableToString = showName == null ? "" : showName;
            String name = playableMedia.getName();
            String clipType = AnalyticsHelper.clipType(playableMedia);
            String exclusivityType = AnalyticsHelper.exclusivityType(playableMedia);
            // The four pairs become the event's parameters; the event is then passed to the
            // analytics tracker's track method.
            AnalyticsEvent event = new AnalyticsEvent("open_player",
                    od.z_2.r0(new Pair[]{
                            new Pair("show_name", nullableToString),
                            new Pair("clip_title", name),
                            new Pair("clip_type", clipType),
                            new Pair("clip_exclusivity_type", exclusivityType)}),
                    null,
                    4);
            ((AnalyticsTracker) analytics.getAnalytics().getTracker()).track(event);
        }
        return Unit.INSTANCE;
    }
}
