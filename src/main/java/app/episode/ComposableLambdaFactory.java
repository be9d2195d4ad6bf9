/*
 * One Function2 class that serves two composable bodies, chosen by the int given at construction:
 * 0 for ThemedContent, any other value for ThemedContentAlt. Both take a Composer and a flags
 * number and may skip the group. Only the second body draws anything: a string resource as text,
 * sized with the theme's bodyMedium font size.
 */
package app.episode;

import S.O1_2;
import androidx.compose.material3.Typography;
import S.W1_2;
import androidx.compose.runtime.Composer;
import app.ui4.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaFactory implements Function2 {
    public static final ComposableLambdaFactory ThemedContent = new ComposableLambdaFactory(0);
    public static final ComposableLambdaFactory ThemedContentAlt = new ComposableLambdaFactory(1);
    /**
     * Branch selector read by invoke, not a parameter count: 0 picks the first body, anything else
     * the second.
     */
    public final int arity;

    public ComposableLambdaFactory(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (arity) {
            case 0:
                Composer composer = (Composer) o;
                // Example: flags 2 give 2 & 11 = 2, so a skipping composer jumps to the group end;
                // flags 3 give 3 and fall through. Either way this branch returns Unit.
                if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                // Same skip test as above; only when it fails is the text emitted.
                if ((((Number) o1).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String stringResource = UiUtils.getStringResource(2131951918, composer2);
                    // The Typography comes from the composition through W1_2.a, and only its
                    // bodyMedium font size is passed; the other arguments are fixed.
                    O1_2.b(stringResource, null, 0L, S.ThemeFields.fontSize(((Typography) composer2.consume(W1_2.a)).getBodyMedium()), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131062);
                }
                return Unit.INSTANCE;
        }
    }
}
