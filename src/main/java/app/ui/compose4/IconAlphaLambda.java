/*
 * Composable content lambda that draws an icon through S.r0_2.a in the stored tint. The current
 * value of a float State goes into its graphics modifier, and
 * DividerPaddings.Companion.mirrorIfLtr wraps the result.
 */
package app.ui.compose4;

import app.feature.DividerPaddings;
import kotlin.Unit;

public final class IconAlphaLambda implements kotlin.jvm.functions.Function2 {
    public final long tint;
    public final androidx.compose.runtime.State alpha;

    public IconAlphaLambda(long j, androidx.compose.runtime.State state) {
        this.tint = j;
        this.alpha = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip when nothing changed since the last composition.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The alpha State is read during composition, so a new alpha value makes this lambda
            // recompose. The icon gets an empty content description.
            S.r0_2.a(me.l_2.s0(2131231231, composer, 0), "", DividerPaddings.Companion.mirrorIfLtr(androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.d_2.k(h0.n_2.a, 18), 0.0f, 0.0f, 0.0f, 0.0f, ((Number) this.alpha.getValue()).floatValue(), null, false, 130815)), this.tint, composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
