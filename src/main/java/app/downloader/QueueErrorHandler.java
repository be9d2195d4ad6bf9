package app.downloader;

import app.main.AppLogger;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.services.AppServices;

/**
 * Error callback for the queue handler's flows. caseIndex chooses one of two messages. invoke
 * copies the instance with its index, stores the thrown error in the copy and runs it at once.
 * Both branches log the Throwable at error level under the owner's tag and return Unit, and the
 * flow-collector argument is ignored.
 */
public final class QueueErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Written only on the copies made in invoke, never on the template instance that invoke is
     * called on.
     */
    public Throwable error;
    /**
     * 0 selects the onQueueEpisodeRemoved message; any other value selects onQueueUpdated.
     */
    public final int caseIndex;
    public final AutoDownloadQueueEpisodesHandler owner;

    public QueueErrorHandler(AutoDownloadQueueEpisodesHandler autoDownloadQueueEpisodesHandler, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.owner = autoDownloadQueueEpisodesHandler;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        int i = caseIndex;
        Throwable th2 = (Throwable) th;
        Continuation completion = (Continuation) continuation;

        switch (i) {

            case 0:

                // A new instance per call keeps concurrent errors from sharing one error field.
                QueueErrorHandler removedHandler = new QueueErrorHandler(this.owner, completion, 0);
                removedHandler.error = th2;
                Unit unit = Unit.INSTANCE;
                // The result is discarded and Unit is returned; both branches of invokeSuspend
                // return Unit without suspending.
                removedHandler.invokeSuspend(unit);
                return unit;

            default:

                // Hardcodes index 1, so any caseIndex other than 0, for example 7, is normalized
                // to 1 in the copy.
                QueueErrorHandler updatedHandler = new QueueErrorHandler(this.owner, completion, 1);
                updatedHandler.error = th2;
                Unit unit2 = Unit.INSTANCE;
                updatedHandler.invokeSuspend(unit2);
                return unit2;

        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = caseIndex;

        switch (i) {

            case 0:

                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws when obj is a failure Result, before anything is logged.
                ResultKt.throwOnFailure(obj);

                Throwable th = error;

                Lazy logger = AppLogger.lazyInstance;
                // The Throwable is passed as the third argument, so the logger gets it alongside
                // the message.
                AppServices.getLogger().error(owner.tag, "onQueueEpisodeRemoved: ", th);

                return unit;

            default:

                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                Throwable th2 = error;

                Lazy logger2 = AppLogger.lazyInstance;
                // Same pattern as case 0, differing only in the message text.
                AppServices.getLogger().error(owner.tag, "onQueueUpdated: safeDownload", th2);

                return unit;

        }

    }

}
