/*
 * Function2 that, when invoked with a Composer and an Integer, forwards the stored modifier,
 * weight and extra flags to one of three composable calls chosen by dispatchMode. Mode 0 goes to
 * androidx.core.widget.d_2.w, mode 1 goes to ComposeUiHelpers.SectionDivider, and every other
 * value goes to ComposeUiHelpers.VerticalGap.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.ui.compose3.ComposeUiHelpers;

public final class DispatchingComposable implements Function2 {
    /**
     * Taken from the constructor's last argument, not its first, and read only in invoke to pick
     * the target.
     */
    public final int dispatchMode;
    public final Modifier modifier;
    public final float weight;
    public final int flags;
    public final int flagsExtra;

    public DispatchingComposable(Modifier modifier, float f, int i, int i2, int i3) {
        this.dispatchMode = i3;
        this.modifier = modifier;
        this.weight = f;
        this.flags = i;
        this.flagsExtra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is forced on before the flags pass through V.d_2.V, so flags 6 becomes 7 and flags
        // 7 stays 7.
        int i = this.flags | 1;
        int i2 = this.flagsExtra;
        float f = this.weight;
        Modifier modifier = this.modifier;
        switch (this.dispatchMode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = V.d_2.V(i);
                androidx.core.widget.d_2.w(modifier, f, composer, changedFlags, i2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = V.d_2.V(i);
                ComposeUiHelpers.SectionDivider(modifier, f, composer2, changedFlags2, i2);
                return Unit.INSTANCE;
            // Any dispatchMode other than 0 or 1, including negative values, lands here.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = V.d_2.V(i);
                ComposeUiHelpers.VerticalGap(modifier, f, composer3, changedFlags3, i2);
                return Unit.INSTANCE;
        }
    }
}
