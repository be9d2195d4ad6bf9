/*
 * Captures a modifier and four ints. When called with a Composer, it forwards them to
 * androidx.core.widget.d_2.x and ignores the int argument.
 */
package app.ui.compose4;

import kotlin.Unit;

public final class SpacedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int bottom;
    public final androidx.compose.ui.Modifier modifier;
    public final int start;
    public final int end;
    public final int top;

    public SpacedContentLambda(androidx.compose.ui.Modifier modifier, int i, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.start = i;
        this.end = i2;
        this.top = i3;
        this.bottom = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The top field is used as the flag word: it gets its lowest bit forced on and goes
        // through V.d_2.V. The bottom field is passed last as stored.
        androidx.core.widget.d_2.x(this.modifier, this.start, this.end, composer, V.d_2.V(this.top | 1), this.bottom);
        return Unit.INSTANCE;
    }
}
