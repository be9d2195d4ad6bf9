/*
 * Suspend lambda with two parameters that receives a token string and logs it through
 * HashUtils.logWithContext under the SetupFCMToken tag. It completes at once with Unit.
 */
package app.startup;

import app.main.AppLogger;
import app.ui.compose3.ScreenComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import serialization.hash.HashUtils;

import app.services.AppServices;

public final class SetupFcmTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public SetupFcmTokenLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Builds a new instance with arity 2 and stores the incoming token string in result.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetupFcmTokenLambda setupFcmTokenLambda = new SetupFcmTokenLambda(2, continuation);
        setupFcmTokenLambda.result = obj;
        return setupFcmTokenLambda;
    }

    /**
     * The first argument must be a String, or the cast throws ClassCastException. A fresh instance
     * then runs right away, and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetupFcmTokenLambda setupFcmTokenLambda = (SetupFcmTokenLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setupFcmTokenLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        String str = (String) this.result;
        kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
        // Passes the prefix "invoke: ", the token, the app logger and the tag to
        // HashUtils.logWithContext. How these are combined is up to that helper.
        HashUtils.logWithContext("invoke: ", str, AppServices.getLogger(), "SetupFCMToken");
        return Unit.INSTANCE;
    }
}
