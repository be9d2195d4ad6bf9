package app.auth3;

import app.main.AppLogger;

import app.services.AppServices;

import app.ui.compose3.ScreenComposables;

/**
 * Logs the Throwable it is given under the SignInWithCustomToken tag. Both variants log the same
 * tag and message.
 */
public final class SignInWithTokenErrorHandler extends ud.i_2 implements Bd.f_2 {
    public Throwable error;
    public final int variant;
    public final SignInUseCase repository;

    public SignInWithTokenErrorHandler(SignInUseCase signInUseCase, sd.d_2 continuation, int n) {
        // Only 0 selects the first branch. Any other value runs the default branch, which behaves
        // the same way.
        this.variant = n;
        this.repository = signInUseCase;
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable cause = (Throwable) throwable;
        sd.d_2 completion = (sd.d_2) continuation;
        switch (this.variant) {
            case 0: {
                SignInWithTokenErrorHandler signInWithTokenErrorHandler = new SignInWithTokenErrorHandler(
                        this.repository,
                        completion,
                        0
                );
                signInWithTokenErrorHandler.error = cause;
                nd.C_2 unit = nd.C_2.a;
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
                nd.C_2 unit = nd.C_2.a;
                signInWithTokenErrorHandler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        nd.C_2 unit = nd.C_2.a;
        switch (this.variant) {
            case 0: {
                td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(object);
                Throwable throwable = this.error;
                nd.q_2 lazy = AppLogger.logger;
                AppLogger appLogger = AppServices.getAppLogger();
                // A null error still logs, as "invoke: null".
                String message = "invoke: " + throwable;
                AppLogger.error("SignInWithCustomToken", message);
                return unit;
            }
            default: {
                td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(object);
                Throwable throwable = this.error;
                nd.q_2 lazy = AppLogger.logger;
                AppLogger appLogger = AppServices.getAppLogger();
                String message = "invoke: " + throwable;
                AppLogger.error("SignInWithCustomToken", message);
                return unit;
            }
        }
    }
}
