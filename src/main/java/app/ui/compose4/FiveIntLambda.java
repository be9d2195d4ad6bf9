/*
 * Function2 that stores five ints. When invoked with a Composer, it passes first, second, third,
 * the flags derived from fourth, and fifth to androidx.core.widget.d_2.n.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FiveIntLambda implements Function2 {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public FiveIntLambda(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of fourth is forced on before V.d_2.V, so fourth 4 becomes 5 and fourth 5 stays 5.
        int changedFlags = V.d_2.V(this.fourth | 1);
        int i = this.third;
        int i2 = this.fifth;
        androidx.core.widget.d_2.n(this.first, this.second, i, composer, changedFlags, i2);
        return Unit.INSTANCE;
    }
}
