package app.library.ui;

import androidx.compose.runtime.MutableState;

/**
 * A two-argument suspend block. It passes the text to the callback when the toggle is on, and null
 * otherwise.
 */
public final class ToggleCollectorCoroutine extends ud.i_2 implements Bd.e_2 {
    public final Bd.c_2 callback;
    public final MutableState textState;
    public final MutableState toggleState;

    public ToggleCollectorCoroutine(Bd.c_2 callback, MutableState toggleState, MutableState textState, sd.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.toggleState = toggleState;
        this.textState = textState;
    }

    /**
     * Each run gets a fresh instance over the same callback and states.
     */
    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new ToggleCollectorCoroutine(this.callback, this.toggleState, this.textState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleCollectorCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (sd.d_2) p2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        td.a_2 suspended = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);
        // Both states are read when the block runs, not when it is created.
        if ((Boolean) this.toggleState.getValue()) {
            this.callback.invoke((String) this.textState.getValue());
        } else {
            this.callback.invoke(null);
        }
        return nd.C_2.a;
    }
}
