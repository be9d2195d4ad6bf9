/*
 * Composable lambda that calls one of two modifier-only composables. Variant 0 calls
 * android.support.v4.media.session.e_2.n, and any other value calls
 * androidx.appcompat.widget.z_2.z.
 */
package app.ui.compose4;

import kotlin.Unit;

public final class DualActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;

    public DualActionLambda(androidx.compose.ui.Modifier modifier, int i, int i2) {
        // The last constructor parameter, not the middle one, selects the variant.
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches pass the constant flag word 1 through V.d_2.V and ignore the caller's int
        // argument.
        switch (i) {
            case 0:
                int changedInstance = V.d_2.V(1);
                android.support.v4.media.session.e_2.n(this.modifier, composer, changedInstance);
                return Unit.INSTANCE;
            default:
                int changedInstance2 = V.d_2.V(1);
                androidx.appcompat.widget.z_2.z(this.modifier, composer, changedInstance2);
                return Unit.INSTANCE;
        }
    }
}
