/*
 * Logs each kotlin.Pair it receives under the tag "MainViewModel". create keeps the pair in state
 * on a fresh instance, and invoke runs invokeSuspend on it at once; nothing else changes.
 */
package app.main;

import app.services.AppServices;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed Object but read back as kotlin.Pair in invokeSuspend.
     */
    public Object state;
    public final MainViewModel viewModel;

    public StateLogger(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateLogger stateLogger = new StateLogger(this.viewModel, continuation);
        stateLogger.state = obj;
        return stateLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException for any non-null value that is not a kotlin.Pair,
        // before anything is logged.
        StateLogger stateLogger = (StateLogger) create((kotlin.Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Pair value = (kotlin.Pair) this.state;
        kotlin.Lazy instanceHolder = AppLogger.lazyInstance;
        AppLogger logger = AppServices.getLogger();
        // Pair's toString gives "(first, second)", so Pair(1, "a") is logged as "(1, a)"; a null
        // state becomes the text "null".
        String message = String.valueOf(value);
        logger.getClass();
        AppLogger.Companion.log("MainViewModel", message);
        return Unit.INSTANCE;
    }
}
