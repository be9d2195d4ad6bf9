/*
 * Handles a failure while saving a queue item. Called with a collector, the throwable and a
 * continuation, it logs an error under the preferences' tag with the text "saveItem: " followed by
 * the item, then returns Unit without rethrowing. invoke builds a fresh instance with the same
 * variant, stores the caught throwable in it and runs it directly. Both variants follow the same
 * logging steps.
 */
package app.itemstore;

import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import app.main.AppLogger;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import player.queue.dto.PlayableMediaQueueDTO;
import app.services.AppServices;
import util.ResultUtils;

public final class SaveItemErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled in by invoke on the new instance before invokeSuspend reads it for the log entry.
     */
    public Throwable throwable;
    /**
     * Only 0 and every other value are distinguished, and both branches run identical steps.
     */
    public final int variant;
    public final NonSafeComplexPreferences preferences;
    public final PlayableMediaQueueDTO item;

    public SaveItemErrorHandler(NonSafeComplexPreferences nonSafeComplexPreferences, PlayableMediaQueueDTO playableMediaQueueDTO, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.preferences = nonSafeComplexPreferences;
        this.item = playableMediaQueueDTO;
    }

    @Override
    public final Object invoke(Object obj, Object th, Object continuation) {
        // The handler emits nothing to this collector.
        FlowCollector2 flowCollector2 = (FlowCollector2) obj;
        Throwable error = (Throwable) th;
        Continuation continuation2 = (Continuation) continuation;
        switch (this.variant) {
            case 0: {
                SaveItemErrorHandler saveItemErrorHandler = new SaveItemErrorHandler(this.preferences, this.item, continuation2, 0);
                saveItemErrorHandler.throwable = error;
                // The result of invokeSuspend is discarded and Unit is returned; that path always
                // ends in Unit and never suspends, so nothing is lost.
                saveItemErrorHandler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                SaveItemErrorHandler saveItemErrorHandler = new SaveItemErrorHandler(this.preferences, this.item, continuation2, 1);
                saveItemErrorHandler.throwable = error;
                saveItemErrorHandler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure(obj);
                Lazy lazy = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                // The message is built by string concatenation, so the item's toString output goes
                // into the log, and a null item appears as "null".
                AppLogger.Companion.errorWithThrowable(this.preferences.getTAG(), "saveItem: " + this.item, this.throwable);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure(obj);
                Lazy lazy = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                AppLogger.Companion.errorWithThrowable(this.preferences.getTAG(), "saveItem: " + this.item, this.throwable);
                return Unit.INSTANCE;
            }
        }
    }
}
