/*
 * A one-argument suspend lambda with no captured state. After the failure check on $result, its
 * body returns a new UserProfile built from empty strings, nulls, zeros and fixed flags. Each
 * invoke creates a fresh copy for the continuation and runs it at once without suspending.
 */
package app.device;

import kotlin.coroutines.Continuation;
import app.json.UserProfile;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DefaultProfileLambda extends SuspendLambda implements Function1<Object, Object> {

    public DefaultProfileLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new DefaultProfileLambda(1, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DefaultProfileLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        // A new object is built on every call. Only the eighth argument is true, every string is
        // empty and both middle ints are zero.
        return new UserProfile("", "", "", null, null, "", null, true, false, false, 0, 0, false, false, null, null, null, 507904);
    }
}
