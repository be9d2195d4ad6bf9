/*
 * Pushes a Boolean into NotificationSettingsViewModel state: each call copies the lambda with the
 * value and runs it once without suspending, passing the value to updateStateSilently inside a
 * StateUpdater built with 18.
 */
package app.settings;

import app.bridge.StateUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final NotificationSettingsViewModel viewModel;

    public BooleanUpdateLambda(NotificationSettingsViewModel vm, Continuation completion) {
        super(2, completion);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BooleanUpdateLambda lambda = new BooleanUpdateLambda(this.viewModel, completion);
        // Unboxes the argument, so a null value throws NullPointerException here.
        lambda.enabled = ((Boolean) value).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The copy holds the value, so the shared instance's enabled field is never written by
        // invoke.
        return ((BooleanUpdateLambda) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this does not throw on that path.
        ResultKt.throwOnFailure(result);
        boolean value = this.enabled;
        StateUpdater updater = new StateUpdater(value, 18);
        this.viewModel.updateStateSilently(updater);
        return Unit.INSTANCE;
    }
}
