/*
 * Logs a throwable under the tag QueueLocalDS. Mode 0 labels it getLatestQueue and any other mode
 * labels it getQueueUpdates. invoke builds a fresh instance with the same repository and mode,
 * stores the throwable in loadedSettings, runs invokeSuspend directly and returns Unit. Its first
 * argument is ignored.
 */
package app.queue;

import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class QueueErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int dataSource;
    public final QueueRepository episodesToAdd$delegate;
    /**
     * The throwable to log. invoke sets it on the fresh instance before invokeSuspend reads it.
     */
    public Throwable loadedSettings;

    public QueueErrorLogger(QueueRepository repository, Continuation completion, int mode) {
        super(3, completion);
        this.dataSource = mode;
        this.episodesToAdd$delegate = repository;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        int mode = this.dataSource;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        // A new instance per call means the throwable is never stored on the instance that
        // receives invoke.
        switch (mode) {
            case 0: {
                QueueErrorLogger lambda = new QueueErrorLogger(this.episodesToAdd$delegate, continuation, 0);
                lambda.loadedSettings = throwable;
                Unit unit = Unit.INSTANCE;
                // invokeSuspend returns Unit in both modes, so calling it directly and ignoring
                // its result completes the work.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                QueueErrorLogger lambda = new QueueErrorLogger(this.episodesToAdd$delegate, continuation, 1);
                lambda.loadedSettings = throwable;
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        // Mode 0 selects the getLatestQueue message; every other value, negative included, selects
        // getQueueUpdates.
        switch (this.dataSource) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                Throwable it = this.loadedSettings;
                kotlin.Lazy lazyLogger = AppLogger.lazyInstance;
                AppServices.getLogger();
                // The throwable is passed as the third argument, alongside the tag and a label
                // that ends in a colon and a space.
                AppLogger.Companion.error("QueueLocalDS", "getLatestQueue: ", it);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                Throwable it = this.loadedSettings;
                kotlin.Lazy lazyLogger = AppLogger.lazyInstance;
                AppServices.getLogger();
                AppLogger.Companion.error("QueueLocalDS", "getQueueUpdates: ", it);
                return unit;
            }
        }
    }
}
