/*
 * Composable body that returns at once when Compose allows skipping. Otherwise it builds a
 * DropdownMenuItemsContent lambda from the two enabled flags, the two callbacks and the two ints.
 * It then passes that lambda to S.l_2.a together with visible, onDismiss and a modifier derived
 * from h0.n_2.a and 230.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ThemedSurfaceLambda implements Function2 {
    public final boolean enabledA;
    public final boolean enabledB;
    public final int minHeight;
    public final int minWidth;
    public final Function0 onDismiss;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final boolean visible;

    public ThemedSurfaceLambda(boolean z, Function0 zeroArgFunction, boolean z2, boolean z3, Function0 zeroArgFunction2, Function0 zeroArgFunction3, int i, int i2) {
        // The constructor argument order differs from the field order: visible and onDismiss come
        // first, and minWidth and minHeight come last.
        this.visible = z;
        this.onDismiss = zeroArgFunction;
        this.enabledA = z2;
        this.enabledB = z3;
        this.onFirst = zeroArgFunction2;
        this.onSecond = zeroArgFunction3;
        this.minWidth = i;
        this.minHeight = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed bits masked by 11 equal 2 and the composer may skip, the group ends
        // without anything being drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier o = androidx.compose.foundation.layout.d_2.o(h0.n_2.a, 230);
            int i = this.minWidth;
            int i2 = this.minHeight;
            // The two ints are forwarded as the last two DropdownMenuItemsContent arguments,
            // minWidth first and minHeight second.
            d0.a_2 composableLambda = d0.b_2.c(197892806, new DropdownMenuItemsContent(this.enabledA, this.enabledB, this.onFirst, this.onSecond, i, i2), composer);
            S.l_2.a(this.visible, this.onDismiss, o, 0L, null, null, null, 0L, 0.0f, 0.0f, composableLambda, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
