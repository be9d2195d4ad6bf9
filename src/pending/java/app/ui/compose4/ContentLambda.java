/*
 * Captures a modifier, a ViewActionFunction, three colors and a TextStyle. When called with a
 * Composer, it forwards them to androidx.appcompat.app.b_2.c and ignores the int argument.
 */
package app.ui.compose4;

import app.ui.compose.ViewActionFunction;
import kotlin.Unit;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ViewActionFunction action;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final androidx.compose.ui.text.TextStyle textStyle;

    public ContentLambda(androidx.compose.ui.Modifier modifierCompanion, ViewActionFunction viewActionFunction, long j, long j2, long j3, androidx.compose.ui.text.TextStyle textStyle, int i) {
        this.modifier = modifierCompanion;
        this.action = viewActionFunction;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        ViewActionFunction action = this.action;
        // The flag word is always the constant 1 passed through V.d_2.V, not a stored value, so
        // every replay sends the same flags.
        int updateChangedFlags = V.d_2.V(1);
        long j = this.thirdColor;
        androidx.compose.ui.text.TextStyle textStyle = this.textStyle;
        // The three colors keep their constructor order: firstColor, secondColor and thirdColor
        // fill the third to fifth arguments of this call.
        androidx.appcompat.app.b_2.c(this.modifier, action, this.firstColor, this.secondColor, j, textStyle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
