/*
 * Shared, stateless composable body that draws nothing. It only lets the composer skip the group
 * when the flags masked by 11 equal 2 and skipping is allowed.
 */
package app.ui.header;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerContentLambda implements Function2 {
    public static final PlayerContentLambda INSTANCE = new PlayerContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
