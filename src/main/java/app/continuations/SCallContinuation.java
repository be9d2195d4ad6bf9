/*
 * Continuation for NavigationParamsCollector.process. On resume it stores the value in result and
 * calls process again with a null argument and itself.
 */
package app.continuations;

public final class SCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int state;

    public final NavigationParamsCollector owner;

    public SCallContinuation(final NavigationParamsCollector s, final kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        owner = s;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a state of 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
