/*
 * Captures the arguments of AudioBookScreenState.ExpandableSheet. When called with a Composer, it
 * calls ExpandableSheet with them and ignores the int argument.
 */
package app.ui.compose4;

import app.feature.AudioBookScreenState;
import kotlin.Unit;

public final class ExpandableSheetLambda implements kotlin.jvm.functions.Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final float rtlAwareRestartOffset;
    public final float rtlAwareStartOffset;
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The two leading floats are the RTL-aware offsets and f3 is the elevation. All three share a
     * type, so a swapped order would still compile but would pass the wrong values.
     */
    public ExpandableSheetLambda(float f, float f2, androidx.compose.ui.Modifier modifier, long j, long j2, float f3, kotlin.jvm.functions.Function0 onDismiss, int i) {
        this.rtlAwareStartOffset = f;
        this.rtlAwareRestartOffset = f2;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevation = f3;
        this.onDismiss = onDismiss;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit forced on before V.d_2.V; for example, a stored 0
        // becomes 1.
        int changedInstance = V.d_2.V(this.changed | 1);
        float f = this.elevation;
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        // Arguments go out in constructor order, with the Composer and the flag word appended at
        // the end.
        AudioBookScreenState.ExpandableSheet(this.rtlAwareStartOffset, this.rtlAwareRestartOffset, this.modifier, this.backgroundColor, this.contentColor, f, onDismiss, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
