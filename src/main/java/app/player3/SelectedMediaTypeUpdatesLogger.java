/*
 * Suspend lambda that writes a MediaType to the debug log under the GetSelectedMediaTypeUpdates
 * tag and yields Unit. create makes a new instance with arity 2 holding the MediaType in result,
 * and invoke runs that instance's body once.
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

public final class SelectedMediaTypeUpdatesLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public SelectedMediaTypeUpdatesLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance gets arity 2, not the arity passed to this one's constructor.
        SelectedMediaTypeUpdatesLogger selectedMediaTypeUpdatesLogger = new SelectedMediaTypeUpdatesLogger(2, continuation);
        selectedMediaTypeUpdatesLogger.result = obj;
        return selectedMediaTypeUpdatesLogger;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The cast rejects any non-MediaType argument with ClassCastException, while null gets
        // through.
        SelectedMediaTypeUpdatesLogger selectedMediaTypeUpdatesLogger = (SelectedMediaTypeUpdatesLogger) create((MediaType) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        selectedMediaTypeUpdatesLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Uses the value create stored, not obj; null prints as invoke: null.
        MediaType mediaType = (MediaType) result;
        kotlin.Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger();
        AppLogger.Companion.debug("GetSelectedMediaTypeUpdates", "invoke: " + mediaType);
        return Unit.INSTANCE;
    }
}
