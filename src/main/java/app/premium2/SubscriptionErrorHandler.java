/*
 * Error handler lambda for PremiumSubscriptionViewModel with six branches: invoke receives a
 * collector, the thrown error and a continuation, builds a fresh handler carrying the same
 * caseIndex and that error, and runs its invokeSuspend at once. invokeSuspend then branches on
 * caseIndex: some branches only log the error with a message prefix, two also push a failure
 * message into the view model state, and the last pushes a fixed state update unless the error is
 * a cancellation.
 */
package app.premium2;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import app.main.AppLogger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.services.AppServices;
import app.timeline2.IntStateUpdate;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;

// Handles errors of the subscription flows; caseIndex selects which flow failed
public final class SubscriptionErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both invoke and invokeSuspend; values 0 to 4 keep their own branch and
     * any other value runs branch 5.
     */
    public final int caseIndex;
    /**
     * Set by invoke on the fresh handler just before invokeSuspend runs; branches 1 and 2 call
     * toString on it, so there it must be non-null.
     */
    public Throwable error;
    /**
     * View model whose screenTag tags the log line of every branch and whose state the failure
     * branches update.
     */
    public final PremiumSubscriptionViewModel viewModel;

    /**
     * Arity 3 matches Function3; the given continuation becomes the completion passed to
     * SuspendLambda.
     */
    public SubscriptionErrorHandler(PremiumSubscriptionViewModel viewModel, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Does not suspend: each call builds a new handler rather than reusing this one, so separate
     * errors never share the error field, and the value returned by invokeSuspend is dropped in
     * favour of Unit.
     */
    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        int index = this.caseIndex;
        Throwable th2 = (Throwable) th;
        Continuation completion = (Continuation) continuation;
        switch (index) {
            case 0: {
                SubscriptionErrorHandler handler = new SubscriptionErrorHandler(this.viewModel, completion, 0);
                handler.error = th2;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SubscriptionErrorHandler handler = new SubscriptionErrorHandler(this.viewModel, completion, 1);
                handler.error = th2;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SubscriptionErrorHandler handler = new SubscriptionErrorHandler(this.viewModel, completion, 2);
                handler.error = th2;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SubscriptionErrorHandler handler = new SubscriptionErrorHandler(this.viewModel, completion, 3);
                handler.error = th2;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SubscriptionErrorHandler handler = new SubscriptionErrorHandler(this.viewModel, completion, 4);
                handler.error = th2;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any caseIndex outside 0 to 4, including negatives, is normalised to 5 here.
                SubscriptionErrorHandler handler = new SubscriptionErrorHandler(this.viewModel, completion, 5);
                handler.error = th2;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Runs without suspending and returns Unit from every branch; $result is passed to
     * ScreenComposables.throwIfFailure before error is read.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        PremiumSubscriptionViewModel viewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppServices.createTimestampExtrasKey();
                // Branch 0 only logs at error level with the throwable; the view model state is
                // left unchanged.
                AppLogger.Companion.errorWithThrowable(viewModel.screenTag, "checkIfUserCancelledHisSubscription: ", error);
                return unit;
            }
            case 1: {
                CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppServices.createTimestampExtrasKey();
                String tag = viewModel.screenTag;
                String message = error.toString();
                AppLogger.Companion.debug(tag, message);
                // Branches 1 and 2 are identical: the message id derived from the error is wrapped
                // with 10 in an IntStateUpdate and applied through updateStateInternal with false.
                int messageId = viewModel.commonFailureMessage(error);
                viewModel.updateStateInternal(false, new IntStateUpdate(messageId, 10));
                return unit;
            }
            case 2: {
                CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppServices.createTimestampExtrasKey();
                String tag = viewModel.screenTag;
                String message = error.toString();
                AppLogger.Companion.debug(tag, message);
                int messageId = viewModel.commonFailureMessage(error);
                viewModel.updateStateInternal(false, new IntStateUpdate(messageId, 10));
                return unit;
            }
            case 3: {
                CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppServices.createTimestampExtrasKey();
                // Branches 3 and 4 also only log, differing from branch 0 just in the message
                // prefix.
                AppLogger.Companion.errorWithThrowable(viewModel.screenTag, "isGuestUser: ", error);
                return unit;
            }
            case 4: {
                CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppServices.createTimestampExtrasKey();
                AppLogger.Companion.errorWithThrowable(viewModel.screenTag, "observeConnection: ", error);
                return unit;
            }
            default: {
                CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppServices.createTimestampExtrasKey();
                AppLogger.Companion.errorWithThrowable(viewModel.screenTag, "onSubscribeToPremium: ", error);
                // Kotlin's coroutine cancellation exception is this same class on the JVM, so a
                // cancellation is logged but leaves the state as it was.
                if (!(error instanceof CancellationException)) {
                    viewModel.updateStateQuietly(new StateUpdater(false, 29));
                }
                return unit;
            }
        }
    }
}
