/*
 * Logs each received kotlin.Pair at debug level under the MediaPlaybackService tag and does
 * nothing else. create makes a fresh instance holding the pair, and invoke runs it at once and
 * returns Unit.
 */
package app.auto.browse;

import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;

    public PlaybackStateLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object argument, Continuation completion) {
        // The new instance always gets arity 2, whatever arity this one was built with.
        PlaybackStateLogger continuation = new PlaybackStateLogger(2, completion);
        continuation.argument = argument;
        return continuation;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke requires a kotlin.Pair; any other argument fails the cast with a
        // ClassCastException before anything is logged.
        PlaybackStateLogger continuation = (PlaybackStateLogger) create((kotlin.Pair) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        kotlin.Pair pair = (kotlin.Pair) argument;
        kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.getLogger();
        // Pair's toString is used, so a pair of true and 3 is logged as (true, 3).
        String message = String.valueOf(pair);
        appLogger.getClass();
        AppLogger.Companion.debug("MediaPlaybackService", message);
        return Unit.INSTANCE;
    }
}
