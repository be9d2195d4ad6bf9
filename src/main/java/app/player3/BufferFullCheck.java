package app.player3;

import app.player2.PlayerStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * A suspend predicate over the player store's position and duration.
 */
public final class BufferFullCheck extends SuspendLambda implements Function1<Object, Object> {
    public final EpisodePlaybackUseCase holder;

    public BufferFullCheck(EpisodePlaybackUseCase episodePlaybackUseCase, Continuation continuation) {
        super(1, continuation);
        this.holder = episodePlaybackUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new BufferFullCheck(this.holder, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Runs on a fresh copy from create, so each call has its own continuation.
        return ((BufferFullCheck) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Full once at least 90% of the duration is buffered
        return ((PlayerStore) holder.playerContext.target).getCurrentPosition() >= ((PlayerStore) holder.playerContext.target).getDuration() * 0.9F;
    }
}
