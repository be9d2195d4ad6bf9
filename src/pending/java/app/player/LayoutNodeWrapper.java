/*
 * Builds its pointer delegate once in the constructor from a PointerInputHandler that holds this
 * wrapper, and attaches it through L0; G and w then pass straight to that delegate. C copies the
 * focus flag from the state it is given. d measures the child with padding on both sides.
 */
package app.player;

import A0.G_2;
import A0.N;
import A0.j;
import A0.k_2;

import E0.O;
import E0.Q_2;
import E0.S_2;
import E0.b0_2;

import G0.n_2;
import G0.o0_2;
import G0.y_2;

import m0.q_2;

import od.u_2;

// Tracks focus, forwards pointer input to a delegate node and lays out its child inside padding
public final class LayoutNodeWrapper extends G0.n_2 implements G0.y_2, G0.o0_2, m0.c_2 {
    public boolean hasFocus;
    public kotlin.jvm.functions.Function0 callback;
    public final N delegate;

    public LayoutNodeWrapper(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
        PointerInputHandler handler = new PointerInputHandler(this, null);
        j emptyEvent = G_2.a;
        N node = new N(null, null, null, handler);
        L0(node);
        this.delegate = node;
    }

    @Override
    public final void C(q_2 focusState) {
        this.hasFocus = focusState.b();
    }

    @Override
    public final void G() {
        this.delegate.G();
    }

    @Override
    public final Q_2 d(S_2 measureScope, O measurable, long constraints) {
        int verticalPadding = measureScope.k0(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalPadding = measureScope.k0(androidx.compose.foundation.text.handwriting.a_2.b);
        // Each axis uses twice its padding, and these totals go to l0 with the incoming
        // constraints before the child is measured.
        int horizontalSpace = horizontalPadding * 2;
        int verticalSpace = verticalPadding * 2;
        b0_2 placeable = measurable.w(android.support.v4.media.session.b_2.l0(horizontalSpace, verticalSpace, constraints));
        // The reported size is the placeable's size less the doubled padding, e.g. 100 wide with 8
        // px padding gives 84; the single paddings become placement offsets.
        int height = placeable.b - verticalSpace;
        int width = placeable.a_3 - horizontalSpace;
        A.b0_2 placementBlock = new A.b0_2(placeable, horizontalPadding, verticalPadding, 1);
        return measureScope.y(width, height, u_2.a, placementBlock);
    }

    @Override
    public final void w(j pointerEvent, k_2 pass, long bounds) {
        this.delegate.w(pointerEvent, pass, bounds);
    }
}
