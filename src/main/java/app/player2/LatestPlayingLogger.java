/*
 * Suspending two-argument function that writes a debug log line for an Episode. invoke passes the
 * Episode to a fresh instance through create and runs its body once. The body builds the message
 * from the episode's string form and sends it to AppLogger.Companion.debug under the tag
 * DefaultPlayerPreference. invoke returns Unit whatever the body returns.
 */
package app.player2;

import app.home.model2.Episode;
import app.main.AppLogger;
import app.services.AppServices;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Logs the latest playing entry.
 */
public final class LatestPlayingLogger
extends SuspendLambda
implements Function2<Object, Object, Object> {

    /**
     * Set only in create, and cast to Episode in invokeSuspend.
     */
    public Object playerState;

    public LatestPlayingLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Continuation create(
        Object playerState,
        Continuation<?> continuation
    ) {
        LatestPlayingLogger latest = new LatestPlayingLogger(2, continuation);
        latest.playerState = playerState;
        return latest;
    }

    @Override
    public Object invoke(
        Object p0,
        Object p1
    ) {
        // p0 must be an Episode or null; any other type throws ClassCastException here.
        LatestPlayingLogger latest = (LatestPlayingLogger) create((Episode) p0, (Continuation<?>) p1);
        Unit unit = Unit.INSTANCE;
        latest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Episode episode = (Episode) playerState;
        Lazy loggerLazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.getLogger();
        // A null episode still logs, as "getLatestPlaying: null", because string concatenation
        // accepts null.
        String message = "getLatestPlaying: " + episode;
        // getClass works as a null check: a null logger throws NullPointerException here, before
        // debug is reached.
        appLogger.getClass();
        AppLogger.Companion.debug("DefaultPlayerPreference", message);
        return Unit.INSTANCE;
    }
}
