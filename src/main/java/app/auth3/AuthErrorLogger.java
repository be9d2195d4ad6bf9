/*
 * A Function1 callback that takes a Throwable and logs it under the "SignInWithCustomToken" tag.
 * The kind field picks the logging call and its label, and the callback always returns Unit.
 */
package app.auth3;

import app.main.AppLogger;

import app.services.AppServices;

public final class AuthErrorLogger implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final SignInUseCase repository;

    public AuthErrorLogger(SignInUseCase signInUseCase, int n) {
        this.kind = n;
        this.repository = signInUseCase;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The cast is unchecked, so any argument other than a Throwable or null throws
        // ClassCastException here.
        Throwable error = (Throwable) object;
        switch (this.kind) {
            case 0: {
                kotlin.Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                // Kind 0 logs only the throwable's text. IllegalStateException("x") gives "invoke:
                // java.lang.IllegalStateException: x", and null gives "invoke: null".
                String message = "invoke: " + error;
                AppLogger.Companion.error("SignInWithCustomToken", message);
                return unit;
            }
            // Kind 1 and every other value pass the throwable itself to errorWithThrowable; the
            // two branches differ only in the label string.
            case 1: {
                kotlin.Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                AppLogger.Companion.errorWithThrowable("SignInWithCustomToken", "setupFCMToken", error);
                return unit;
            }
            default: {
                kotlin.Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                AppLogger.Companion.errorWithThrowable("SignInWithCustomToken", "identifyUserInCrashlytics", error);
                return unit;
            }
        }
    }
}
