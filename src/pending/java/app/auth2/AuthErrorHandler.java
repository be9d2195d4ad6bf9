package app.auth2;

import app.main.AppLogger;

import app.core.TypedWrapper;

import app.util.HashCombiner;

import nd.C_2;
import nd.q_2;

public final class AuthErrorHandler extends ud.i_2 implements Bd.f_2 {
    public Throwable error;
    public final int kind;
    public final TypedWrapper owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Both branches log under the same tag and then rethrow the original error; only the
            // message differs: "mapToUser:" for 0 and "signIn: " for 1.
            switch (this.kind) {
                case 0:
                    td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                    ae.f_2.d0(obj);
                    Throwable error = this.error;
                    q_2 lazy = AppLogger.logger;
                    HashCombiner.logError("FirebaseAuthenticationD", "mapToUser:", error);
                    throw error;
                default:
                    td.a_2 coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                    ae.f_2.d0(obj);
                    Throwable error2 = this.error;
                    q_2 lazy2 = AppLogger.logger;
                    HashCombiner.logError("FirebaseAuthenticationD", "signIn: ", error2);
                    throw error2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AuthErrorHandler(TypedWrapper tokenManager, sd.d_2 continuation2, int i) {
        super(3, continuation2);
        this.kind = i;
        this.owner = tokenManager;
    }

    /**
     * The first argument is ignored. Each call builds a new handler that keeps this kind and
     * owner, and stores the error there.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        sd.d_2 continuation2 = (sd.d_2) obj3;
        switch (this.kind) {
            case 0:
                AuthErrorHandler authErrorHandler = new AuthErrorHandler(this.owner, continuation2, 0);
                authErrorHandler.error = th;
                C_2 unit = C_2.a;
                // invokeSuspend always throws, so this call passes th straight on to the caller.
                authErrorHandler.invokeSuspend(unit);
                return unit;
            default:
                AuthErrorHandler authErrorHandler2 = new AuthErrorHandler(this.owner, continuation2, 1);
                authErrorHandler2.error = th;
                C_2 unit2 = C_2.a;
                authErrorHandler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
