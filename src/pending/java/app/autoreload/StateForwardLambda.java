/*
 * Suspend lambda that takes an Episode and starts its playback. It builds PlayEpisodeParams from
 * the episode and true, then calls playEpisode on the FollowActionHandler's episodeSource. Unlike
 * the lambdas that return Unit, invoke returns whatever playEpisode returns.
 */
package app.autoreload;

import app.follow2.FollowActionHandler;
import app.home.model2.Episode;
import app.player3.EpisodePlaybackUseCase;
import app.player3.PlayEpisodeParams;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class StateForwardLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final FollowActionHandler scope;

    public StateForwardLambda(FollowActionHandler followActionHandler, Continuation continuation) {
        super(2, continuation);
        this.scope = followActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the handler and keeps the episode for invokeSuspend.
        StateForwardLambda stateForwardLambda = new StateForwardLambda(this.scope, continuation);
        stateForwardLambda.value = obj;
        return stateForwardLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StateForwardLambda) create((Episode) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        // episodeSource must be an EpisodePlaybackUseCase, or the cast throws ClassCastException.
        return ((EpisodePlaybackUseCase) this.scope.episodeSource).playEpisode(new PlayEpisodeParams((Episode) this.value, true));
    }
}
