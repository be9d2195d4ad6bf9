/*
 * Takes no value. Each time it is invoked, it applies a fixed StateUpdater to a
 * FullPlayerViewModel through updateStateInternal with false as the first argument.
 */
package app.playback2;

import kotlin.jvm.functions.Function1;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SeekStateCollector extends SuspendLambda implements Function1<Object, Object> {

    public final FullPlayerViewModel owner;

    public SeekStateCollector(FullPlayerViewModel fullPlayerViewModel,
                              Continuation continuation) {
        super(1, continuation);
        this.owner = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Only the owner is carried over, because this one-argument form receives just the
        // continuation.
        return new SeekStateCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke casts its single argument to Continuation, builds a fresh instance, and runs it
        // once with Unit.
        return ((SeekStateCollector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The StateUpdater is created anew on every invocation with the same constant argument.
        StateUpdater update = new StateUpdater(16);
        this.owner.updateStateInternal(false, update);
        return Unit.INSTANCE;
    }
}
