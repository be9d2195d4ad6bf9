package app.player3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * A suspend action that resumes playback through the player context.
 */
public final class ResumeAction extends SuspendLambda implements Function1<Object, Object> {
    public final EpisodePlaybackUseCase holder;

    public ResumeAction(EpisodePlaybackUseCase episodePlaybackUseCase, Continuation continuation) {
        super(1, continuation);
        this.holder = episodePlaybackUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new ResumeAction(this.holder, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        ((ResumeAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return StoppedResult.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs synchronously and never suspends.
        this.holder.playerContext.resume();
        return StoppedResult.INSTANCE;
    }
}
