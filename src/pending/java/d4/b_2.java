/*
 * Continuation for the static h_2.b, tied to the owner u. The field t receives the resume value
 * and v carries the label whose top bit is set on resume.
 */
package d4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import c4.m_2;

public final class b_2 extends ContinuationImpl {
    public h_2 a;
    public m_2 b;
    public Y3.b_2 c;
    public i4.i_2 d;
    public Object e;
    public i4.m_2 f;
    public Y3.c_2 r;
    public int s;
    public Object t;
    public int v;
    public final h_2 u;

    public b_2(h_2 owner, ContinuationImpl completion) {
        super(completion);
        u = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.t = result;
        // Flags the continuation as resumed before re-entering the suspending method.
        v |= 0x80000000;
        // Re-enters h_2.b with the owner, six null arguments and this continuation last, and
        // returns that call's result.
        return h_2.b(u, null, null, null, null, null, null, this);
    }
}
