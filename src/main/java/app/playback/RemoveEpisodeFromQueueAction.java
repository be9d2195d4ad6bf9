/*
 * Coroutine body that writes a debug line with an episode id under the tag MediaServiceInterActor.
 * The id is fixed in the constructor. invoke checks its Boolean argument and then discards it, and
 * create copies only the id onto the new instance.
 */
package app.playback;

import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveEpisodeFromQueueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String episodeId;

    public RemoveEpisodeFromQueueAction(String str, Continuation continuation) {
        super(2, continuation);
        this.episodeId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveEpisodeFromQueueAction(this.episodeId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        RemoveEpisodeFromQueueAction removeEpisodeFromQueueAction = (RemoveEpisodeFromQueueAction) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeEpisodeFromQueueAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Lazy lazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.appLogger();
        String str = this.episodeId;
        // A null episodeId makes concat throw a NullPointerException, so nothing is logged.
        String str2 = "removeEpisodeFromQueue: episodeId: ".concat(str);
        // getClass throws at once if appLogger returned null. The line itself is written through
        // the static Companion.debug, not through the instance.
        appLogger.getClass();
        AppLogger.Companion.debug("MediaServiceInterActor", str2);
        return Unit.INSTANCE;
    }
}
