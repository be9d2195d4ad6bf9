package app.episode;

import app.common.function.Function2;
import app.coroutine.context.Continuation2;
import app.coroutine.result.ResultChecks;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import coroutine.internal.SuspendingLambda;

/**
 * Suspending action that ignores its argument and does nothing.
 */
public final class UnitNoOpAction extends SuspendingLambda implements Function2
{
    /**
     * The argument is ignored, and each call gets a new instance.
     */
    @Override
    public final Continuation2 create( Object obj, Continuation2 continuation )
    {
        return new UnitNoOpAction( 2, continuation );
    }

    /**
     * Runs the new instance at once and returns Unit without suspending.
     */
    @Override
    public final Object invoke( Object obj, Object continuation )
    {
        UnitNoOpAction action = (UnitNoOpAction) create( (Unit) obj, (Continuation2) continuation );
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend( unit );

        return unit;
    }

    /**
     * A failure result is rethrown, and otherwise nothing happens.
     */
    @Override
    public final Object invokeSuspend( Object obj )
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure( obj );

        return Unit.INSTANCE;
    }

    public UnitNoOpAction( int arity, Continuation2 continuation )
    {
        super( arity, continuation );
    }
}
