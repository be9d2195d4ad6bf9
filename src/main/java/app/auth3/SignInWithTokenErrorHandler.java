/*
 * A three-argument suspend lambda used as an error handler. Given a collector, a Throwable and a
 * continuation, it logs the throwable under the "SignInWithCustomToken" tag and returns Unit. The
 * variant field picks a branch in both invoke and invokeSuspend, but both branches build the same
 * "invoke: " message, so variants 0 and 1 log alike. The use case is carried into every new copy.
 */
package app.auth3;

import app.main.AppLogger;

import app.services.AppServices;

import app.ui.compose3.ScreenComposables;

public final class SignInWithTokenErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * invoke sets this field on the fresh copy before invokeSuspend reads it. On an instance
     * created only through the constructor, it stays null.
     */
    public Throwable error;
    public final int variant;
    public final SignInUseCase repository;

    public SignInWithTokenErrorHandler(SignInUseCase signInUseCase, kotlin.coroutines.Continuation continuation, int n) {
        super(3, continuation);
        this.variant = n;
        this.repository = signInUseCase;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable cause = (Throwable) throwable;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // Variant 0 keeps variant 0; any other value, such as 1 or 7, produces a variant-1 copy.
        switch (this.variant) {
            case 0: {
                SignInWithTokenErrorHandler signInWithTokenErrorHandler = new SignInWithTokenErrorHandler(
                        this.repository,
                        completion,
                        0
                );
                // The cause must be stored before invokeSuspend runs, because the log line is
                // built from this field. Without it, the line would read "invoke: null".
                signInWithTokenErrorHandler.error = cause;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The result of invokeSuspend is discarded, and invoke always returns Unit.
                signInWithTokenErrorHandler.invokeSuspend(unit);
                return unit;
            }
            default: {
                SignInWithTokenErrorHandler signInWithTokenErrorHandler = new SignInWithTokenErrorHandler(
                        this.repository,
                        completion,
                        1
                );
                signInWithTokenErrorHandler.error = cause;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                signInWithTokenErrorHandler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(object);
                Throwable throwable = this.error;
                kotlin.Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                // For IOException("timeout"), the logged line reads "invoke: java.io.IOException:
                // timeout".
                String message = "invoke: " + throwable;
                AppLogger.Companion.error("SignInWithCustomToken", message);
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(object);
                Throwable throwable = this.error;
                kotlin.Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                String message = "invoke: " + throwable;
                AppLogger.Companion.error("SignInWithCustomToken", message);
                return unit;
            }
        }
    }
}
