/*
 * Coroutine body that writes one debug line tagged UserQueueViewModel with the mediaId captured at
 * construction, such as "onItemDeleted 42" for id "42". invoke() unboxes its Boolean argument and
 * builds a fresh instance through create(), which drops that argument and reuses the view model
 * and mediaId. It then runs the body, which never suspends and returns Unit.
 */
package app.playback2;

import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QueueItemDeletedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserQueueViewModel this$0;
    public final String mediaId;

    public QueueItemDeletedLogger(UserQueueViewModel userQueueViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = userQueueViewModel;
        this.mediaId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueueItemDeletedLogger(this.this$0, this.mediaId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean cast and unboxing throw on null or on any other type, even though the value
        // is not used afterwards.
        return ((QueueItemDeletedLogger) create(((Boolean) obj).booleanValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger().getClass();
        AppLogger.Companion.debug("UserQueueViewModel", "onItemDeleted " + this.mediaId);
        return Unit.INSTANCE;
    }
}
