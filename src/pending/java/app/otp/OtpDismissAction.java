/*
 * Two-argument suspend lambda bound to an OtpViewModel that, when run with a UserEntity, passes
 * StateUpdateLambda(15) to the view model's updateStateQuietly and completes with Unit. create
 * copies the captured view model into a fresh instance for each call, and invoke runs that copy at
 * once with no suspension point.
 */
package app.otp;

import app.auth3.UserEntity;

import app.premium2.StateUpdateLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OtpDismissAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtpViewModel viewModel;

    public OtpDismissAction(OtpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new OtpDismissAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks that the first argument is a UserEntity, but create ignores it and the
        // body never reads it.
        return ((OtpDismissAction) create((UserEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.updateStateQuietly(new StateUpdateLambda(15));
        return Unit.INSTANCE;
    }
}
