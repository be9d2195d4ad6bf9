/*
 * Function2 that calls ComposeUiHelpers.PageHeaderDivider with the stored modifier and stroke
 * width each time it is invoked with a Composer.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.compose3.ComposeUiHelpers;
import kotlin.Unit;

public final class ProgressLambda implements Function2 {
    public final Modifier modifier;
    public final float strokeWidth;

    public ProgressLambda(Modifier modifier, float f, int i) {
        this.modifier = modifier;
        this.strokeWidth = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // V.d_2.V always receives the constant 7, whatever was passed to the constructor.
        int changedFlags = V.d_2.V(7);
        Modifier modifier = this.modifier;
        ComposeUiHelpers.PageHeaderDivider(modifier, this.strokeWidth, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
