/*
 * Coroutine body that writes a debug line tagged UserQueueViewModel with the text
 * "onPlayItemFromQueue " followed by the mediaId captured at construction. invoke() casts its
 * first argument to Unit and passes it to create(), which ignores it and builds a new instance
 * from the same fields. The body runs at once, never suspends and returns Unit.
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

public final class QueuePlayLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserQueueViewModel this$0;
    public final String mediaId;

    public QueuePlayLogger(UserQueueViewModel userQueueViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = userQueueViewModel;
        this.mediaId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueuePlayLogger(this.this$0, this.mediaId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any non-null argument that is not Unit fails this cast before the log line is written.
        return ((QueuePlayLogger) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger().getClass();
        AppLogger.Companion.debug("UserQueueViewModel", "onPlayItemFromQueue " + this.mediaId);
        return Unit.INSTANCE;
    }
}
