/*
 * Two-argument suspending lambda whose body only checks the resumed value for failure; invoke
 * builds a new copy of arity 2 through create and runs it at once.
 */
package app.episode;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspending action that ignores its argument and does nothing.
 */
public final class UnitNoOpAction extends SuspendLambda implements Function2<Object, Object, Object>
{
    @Override
    public final Continuation create( Object obj, Continuation continuation )
    {
        return new UnitNoOpAction( 2, continuation );
    }

    @Override
    public final Object invoke( Object obj, Object continuation )
    {
        // The cast rejects anything other than Unit or null with ClassCastException.
        UnitNoOpAction action = (UnitNoOpAction) create( (Unit) obj, (Continuation) continuation );
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend( unit );

        return unit;
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The only work done here: a failed result is rethrown.
        ResultKt.throwOnFailure( obj );

        return Unit.INSTANCE;
    }

    public UnitNoOpAction( int arity, Continuation continuation )
    {
        super( arity, continuation );
    }
}
