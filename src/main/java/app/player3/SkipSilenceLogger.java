/*
 * Suspend lambda that logs a ContentState at debug level under the GetSkipSilenceSetting tag and
 * returns Unit. create stores the state in a new arity-2 instance; invoke runs that instance once
 * and returns Unit.
 */
package app.player3;

import app.services.AppServices;
import app.main.AppLogger;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SkipSilenceLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public SkipSilenceLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 regardless of this instance's constructor argument.
        SkipSilenceLogger skipSilenceLogger = new SkipSilenceLogger(2, continuation);
        skipSilenceLogger.result = obj;
        return skipSilenceLogger;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Anything that is not a ContentState throws ClassCastException here; null passes.
        SkipSilenceLogger skipSilenceLogger = (SkipSilenceLogger) create((ContentState) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        skipSilenceLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Taken from result, filled by create; a null state logs as invoke: null.
        ContentState contentState = (ContentState) result;
        kotlin.Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger();
        AppLogger.Companion.debug("GetSkipSilenceSetting", "invoke: " + contentState);
        return Unit.INSTANCE;
    }
}
