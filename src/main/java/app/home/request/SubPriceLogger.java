/*
 * Suspend lambda that logs a single SubscriptionPrice under the tag GetSubPrice. Calling invoke
 * creates a new instance that holds the price, then runs its body at once. The body writes the
 * price's string form to the app logger and returns Unit without suspending.
 */
package app.home.request;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ui.compose3.ScreenComposables;

import app.main.AppLogger;

import kotlin.Lazy;

import kotlin.Unit;

import app.services.AppServices;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubPriceLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object price;

    public SubPriceLogger(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance per call keeps each price separate. The first argument, 2, is the
        // lambda's arity.
        SubPriceLogger subPriceLogger = new SubPriceLogger(2, continuation2);
        subPriceLogger.price = obj;
        return subPriceLogger;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SubPriceLogger subPriceLogger = (SubPriceLogger) create((SubscriptionPrice) obj, (Continuation) obj2);
        // Runs synchronously, so the body's result is ignored and Unit is returned.
        subPriceLogger.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the price is read or logged.
        ScreenComposables.throwIfFailure(obj);
        SubscriptionPrice subscriptionPrice = (SubscriptionPrice) this.price;
        Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger();
        // The logged text is "invoke: " plus the price's toString.
        AppLogger.Companion.log("GetSubPrice", "invoke: " + subscriptionPrice);
        return Unit.INSTANCE;
    }
}
