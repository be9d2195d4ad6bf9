/*
 * Logs a failure under one of two fixed messages and then rethrows it unchanged, as a
 * three-argument suspend lambda. invoke takes the throwable from its second argument and the
 * continuation from its third. It builds a fresh copy with the same kind and owner, stores the
 * throwable in that copy and runs the copy's body at once. The body picks the message by kind,
 * logs and throws, so invoke never reaches its return of Unit.
 */
package app.auth2;

import app.main.AppLogger;

import app.core.TypedWrapper;

import app.logging.ErrorLog;

import kotlin.Unit;
import kotlin.Lazy;

public final class AuthErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh copy before its body runs; the body rethrows exactly this object.
     */
    public Throwable error;
    /**
     * 0 selects the mapToUser message; any other value falls to the signIn message.
     */
    public final int kind;
    public final TypedWrapper owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error = this.error;
                    Lazy lazy = AppLogger.lazyInstance;
                    ErrorLog.logError("FirebaseAuthenticationD", "mapToUser:", error);
                    throw error;
                default:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable error2 = this.error;
                    Lazy lazy2 = AppLogger.lazyInstance;
                    ErrorLog.logError("FirebaseAuthenticationD", "signIn: ", error2);
                    throw error2;
            }
        } catch (Throwable thrown) {
            // Both branches end here with their own logged error, which leaves unwrapped whether
            // it is checked or not.
            throw rethrow(thrown);
        }
    }

    public AuthErrorHandler(TypedWrapper tokenManager, kotlin.coroutines.Continuation continuation2, int i) {
        // Arity 3 matches the Function3 this class implements.
        super(3, continuation2);
        this.kind = i;
        this.owner = tokenManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj3;
        switch (this.kind) {
            case 0:
                AuthErrorHandler authErrorHandler = new AuthErrorHandler(this.owner, continuation2, 0);
                authErrorHandler.error = th;
                Unit unit = Unit.INSTANCE;
                authErrorHandler.invokeSuspend(unit);
                return unit;
            default:
                AuthErrorHandler authErrorHandler2 = new AuthErrorHandler(this.owner, continuation2, 1);
                authErrorHandler2.error = th;
                Unit unit2 = Unit.INSTANCE;
                authErrorHandler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
