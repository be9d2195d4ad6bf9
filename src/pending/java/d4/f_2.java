/*
 * Continuation for h_2.a on the owner d; c receives the resume value and e carries the label.
 */
package d4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class f_2 extends ContinuationImpl {
    public h_2 a;
    public k_2 b;
    public Object c;
    public int e;
    public final h_2 d;

    public f_2(h_2 owner, ContinuationImpl completion) {
        super(completion);
        d = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.c = result;
        // Flags the continuation as resumed before re-entering the suspending method.
        e |= 0x80000000;
        // Re-enters a with a null k_2 and this continuation.
        return d.a(null, this);
    }
}
