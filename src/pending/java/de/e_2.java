/*
 * Wraps a ue.F_2 delegate so that the first close also calls c() on the A4.c_2 held in the shared
 * state.
 */
package de;

public final class e_2 extends ue.n_2 {
    public final f_2 b;
    public final A0.y_2 c;

    public e_2(f_2 owner, A0.y_2 state, ue.F_2 delegate) {
        super(delegate);
        b = owner;
        c = state;
    }

    @Override
    public final void close() {
        f_2 lock = this.b;
        A0.y_2 state = this.c;
        // Only the first close proceeds; later calls return early.
        synchronized (lock) {
            if (state.a) {
                return;
            }
            state.a = true;
        }
        // super.close and the c() call run outside the lock, after state.a is set, so if either
        // throws the wrapper still stays marked closed.
        super.close();
        ((A4.c_2) this.c.b).c();
    }
}
