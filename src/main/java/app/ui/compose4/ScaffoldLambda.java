/*
 * Composable body that returns at once when Compose allows skipping. Otherwise it builds three
 * composable lambdas, two ToggleLambda slots and one ContinuationPassThrough slot, all sharing the
 * enabled flag. It passes them to S.V0_2.a together with a back callback and a background colour.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.main.DependencyFactory;
import theme.AppColors;
import kotlin.Unit;

public final class ScaffoldLambda implements Function2 {
    public final Function0 onBack;
    public final boolean showBack;
    public final boolean enabled;
    public final Function0 onAction;
    public final int firstIndex;
    public final int secondIndex;
    public final int thirdIndex;

    public ScaffoldLambda(Function0 zeroArgFunction, boolean z, boolean z2, Function0 zeroArgFunction2, int i, int i2, int i3) {
        this.onBack = zeroArgFunction;
        this.showBack = z;
        this.enabled = z2;
        this.onAction = zeroArgFunction2;
        this.firstIndex = i;
        this.secondIndex = i2;
        this.thirdIndex = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the changed bits masked by 11 equal 2 and the composer reports it may skip.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.ColorScheme colorScheme = AppColors.INSTANCE.getLightColors();
            // The background colour is sheetBG applied to the ColorScheme consumed from the
            // composition through S.X_2.a.
            long sheetBG = AppColors.INSTANCE.sheetBG((androidx.compose.material3.ColorScheme) composer.consume(S.X_2.a), composer);
            // onBack is used only when showBack is true. Otherwise, or when onBack is null, a
            // DependencyFactory(2) takes its place.
            Function0 backFunction = this.showBack ? this.onBack : null;
            if (backFunction == null) {
                backFunction = new DependencyFactory(2);
            }
            boolean z = this.enabled;
            d0.a_2 composableLambda = d0.b_2.c(1264570110, new ToggleLambda(this.firstIndex, 0, this.onAction, z), composer);
            // The second slot pairs secondIndex, variant 1 and onBack, while the first slot uses
            // firstIndex, variant 0 and onAction.
            d0.a_2 composableLambda2 = d0.b_2.c(-85840000, new ToggleLambda(this.secondIndex, 1, this.onBack, z), composer);
            d0.a_2 composableLambda3 = d0.b_2.c(36028483, new ContinuationPassThrough(this.thirdIndex, z), composer);
            S.V0_2.a(backFunction, composableLambda, null, composableLambda2, composableLambda3, null, sheetBG, 0L, 0L, 0L, 0.0f, null, composer, 1575984);
        }
        return Unit.INSTANCE;
    }
}
