/*
 * Logs each connection flag it receives. invoke unboxes the Boolean, create stores it in
 * isConnected on a new instance, and invokeSuspend runs at once and writes one line under the tag
 * "MainViewModel". The view model's state is not changed; the view model is only read for a
 * getClass() call.
 */
package app.main;

import app.services.AppServices;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InternetConnectionLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isConnected;
    public final MainViewModel viewModel;

    public InternetConnectionLogger(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InternetConnectionLogger internetConnectionLogger = new InternetConnectionLogger(this.viewModel, continuation);
        internetConnectionLogger.isConnected = booleanValue;
        return internetConnectionLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean connected = (Boolean) obj;
        // A null argument throws NullPointerException here, so nothing is logged for it.
        connected.booleanValue();
        InternetConnectionLogger internetConnectionLogger = (InternetConnectionLogger) create(connected, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        internetConnectionLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean connected = this.isConnected;
        kotlin.Lazy instanceHolder = AppLogger.lazyInstance;
        AppLogger logger = AppServices.getLogger();
        // getClass() on a null view model would throw NullPointerException before the message is
        // built.
        this.viewModel.getClass();
        // For example, false gives the message "Internet connection: false".
        String message = "Internet connection: " + connected;
        logger.getClass();
        // The message goes through the static Companion.log; the logger fetched from AppServices
        // above is used only for its getClass() call.
        AppLogger.Companion.log("MainViewModel", message);
        return Unit.INSTANCE;
    }
}
