package app.auth3;

import app.main.AppLogger;

import app.ui.compose3.ScreenComposables;

import serialization.hash.HashUtils;

public final class ClaimsChangeDetectedHandler extends ud.i_2 implements Bd.e_2 {
    public ClaimsChangeDetectedHandler(int n, sd.d_2 continuation) {
        super(n, continuation);
    }

    @Override
    public final sd.d_2 create(Object object, sd.d_2 continuation) {
        // Always passes 2 for n, whatever this instance was built with. The object argument is
        // ignored.
        return new ClaimsChangeDetectedHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ClaimsChangeDetectedHandler handler = (ClaimsChangeDetectedHandler) this.create(
                object,
                (sd.d_2) continuation
        );
        nd.C_2 unit = nd.C_2.a;
        // Runs the log step directly and returns unit regardless of what invokeSuspend returns.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(object);
        nd.q_2 lazy = AppLogger.logger;
        // This class only logs; no token refresh is started here.
        HashUtils.logMessage(
                "ForceRefreshTokenOnUserClaimsChanges",
                "User claims change detected - forcing token refresh"
        );
        return nd.C_2.a;
    }
}
