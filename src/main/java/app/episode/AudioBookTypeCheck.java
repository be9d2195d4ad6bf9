/*
 * A coroutine block that always fails. When run, it throws IllegalStateException naming the
 * runtime class of the captured Episode. It takes no input beyond its continuation and never
 * returns normally.
 */
package app.episode;

import app.home.model2.Episode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AudioBookTypeCheck extends SuspendLambda implements Function1<Object, Object> {
    public final Episode $episode;

    public AudioBookTypeCheck(Episode episode, Continuation continuation) {
        super(1, continuation);
        this.$episode = episode;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AudioBookTypeCheck(this.$episode, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AudioBookTypeCheck) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // getSimpleName yields the class name without its package. A null $episode would raise
        // NullPointerException here instead of this message.
        throw new IllegalStateException("episode is not of type AudioBook it's " + this.$episode.getClass().getSimpleName());
    }
}
