/*
 * Coroutine block that receives an Episode and pushes it into a PlayerViewModel as an
 * EpisodeStateUpdate through updateStateQuietly. invoke builds a fresh copy with create, stores
 * the episode on that copy, then runs invokeSuspend once; the body never suspends and always
 * returns Unit.
 */
package app.playback2;

import app.playback2.EpisodeStateUpdate;
import app.home.model2.Episode;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpisodeUpdateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the copy that runs; the instance built by the constructor leaves it
     * null.
     */
    public Object episode;
    public final PlayerViewModel viewModel;

    public EpisodeUpdateEffect(PlayerViewModel playerViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        EpisodeUpdateEffect effect = new EpisodeUpdateEffect(this.viewModel, continuation2);
        effect.episode = obj;
        return effect;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        // The cast makes any value that is not an Episode fail with ClassCastException before the
        // view model is touched.
        EpisodeUpdateEffect effect = (EpisodeUpdateEffect) create((Episode) data, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data2) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(data2);
        Episode updatedEpisode = (Episode) this.episode;
        this.viewModel.updateStateQuietly(new EpisodeStateUpdate(updatedEpisode, 4));
        return Unit.INSTANCE;
    }
}
