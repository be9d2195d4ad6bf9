/*
 * Passes each list it receives into a UserQueueViewModel's state. For every list, invoke makes a
 * new instance through create holding that list. Its body wraps the list in a ListStateUpdater and
 * applies it with updateStateQuietly.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class QueueListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // The list reference is stored as given. Whether it is copied depends on ListStateUpdater,
        // not on this class.
        queueListCollector.list = obj;
        return queueListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-List argument fails here with ClassCastException, and a null list passes the cast.
        return ((QueueListCollector) create((List) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // throwIfFailure runs on the resume value before this, so the update is only built
        // afterward.
        ListStateUpdater update = new ListStateUpdater((List) this.list, 29);
        this.owner.updateStateQuietly(update);
        return Unit.INSTANCE;
    }
}
