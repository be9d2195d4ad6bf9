/*
 * Coroutine body that writes one debug line naming an episode under the tag
 * MediaServiceInterActor, and does nothing else. invoke builds a fresh instance through create,
 * which stores the Episode argument in L$0. It then runs invokeSuspend on that new instance with
 * Unit and returns Unit.
 */
package app.playback;

import app.home.model2.Episode;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import serialization.hash.HashUtils;

public final class AddEpisodeToLastInQueueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity 2 goes to the base class, and the argument is stored on the new instance
        // rather than on this one, so this object can be run again with other arguments.
        AddEpisodeToLastInQueueAction addEpisodeToLastInQueueAction = new AddEpisodeToLastInQueueAction(2, continuation);
        addEpisodeToLastInQueueAction.L$0 = obj;
        return addEpisodeToLastInQueueAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an Episode is rejected here with a ClassCastException,
        // before anything is logged.
        AddEpisodeToLastInQueueAction addEpisodeToLastInQueueAction = (AddEpisodeToLastInQueueAction) create((Episode) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addEpisodeToLastInQueueAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // A null episode gets past the casts but throws at getName below, so no line is written.
        Episode episode = (Episode) this.L$0;
        Lazy lazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.appLogger();
        HashUtils.logWithValue("addEpisodeToLastInQueue: episode: ", episode.getName(), appLogger, "MediaServiceInterActor");
        return Unit.INSTANCE;
    }

    public AddEpisodeToLastInQueueAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
