/*
 * Holds the error-handling bodies of several flows on one PrinoLinViewModel, chosen by id, as a
 * three-argument suspend lambda whose second argument is the Throwable. invoke builds a new
 * handler with the same owner and id, stores the throwable in error and runs invokeSuspend at
 * once. Ids 1, 2, 3, 5, 7 and any id above 6 only log the error under the owner's logTag with a
 * fixed label. Ids 0 and 4 map the error into state, and id 6 hands it to
 * updateStateWithDelayedReset.
 */
package app.prinolin;

import app.bookmarks.ValueStateUpdate;
import app.episode.flow.StateReducer;
import app.main.AppLogger;
import app.main.DispatchingLambda;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CoroutineErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which flow's error handling this instance performs
    public final int id;
    public final PrinoLinViewModel owner;
    /**
     * Filled in by invoke on the fresh copy before invokeSuspend runs. The constructor leaves it
     * null.
     */
    public Throwable error;

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        PrinoLinViewModel owner = this.owner;
        switch (this.id) {
            case 0:
                Throwable th = this.error;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // A cancellation returns Unit with no state change, so stopping the flow is not
                // shown as a failure. Any other throwable is mapped through owner.mapError.
                boolean z = th instanceof CancellationException;
                unit = Unit.INSTANCE;
                if (!z) {
                    owner.updateState(false, new ValueStateUpdate(owner.mapError(th), 28));
                    break;
                }
                break;
            case 1:
                Throwable th2 = this.error;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                AppLogger appLogger = AppServices.getLogger();
                String logTag = owner.logTag;
                // Only logs, and the owner's state is untouched, so the screen keeps whatever it
                // showed before the failure.
                AppLogger.Companion.errorWithThrowable(logTag, "getPrinoLinFollowers", th2);
                unit = Unit.INSTANCE;
                break;
            case 2:
                Throwable th3 = this.error;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                AppLogger appLogger2 = AppServices.getLogger();
                String logTag2 = owner.logTag;
                AppLogger.Companion.errorWithThrowable(logTag2, "isGuestUser: ", th3);
                unit = Unit.INSTANCE;
                break;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th4 = this.error;
                AppLogger appLogger3 = AppServices.getLogger();
                String logTag3 = owner.logTag;
                AppLogger.Companion.errorWithThrowable(logTag3, "observeSearchAction: ", th4);
                unit = Unit.INSTANCE;
                break;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th5 = this.error;
                // Unlike case 0, this branch does not filter CancellationException, so a
                // cancellation is also mapped into state as an error.
                owner.updateState(false, new ErrorStateUpdate(owner.mapError(th5), 0));
                unit = Unit.INSTANCE;
                break;
            case 5:
                Throwable th6 = this.error;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                AppLogger appLogger4 = AppServices.getLogger();
                String logTag4 = owner.logTag;
                AppLogger.Companion.errorWithThrowable(logTag4, "requestNotificationPermission: ", th6);
                unit = Unit.INSTANCE;
                break;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th7 = this.error;
                // Unlike case 4, the error is not mapped here. It goes as it is into a
                // DispatchingLambda together with the owner, and StateReducer(12) is passed as the
                // second state change.
                owner.updateStateWithDelayedReset(true, new DispatchingLambda(24, owner, th7), new StateReducer(12));
                unit = Unit.INSTANCE;
                break;
            // Reached by id 7, which invoke's default branch creates, and by any id outside 0 to
            // 6.
            default:
                Throwable th8 = this.error;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                AppLogger appLogger5 = AppServices.getLogger();
                String logTag5 = owner.logTag;
                AppLogger.Companion.errorWithThrowable(logTag5, "triggerAutoDownload: ", th8);
                unit = Unit.INSTANCE;
                break;
        }
        // Every branch that completes sets unit to Unit.INSTANCE without suspending, so this never
        // returns the suspended marker.
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case recreates the handler with its own id, except default, which sets 7. The first
        // argument is ignored, the second becomes error and the third is the continuation.
        switch (this.id) {
            case 0:
                CoroutineErrorHandler handler = new CoroutineErrorHandler(this.owner, (Continuation) obj3, 0);
                handler.error = (Throwable) obj2;
                // The value of invokeSuspend is discarded and Unit is returned, which matches
                // because no branch suspends.
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                CoroutineErrorHandler handler2 = new CoroutineErrorHandler(this.owner, (Continuation) obj3, 1);
                handler2.error = (Throwable) obj2;
                handler2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                CoroutineErrorHandler handler3 = new CoroutineErrorHandler(this.owner, (Continuation) obj3, 2);
                handler3.error = (Throwable) obj2;
                handler3.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                CoroutineErrorHandler handler4 = new CoroutineErrorHandler(this.owner, (Continuation) obj3, 3);
                handler4.error = (Throwable) obj2;
                handler4.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                CoroutineErrorHandler handler5 = new CoroutineErrorHandler(this.owner, (Continuation) obj3, 4);
                handler5.error = (Throwable) obj2;
                handler5.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                CoroutineErrorHandler handler6 = new CoroutineErrorHandler(this.owner, (Continuation) obj3, 5);
                handler6.error = (Throwable) obj2;
                handler6.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                CoroutineErrorHandler handler7 = new CoroutineErrorHandler(this.owner, (Continuation) obj3, 6);
                handler7.error = (Throwable) obj2;
                handler7.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineErrorHandler handler8 = new CoroutineErrorHandler(this.owner, (Continuation) obj3, 7);
                handler8.error = (Throwable) obj2;
                handler8.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public CoroutineErrorHandler(PrinoLinViewModel owner, Continuation continuation, int i) {
        // Arity 3 matches Function3, and only the second and third arguments are used.
        super(3, continuation);
        this.id = i;
        this.owner = owner;
    }
}
