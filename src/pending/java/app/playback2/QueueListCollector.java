package app.playback2;

import Bd.Function2;
import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import nd.Unit;
import app.coroutine.context.Continuation;
import td.CoroutineSingletons;
import coroutine.internal.SuspendLambda;

import java.util.List;

/**
 * Applies each emitted list to the queue's state through a ListStateUpdater.
 */
public final class QueueListCollector extends SuspendLambda implements Function2 {

    public Object list;
    public final UserQueueViewModel owner;

    public QueueListCollector(UserQueueViewModel userQueueViewModel,
                              Continuation continuation) {
        super(2, continuation);
        this.owner = userQueueViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QueueListCollector queueListCollector = 
        new QueueListCollector(this.owner, continuation);
        queueListCollector.list = obj;
        return queueListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((QueueListCollector) create((List) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The list is passed on as it is, and an empty list still produces an update like any
        // other.
        ListStateUpdater update = new ListStateUpdater((List) this.list, 29);
        this.owner.updateStateQuietly(update);
        return Unit.INSTANCE;
    }
}
