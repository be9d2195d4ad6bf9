/*
 * Suspend lambda with two parameters that receives an Episode and writes a debug log line naming
 * it. It does no other work and finishes without suspending.
 */
package app.startup;

import app.home.model2.Episode;
import app.main.AppLogger;
import app.ui.compose3.ScreenComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.services.AppServices;

public final class SaveLatestPlayingEpisodeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public SaveLatestPlayingEpisodeLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Creates a new instance with arity 2 and keeps the incoming Episode in result for
     * invokeSuspend to read.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLatestPlayingEpisodeLambda saveLatestPlayingEpisodeLambda = new SaveLatestPlayingEpisodeLambda(2, continuation);
        saveLatestPlayingEpisodeLambda.result = obj;
        return saveLatestPlayingEpisodeLambda;
    }

    /**
     * Casts the first argument to Episode, runs a fresh instance's body immediately, and returns
     * Unit no matter what that body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLatestPlayingEpisodeLambda saveLatestPlayingEpisodeLambda = (SaveLatestPlayingEpisodeLambda) create((Episode) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLatestPlayingEpisodeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Episode episode = (Episode) this.result;
        kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
        // getClass() on the fetched logger makes a null logger fail here with a
        // NullPointerException before anything is logged.
        AppLogger appLogger = AppServices.getLogger();
        String message = "invoke() called " + episode;
        appLogger.getClass();
        // The message is "invoke() called " followed by the Episode's toString, for example
        // "invoke() called Episode(...)". It is logged under the tag SaveLatestPlayingEpisod.
        AppLogger.Companion.debug("SaveLatestPlayingEpisod", message);
        return Unit.INSTANCE;
    }
}
