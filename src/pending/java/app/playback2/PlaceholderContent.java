/*
 * Stateless composable body, shared through INSTANCE, that draws one PlayerBox. The box takes a
 * Modifier passed through a_2.o with PlayerComposablesKt.Spacing and default values for its other
 * arguments.
 */
package app.playback2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    public PlaceholderContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the changed flags pass this test and the composer reports it may skip, the group is
        // skipped and nothing is redrawn; otherwise the box is emitted.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            PlayerComposablesKt.PlayerBox(a_2.o(Modifier.Companion, 0.0f, PlayerComposablesKt.Spacing, 0.0f, 0.0f, 13), 0.0f, 0.0f, null, 0L, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
