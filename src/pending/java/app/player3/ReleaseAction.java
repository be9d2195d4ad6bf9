/*
 * One-argument suspend lambda that stops the player reached through
 * reporter.trackRepository.mediaAdapter and reports StoppedResult.INSTANCE. create copies the
 * reporter into a fresh instance; invoke runs that instance once.
 */
package app.player3;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ReleaseAction extends SuspendLambda implements Function1<Object, Object> {

    public final PlaybackAnalyticsReporter reporter;

    public ReleaseAction(PlaybackAnalyticsReporter playbackAnalyticsReporter, Continuation continuation) {
        super(1, continuation);
        this.reporter = playbackAnalyticsReporter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReleaseAction(this.reporter, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ReleaseAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        // Returns the shared INSTANCE, not SECOND_INSTANCE, so the result is the same object
        // invokeSuspend returns.
        return StoppedResult.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // A null trackRepository or mediaAdapter makes this chain throw NullPointerException
        // before StoppedResult is returned.
        this.reporter.trackRepository.mediaAdapter.stopPlayer();
        return StoppedResult.INSTANCE;
    }
}
