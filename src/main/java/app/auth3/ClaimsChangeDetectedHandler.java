/*
 * A suspend lambda that writes one fixed line through HashUtils.logMessage under the
 * "ForceRefreshTokenOnUserClaimsChanges" tag. It ignores the value it receives and never suspends.
 */
package app.auth3;

import app.main.AppLogger;

import app.ui.compose3.ScreenComposables;

import serialization.hash.HashUtils;

public final class ClaimsChangeDetectedHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The caller supplies the arity here, but create always rebuilds with arity 2, whatever this
     * instance was given.
     */
    public ClaimsChangeDetectedHandler(int n, kotlin.coroutines.Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new ClaimsChangeDetectedHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ClaimsChangeDetectedHandler handler = (ClaimsChangeDetectedHandler) this.create(
                object,
                (kotlin.coroutines.Continuation) continuation
        );
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned in its place. An exception
        // thrown by throwIfFailure or by the logging call still propagates to the caller.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(object);
        kotlin.Lazy lazy = AppLogger.lazyInstance;
        HashUtils.logMessage(
                "ForceRefreshTokenOnUserClaimsChanges",
                "User claims change detected - forcing token refresh"
        );
        return kotlin.Unit.INSTANCE;
    }
}
