/*
 * Composable content lambda that shows the text for the stored resource id, looked up through
 * app.ui4.UiUtils.getStringResource, in the captured color and TextStyle.
 */
package app.ui.compose4;

import S.O1_2;

import kotlin.Unit;

public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final Integer resourceId;
    public final androidx.compose.ui.text.TextStyle textStyle;

    public TextLambda(Integer num, long j, androidx.compose.ui.text.TextStyle textStyle) {
        this.resourceId = num;
        this.color = j;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip when nothing changed since the last composition.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text, the color and the style are supplied; the other parameters of O1_2.b
            // receive zero, null or false values.
            O1_2.b(app.ui4.UiUtils.getStringResource(this.resourceId, composer), null, this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
