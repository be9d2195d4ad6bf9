/*
 * Keeps the state of FlowUtils.collectSafely across a suspension: collector, flag, owner and
 * group, plus the last result and label. On resume collectSafely is called again with null, null
 * and false, so the saved fields are what that call has to work with.
 */
package app.common.flow;

import app.billing.FlowSlot;
import app.billing.FlowSubscription;
import kotlin.coroutines.Continuation;

public final class FlowSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector2 collector;
    public boolean flag;
    public FlowSlot owner;
    public FlowSubscription group;
    public Object result;
    public int label;

    public FlowSuspendContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectSafely(null, null, false, this);
    }
}
