/*
 * Coroutine body that logs the name of the episode it was built with, under the tag
 * MediaServiceInterActor. invoke routes through create, runs invokeSuspend once with Unit and
 * returns Unit.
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

public final class AddToQueueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Episode episode;

    public AddToQueueAction(Episode episode, Continuation continuation) {
        super(2, continuation);
        this.episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming argument is dropped and every copy keeps the constructor's episode, so the
        // Episode passed to invoke only has to get through the cast.
        return new AddToQueueAction(this.episode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddToQueueAction addToQueueAction = (AddToQueueAction) create((Episode) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addToQueueAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Lazy lazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.appLogger();
        // Logs this.episode and never the invoke argument; a null episode throws at getName.
        HashUtils.logWithValue("addToQueue: episode: ", this.episode.getName(), appLogger, "MediaServiceInterActor");
        return Unit.INSTANCE;
    }
}
