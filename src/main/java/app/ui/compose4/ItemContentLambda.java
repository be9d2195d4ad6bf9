/*
 * Captures a modifier, a background color, a content lambda and two flag words. When called with a
 * Composer, it forwards them to androidx.core.widget.j.C and ignores the int argument.
 */
package app.ui.compose4;

import kotlin.Unit;

public final class ItemContentLambda implements kotlin.jvm.functions.Function2 {
    public final long backgroundColor;
    public final d0.a_2 content;
    public final int changed;
    public final int changed1;
    public final androidx.compose.ui.Modifier modifier;

    public ItemContentLambda(androidx.compose.ui.Modifier modifier, long j, d0.a_2 composableLambda, int i, int i2) {
        this.modifier = modifier;
        this.backgroundColor = j;
        this.content = composableLambda;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        d0.a_2 composableLambda = this.content;
        // Only the first flag word gets its lowest bit forced on and goes through V.d_2.V;
        // changed1 is forwarded as stored. For example, a changed of 0 becomes 1.
        int changedInstance = V.d_2.V(this.changed | 1);
        long j = this.backgroundColor;
        int changed1 = this.changed1;
        androidx.core.widget.j.C(this.modifier, j, composableLambda, composer, changedInstance, changed1);
        return Unit.INSTANCE;
    }
}
