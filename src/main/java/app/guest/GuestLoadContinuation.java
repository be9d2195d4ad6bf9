/*
 * Suspend lambda of two arguments that, each time it runs, builds a StateUpdater from 17 and
 * passes it to the view model's updateStateQuietly, then finishes with Unit. create makes a fresh
 * copy bound to the same view model, and invoke drives that copy once.
 */
package app.guest;

import kotlin.jvm.functions.Function2;

import app.playlist2.StateUpdater;

import app.ui.compose3.ScreenComposables;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda run for each upstream value; updates the view model state.
 */
public final class GuestLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuestUserViewModel viewModel;

    public GuestLoadContinuation(GuestUserViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GuestLoadContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to Unit and otherwise unused, because create ignores it. Each
        // call therefore runs a new instance tied only to viewModel.
        GuestLoadContinuation continuation = (GuestLoadContinuation) create((Unit) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped and Unit is returned directly, so the
        // caller always receives Unit.
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through throwIfFailure before the state update runs.
        ScreenComposables.throwIfFailure(result);
        StateUpdater s2 = new StateUpdater(17);
        viewModel.updateStateQuietly(s2);
        return Unit.INSTANCE;
    }
}
