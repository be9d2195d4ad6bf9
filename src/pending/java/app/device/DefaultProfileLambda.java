package app.device;

import app.coroutine.context.Continuation2;
import app.json.UserProfile;
import app.ui.compose3.ScreenComposables;
import base.Unit;
import coroutine.internal.SuspendLambda;
import coroutine.intrinsics.CoroutineSingletons;
import functions.Function1;

/**
 * Supplies a fresh placeholder UserProfile on each call, with no suspension.
 */
public final class DefaultProfileLambda extends SuspendLambda implements Function1 {

    public DefaultProfileLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        // Arity is always 1, matching the Function1 interface.
        return new DefaultProfileLambda(1, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DefaultProfileLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        // Empty strings and nulls fill the profile; the trailing argument is passed exactly as
        // written.
        return new UserProfile("", "", "", null, null, "", null, true, false, false, 0, 0, false, false, null, null, null, 507904);
    }
}
