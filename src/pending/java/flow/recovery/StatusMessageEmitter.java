/*
 * Suspend lambda that, each time it receives Unit, posts a fixed message into the view model's
 * state through updateStateQuietly. invoke creates a fresh instance and runs its body at once,
 * without suspending.
 */
package flow.recovery;

import accountsettings.StateMapper;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ui.compose3.ScreenComposables;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StatusMessageEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EvraLioViewModel viewModel;
    public final String message;

    public StatusMessageEmitter(EvraLioViewModel evraLioViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = evraLioViewModel;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The value argument is ignored because the message was fixed at construction. Only the
        // view model and the message are copied into the new instance.
        return new StatusMessageEmitter(this.viewModel, this.message, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StatusMessageEmitter statusMessageEmitter = (StatusMessageEmitter) create((Unit) obj, (Continuation) obj2);
        // The body completes synchronously, so Unit is returned without checking for suspension.
        statusMessageEmitter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the state is touched.
        ScreenComposables.throwIfFailure(obj);
        Unit unit = Unit.INSTANCE;
        // StateMapper is built from the message and the argument 28.
        this.viewModel.updateStateQuietly(new StateMapper(this.message, 28));
        return unit;
    }
}
