/*
 * Suspending lambda that reads a Compose State as a Boolean and passes it to a one-argument
 * callback. invoke makes a fresh copy through create and runs its body at once, so the callback
 * runs synchronously and Unit is returned.
 */
package app.episode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Passes the current value of the state to the callback.
 */
public final class StateValueForwarder extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;
    public final State state;

    public StateValueForwarder( Function1 callback, State state, Continuation continuation )
    {
        super( 2, continuation );

        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation )
    {
        // The scope argument is not kept; each copy shares the same callback and state.
        return new StateValueForwarder( this.callback, this.state, continuation );
    }

    /**
     * The argument must be a CoroutineScope, or the cast throws.
     */
    @Override
    public final Object invoke( Object obj, Object continuation )
    {
        StateValueForwarder forwarder =
            (StateValueForwarder) create( (CoroutineScope) obj, (Continuation) continuation );
        Unit unit = Unit.INSTANCE;
        forwarder.invokeSuspend( unit );

        return unit;
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure( obj );
        // The cast throws ClassCastException if the state holds something other than a Boolean; a
        // null value is passed on as null.
        Boolean value = (Boolean) this.state.getValue();
        this.callback.invoke( value );

        return Unit.INSTANCE;
    }
}
