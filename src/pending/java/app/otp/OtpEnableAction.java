/*
 * Suspend lambda bound to an OtpViewModel that, given a UserEntity, calls u0(true) on the view
 * model's sessionScope and returns that call's result as its own.
 */
package app.otp;

import app.auth3.UserEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OtpEnableAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtpViewModel viewModel;

    public OtpEnableAction(OtpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new OtpEnableAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpEnableAction) create((UserEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // There is no label or state machine here, because the lambda has no suspension point of
        // its own, so u0's result is handed straight back.
        return this.viewModel.sessionScope.u0(true);
    }
}
