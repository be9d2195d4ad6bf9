/*
 * Coroutine block that receives each PlayingEpisodeUpdate and applies it to a MiniPlayerViewModel
 * state. create stores the update on a fresh copy, invoke runs that copy's invokeSuspend once, and
 * invokeSuspend passes an EpisodeStateMapper in variant 0 to updateStateInternal, so the state is
 * replaced by one built from the update's playable media.
 */
package app.playback2;

import app.player3.PlayingEpisodeUpdate;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ObservePlayerStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniPlayerViewModel viewModel;
    /**
     * Set by create on the running copy; invoke's cast makes any value that is not a
     * PlayingEpisodeUpdate fail before this is assigned.
     */
    public Object playingUpdate;

    public ObservePlayerStateEffect(MiniPlayerViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ObservePlayerStateEffect effect = new ObservePlayerStateEffect(this.viewModel, continuation2);
        effect.playingUpdate = obj;
        return effect;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        ObservePlayerStateEffect effect = (ObservePlayerStateEffect) create((PlayingEpisodeUpdate) data, (Continuation) completion);
        Unit data2 = Unit.INSTANCE;
        effect.invokeSuspend(data2);
        return data2;
    }

    @Override
    public final Object invokeSuspend(Object data2) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(data2);
        PlayingEpisodeUpdate newState = (PlayingEpisodeUpdate) playingUpdate;
        viewModel.updateStateInternal(false, new EpisodeStateMapper(newState, 0));
        return Unit.INSTANCE;
    }
}
