/*
 * Captures the arguments of AudioBookScreenState.SheetPlacement. When called with a Composer, it
 * calls SheetPlacement with them and ignores the int argument.
 */
package app.ui.compose4;

import app.feature.AudioBookScreenState;
import kotlin.Unit;

public final class SheetPlacementLambda implements kotlin.jvm.functions.Function2 {
    public final float partialPeekHeight;
    public final float rtlAwarePeekStart;
    public final float rtlAwarePeekWidth;
    public final int changed;
    public final androidx.compose.ui.Modifier containerModifier;
    public final long sheetColor;
    public final long contentColor;
    public final float handleShape;
    public final kotlin.jvm.functions.Function0 onToggle;

    /**
     * Four floats share a type, so their order is the only guard. f, f2 and f3 become
     * rtlAwarePeekWidth, rtlAwarePeekStart and partialPeekHeight, and f4 becomes handleShape.
     */
    public SheetPlacementLambda(float f, float f2, float f3, androidx.compose.ui.Modifier modifier, long j, long j2, float f4, kotlin.jvm.functions.Function0 onToggle, int i) {
        this.rtlAwarePeekWidth = f;
        this.rtlAwarePeekStart = f2;
        this.partialPeekHeight = f3;
        this.containerModifier = modifier;
        this.sheetColor = j;
        this.contentColor = j2;
        this.handleShape = f4;
        this.onToggle = onToggle;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit forced on before V.d_2.V; for example, a stored 8
        // becomes 9.
        int changedInstance = V.d_2.V(this.changed | 1);
        float f = this.handleShape;
        kotlin.jvm.functions.Function0 onToggle = this.onToggle;
        float f2 = this.partialPeekHeight;
        // Values go out in constructor order, with the Composer and the flag word added last.
        AudioBookScreenState.SheetPlacement(this.rtlAwarePeekWidth, this.rtlAwarePeekStart, f2, this.containerModifier, this.sheetColor, this.contentColor, f, onToggle, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
