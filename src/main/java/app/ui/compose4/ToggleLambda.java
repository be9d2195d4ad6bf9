/*
 * Composable body with two branches selected by variant. Both call S.V0_2.l with onClick, a
 * modifier built from h0.n_2.a and 40, the inverse of enabled, and a ReloadSession content lambda.
 * The branches differ only in the composable key and in ReloadSession's second argument, which is
 * 0 or 1.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ToggleLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;
    public final int index;

    /**
     * Arguments arrive as index, variant, onClick, enabled. ScaffoldLambda passes variant 0 with
     * onAction and variant 1 with onBack.
     */
    public ToggleLambda(int i, int i2, Function0 zeroArgFunction, boolean z) {
        this.variant = i2;
        this.enabled = z;
        this.onClick = zeroArgFunction;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // S.V0_2.l receives the negation of enabled, so enabled true passes false.
                    boolean z = !this.enabled;
                    Modifier d = androidx.compose.foundation.layout.d_2.d(h0.n_2.a, 40);
                    d0.a_2 composableLambda = d0.b_2.c(-1877888581, new ReloadSession(this.index, 0), composer);
                    S.V0_2.l(this.onClick, d, z, null, null, null, composableLambda, composer, 805306416, 504);
                }
                return Unit.INSTANCE;
            // Handles variant 1 and every other value except 0.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean z2 = !this.enabled;
                    Modifier d2 = androidx.compose.foundation.layout.d_2.d(h0.n_2.a, 40);
                    d0.a_2 composableLambda2 = d0.b_2.c(1066668605, new ReloadSession(this.index, 1), composer2);
                    S.V0_2.l(this.onClick, d2, z2, null, null, null, composableLambda2, composer2, 805306416, 504);
                }
                return Unit.INSTANCE;
        }
    }
}
