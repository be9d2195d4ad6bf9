/*
 * A suspend lambda shaped like a Kotlin flow catch handler, taking a collector, the thrown cause
 * and a continuation. The cause is turned into a message resource by the view model's
 * commonFailureMessage, and that message is pushed through updateStateInternal inside a
 * StateReducer. invoke builds a fresh instance for each error, carrying over the variant and
 * storing the cause, then runs its body at once.
 */
package flow.sorted;

import app.action.StateReducer;
import app.common.BaseViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandlerContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before the body runs, and read only by
     * invokeSuspend.
     */
    public Throwable cause;
    public final HistoryViewModel collector;
    /**
     * Chooses the branch in invoke and invokeSuspend, where only zero versus non-zero matters.
     */
    public final int retries;

    public ErrorHandlerContinuation(HistoryViewModel historyViewModel, Continuation continuation2, int n2) {
        super(3, continuation2);
        this.retries = n2;
        this.collector = historyViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int retries = this.retries;
        FlowCollector flowCollector = (FlowCollector) object;
        Throwable throwable = (Throwable) object2;
        Continuation continuation2 = (Continuation) object3;
        // The two branches differ only in the variant they pass on, so a non-zero value such as 5
        // becomes 1 in the new instance.
        switch (retries) {
            case 0: {
                ErrorHandlerContinuation errorHandlerContinuation = new ErrorHandlerContinuation(this.collector, continuation2, 0);
                errorHandlerContinuation.cause = throwable;
                // Runs the body directly with Unit as the result, and because the body has no
                // suspension point the caller gets Unit back.
                return errorHandlerContinuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ErrorHandlerContinuation errorHandlerContinuation = new ErrorHandlerContinuation(this.collector, continuation2, 1);
                errorHandlerContinuation.cause = throwable;
                return errorHandlerContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BaseViewModel collector = this.collector;
        switch (this.retries) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the coroutine resumed with a failure, so no state update happens
                // in that case.
                kotlin.ResultKt.throwOnFailure(result);
                int messageRes = collector.commonFailureMessage(this.cause);
                // Passes false and reducer code 24; the non-zero branch below is identical except
                // that it uses 23.
                collector.updateStateInternal(false, new StateReducer(messageRes, 24));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                int messageRes = collector.commonFailureMessage(this.cause);
                collector.updateStateInternal(false, new StateReducer(messageRes, 23));
                return Unit.INSTANCE;
            }
        }
    }
}
