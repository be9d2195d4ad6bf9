/*
 * Suspend lambda that receives a queue List, logs it under the
 * AutoSyncPlayerQueueOnLocalQueueChange tag and then sets it as the queue of the MediaAdapter in
 * job.source. create copies the job into a new instance and parks the list in result; invoke runs
 * that instance's body once and returns Unit.
 */
package app.player3;

import app.auth5.SyncJob;
import app.services.AppServices;
import app.main.AppLogger;
import app.media.MediaAdapter;
import app.settings.ui.StateReducer;
import app.ui.compose3.ScreenComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QueueSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SyncJob job;

    public Object result;

    public QueueSyncAction(SyncJob cancelableAlarm, Continuation continuation) {
        super(2, continuation);
        this.job = cancelableAlarm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QueueSyncAction queueSyncAction = new QueueSyncAction(job, continuation);
        queueSyncAction.result = obj;
        return queueSyncAction;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // An argument that is not a List throws ClassCastException here, before any logging.
        QueueSyncAction queueSyncAction = (QueueSyncAction) create((List) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body only returns Unit or throws, so the Unit that invoke returns matches what the
        // body would have given.
        queueSyncAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The list comes from result, set by create; obj is only the resume value.
        List list = (List) result;
        kotlin.Lazy lazy = AppLogger.lazyInstance;
        AppServices.getLogger();
        String message = "Sync -> UpdateQueue: queue:".concat(od.l_2.S0((Iterable) list, "\n", null, null, new StateReducer(8), 30));
        AppLogger.Companion.debug("AutoSyncPlayerQueueOnLocalQueueChange", message);
        ((MediaAdapter) job.source).setQueue(list);
        return Unit.INSTANCE;
    }
}
