package splash;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * One Function2 class serves two composable bodies chosen by the arity field: 0 draws nothing, and
 * 1 calls ae.e_2.x with the empty-content wrapper splashLambda0 as an argument.
 */
public final class SplashContentLambda implements kotlin.jvm.functions.Function2 {
    public static final SplashContentLambda EMPTY_CONTENT = new SplashContentLambda(0);
    public static final SplashContentLambda SPLASH_CONTENT = new SplashContentLambda(1);
    public final int arity;

    public SplashContentLambda(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int i = arity;
        if (i == 0) {
            // Empty content: only skips when nothing changed
            Composer composer = (Composer) obj;
            // When the changed flags masked with 11 equal 2 and the composer is skipping, the
            // group is skipped instead of being recomposed.
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else {
            Composer composer = (Composer) obj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Otherwise the splash content is composed by ae.e_2.x, with splashLambda0 nested
                // inside it.
                ae.e_2.x(null, null, SplashComposables.splashLambda0, composer, 3072, 7);
            }
            return Unit.INSTANCE;
        }
    }
}
