/*
 * On each emission, reloads the captured episode through the host's userSession.loadEpisode and
 * hands back whatever that call returns. Unlike the collectors that return Unit, invoke returns
 * invokeSuspend's result directly, so loadEpisode's return value reaches the caller.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.home.model2.Episode;
import app.home.reference.PriraRaRequest;

public final class ChapterObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Episode episode;
    public final FullPlayerViewModel host;

    public ChapterObserver(FullPlayerViewModel fullPlayerViewModel, Episode episode, Continuation continuation) {
        super(2, continuation);
        this.host = fullPlayerViewModel;
        this.episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted value is not stored. Only the host and the episode carry over into the new
        // instance.
        return new ChapterObserver(this.host, this.episode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return this.host.userSession.loadEpisode(this.episode, true, false, false);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted PriraRaRequest is only cast. Every emission reloads the captured
        // episode with the same three flags.
        return ((ChapterObserver) create((PriraRaRequest) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
