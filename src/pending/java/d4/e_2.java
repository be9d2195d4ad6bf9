/*
 * Continuation for h_2.d on the owner t. The field s receives the resume value and u carries the
 * label word.
 */
package d4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import i4.m_2;

public final class e_2 extends ContinuationImpl {
    public h_2 a;
    public Y3.b_2 b;
    public i4.i_2 c;
    public Object d;
    public m_2 e;
    public Y3.c_2 f;
    public int r;
    public Object s;
    public int u;
    public final h_2 t;

    public e_2(h_2 owner, ContinuationImpl completion) {
        super(completion);
        t = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.s = result;
        // Flags the continuation as resumed before re-entering the suspending method.
        u |= 0x80000000;
        // Re-enters d on the owner with five null arguments and this continuation, and returns
        // that call's result.
        return t.d(null, null, null, null, null, this);
    }
}
