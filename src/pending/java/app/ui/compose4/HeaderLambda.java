/*
 * Composable lambda that calls androidx.appcompat.app.a_2.t with a stored modifier and two floats
 * when called with a Composer. It ignores its int argument.
 */
package app.ui.compose4;

import app.lambda.SwitchStyleF;
import kotlin.Unit;

public final class HeaderLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float actions;
    public final float width;

    public HeaderLambda(androidx.compose.ui.Modifier modifier, float f, float f2, int i) {
        d0.a_2 style = SwitchStyleF.style;
        this.modifier = modifier;
        this.actions = f;
        this.width = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        d0.a_2 composableLambda = SwitchStyleF.style;
        // The flag word is the fixed value 196663 passed through V.d_2.V on every call, not a
        // stored value.
        int updateChangedFlags = V.d_2.V(196663);
        float f = this.actions;
        float f2 = this.width;
        // The floats keep their constructor order: actions is passed before width.
        androidx.appcompat.app.a_2.t(this.modifier, f, f2, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
