package app.ui.header;

import V.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared stateless instance. Invoking it never emits content and always returns Unit.
 */
public final class PlayerContentLambda implements Function2 {
    public static final PlayerContentLambda INSTANCE = new PlayerContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
            composer.K();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
