/*
 * Suspending two-argument function that calls the holder's action and then sets the holder's state
 * flow to SleepMoodNone.NONE. The Unit argument is ignored. invoke makes a fresh instance for the
 * same holder through create, runs the body once and returns Unit. Because the action runs first,
 * NONE is set only after the action returns. If the action throws, the state is left as it was.
 */
package app.player2;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.lambda.ActionLambda;
import app.sleep.SleepMoodTimerHolder;
import app.sync3.SleepMoodNone;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs the holder's action and resets its state to {@link SleepMoodNone#NONE}.
 */
public final class ResetActionLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {

    /**
     * Holder whose action and state are used; every copy made in create shares it.
     */
    public final SleepMoodTimerHolder owner;

    public ResetActionLambda(
        SleepMoodTimerHolder owner,
        Continuation continuation
    ) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation<Unit> create(
        Object p0,
        Continuation<?> continuation
    ) {
        return new ResetActionLambda(owner, continuation);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // p0 must be Unit or null; any other type throws ClassCastException.
        ResetActionLambda lambda = (ResetActionLambda) create((Unit) p0, (Continuation<?>) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SleepMoodTimerHolder timer = owner;
        ((ActionLambda) timer.action).invoke();
        SleepMoodNone state = SleepMoodNone.NONE;
        // The cast throws ClassCastException if state is not a MutableStateFlow.
        MutableStateFlow stateFlow = (MutableStateFlow) timer.state;
        // getClass acts as a null check: a null state throws NullPointerException here, after the
        // action has already run.
        stateFlow.getClass();
        stateFlow.k(null, state);
        return Unit.INSTANCE;
    }
}
