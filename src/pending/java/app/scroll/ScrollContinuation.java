/*
 * Suspension frame for ScrollHandler.scroll that carries two ints, a ViewNode rectangle, an Object
 * array, the label and the result across suspensions. Resuming calls scroll with null and itself,
 * so the work continues from the stored label.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import geometry.ViewNode;

public final class ScrollContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int label;
    public final ScrollHandler owner;
    public Object result;
    public ViewNode rect;
    public Object[] values;

    public ScrollContinuation(ScrollHandler scrollHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = scrollHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, this);
    }
}
