/*
 * Suspend lambda with one parameter, tied to an AutoAddOnBoardingEpisodeInitializer. Its body only
 * checks the resume value and then completes with Unit.
 */
package app.startup;

import app.ui.compose3.ScreenComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AutoRemoveSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AutoAddOnBoardingEpisodeInitializer owner;

    public AutoRemoveSuspendLambda(AutoAddOnBoardingEpisodeInitializer episodeInitializer, Continuation continuation) {
        super(1, continuation);
        this.owner = episodeInitializer;
    }

    /**
     * Makes a fresh instance that shares the same initializer. The lambda takes no value argument,
     * so nothing else is copied.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        return new AutoRemoveSuspendLambda(this.owner, continuation);
    }

    /**
     * Treats the single argument as the continuation, builds a new instance and runs it at once,
     * always returning Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        AutoRemoveSuspendLambda autoRemoveSuspendLambda = (AutoRemoveSuspendLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        autoRemoveSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * The only work done is the ScreenComposables.throwIfFailure check on the resume value. After
     * that the lambda returns Unit without suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        return Unit.INSTANCE;
    }
}
