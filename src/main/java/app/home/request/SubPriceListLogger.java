/*
 * Suspend lambda that logs a list of subscription prices under the tag GetSubPrice. Calling invoke
 * with a list and a continuation builds a fresh instance that holds the list, then runs its body
 * once. The body logs the list's string form and returns Unit without suspending.
 */
package app.home.request;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ui.compose3.ScreenComposables;

import app.main.AppLogger;

import kotlin.Lazy;

import kotlin.Unit;

import app.services.AppServices;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubPriceListLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prices;

    public SubPriceListLogger(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each call gets a separate instance, so the prices field of one invocation is never seen
        // by another. The arity 2 matches Function2.
        SubPriceListLogger subPriceListLogger = new SubPriceListLogger(2, continuation2);
        subPriceListLogger.prices = obj;
        return subPriceListLogger;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SubPriceListLogger subPriceListLogger = (SubPriceListLogger) create((List) obj, (Continuation) obj2);
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        subPriceListLogger.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before anything is logged.
        ScreenComposables.throwIfFailure(obj);
        List list = (List) this.prices;
        Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger();
        // The message is "invoke: " followed by the list's own toString. For example, a
        // two-element list logs both elements on one line.
        AppLogger.Companion.log("GetSubPrice", "invoke: " + list);
        return Unit.INSTANCE;
    }
}
