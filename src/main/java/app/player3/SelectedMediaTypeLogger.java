/*
 * Suspend lambda that logs a MediaType at debug level under the GetSelectedMediaType tag and
 * returns Unit. create builds a fresh arity-2 instance and stores the MediaType in result; invoke
 * runs its body once and returns Unit.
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

public final class SelectedMediaTypeLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public SelectedMediaTypeLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 here, whatever arity this instance was built with.
        SelectedMediaTypeLogger selectedMediaTypeLogger = new SelectedMediaTypeLogger(2, continuation);
        selectedMediaTypeLogger.result = obj;
        return selectedMediaTypeLogger;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // A non-MediaType argument throws ClassCastException; null passes the cast.
        SelectedMediaTypeLogger selectedMediaTypeLogger = (SelectedMediaTypeLogger) create((MediaType) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        selectedMediaTypeLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Reads the value saved by create; a null MediaType logs as invoke: null through string
        // concatenation.
        MediaType mediaType = (MediaType) result;
        kotlin.Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger();
        AppLogger.Companion.debug("GetSelectedMediaType", "invoke: " + mediaType);
        return Unit.INSTANCE;
    }
}
