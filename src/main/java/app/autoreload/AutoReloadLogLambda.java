/*
 * Suspend lambda that takes a Unit value and writes one debug log line about it under the tag
 * "AutoReloadPartiallyX". invoke creates a fresh copy bound to the given continuation, stores the
 * argument in it, runs its body once and returns Unit whatever the body returns.
 */
package app.autoreload;

import app.main.AppLogger;
import app.services.AppServices;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class AutoReloadLogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument stored by create and read back by invokeSuspend with a cast to Unit.
     */
    public Object value;

    /**
     * The caller supplies the arity; create always passes 2, which matches Function2.
     */
    public AutoReloadLogLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AutoReloadLogLambda autoReloadLogLambda = new AutoReloadLogLambda(2, continuation);
        autoReloadLogLambda.value = obj;
        return autoReloadLogLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AutoReloadLogLambda autoReloadLogLambda = (AutoReloadLogLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        autoReloadLogLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        Unit unit = (Unit) this.value;
        Lazy lazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.logger();
        // Unit prints as "kotlin.Unit", so the logged text is "invoke: kotlin.Unit".
        String message = "invoke: " + unit;
        // Throws NullPointerException if AppServices.logger() returned null. The line itself is
        // written through the companion, not through this instance.
        appLogger.getClass();
        AppLogger.Companion.debug("AutoReloadPartiallyX", message);
        return Unit.INSTANCE;
    }
}
