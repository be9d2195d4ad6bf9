package app.auth3;

import app.main.AppLogger;

import app.ui.compose3.ScreenComposables;

import serialization.hash.HashUtils;

public final class TokenRefreshSuccessHandler extends ud.i_2 implements Bd.e_2 {
    public TokenRefreshSuccessHandler(int n, sd.d_2 continuation) {
        super(n, continuation);
    }

    @Override
    public final sd.d_2 create(Object object, sd.d_2 continuation) {
        // Always passes 2 for n, whatever this instance was built with. The object argument is
        // ignored.
        return new TokenRefreshSuccessHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        TokenRefreshSuccessHandler handler = (TokenRefreshSuccessHandler) this.create(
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
        // This class only logs the outcome; the refresh happens elsewhere.
        HashUtils.logMessage(
                "ForceRefreshTokenOnUserClaimsChanges",
                "Token successfully refreshed due to claims change"
        );
        return nd.C_2.a;
    }
}
