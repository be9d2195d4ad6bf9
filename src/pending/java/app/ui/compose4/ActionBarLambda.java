/*
 * Captures the arguments of an action-bar composable call. When called with a Composer, it
 * forwards them to androidx.core.widget.j.D and ignores the int argument.
 */
package app.ui.compose4;

import S.T1_2;

import kotlin.Unit;

public final class ActionBarLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final d0.a_2 composableLambda;
    public final float iconSize;
    public final androidx.compose.ui.Modifier modifier;
    public final T1_2 navController;
    public final A.j0_2 rippleSize;
    public final kotlin.jvm.functions.Function3 onClick;
    public final d0.a_2 menuContent;

    /**
     * The first composable lambda is stored as menuContent and the second as composableLambda.
     * Both are later passed in that same order, so swapping them here would swap their roles in
     * the call.
     */
    public ActionBarLambda(float f, int i, A.j0_2 rippleSize, kotlin.jvm.functions.Function3 function3, T1_2 navController, d0.a_2 composableLambda, d0.a_2 composableLambda2, androidx.compose.ui.Modifier modifierCompanion) {
        this.iconSize = f;
        this.changed = i;
        this.rippleSize = rippleSize;
        this.onClick = function3;
        this.navController = navController;
        this.menuContent = composableLambda;
        this.composableLambda = composableLambda2;
        this.modifier = modifierCompanion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        d0.a_2 composableLambda = this.menuContent;
        float f = this.iconSize;
        // The stored flags get their lowest bit set before V.d_2.V; for example, a stored 4
        // reaches V as 5.
        int changedInstance = V.d_2.V(this.changed | 1);
        d0.a_2 composableLambda2 = this.composableLambda;
        T1_2 navController = this.navController;
        androidx.compose.ui.Modifier modifierCompanion = this.modifier;
        // Argument order matters in this call. Icon size, flags, ripple size, the click function
        // and the nav controller come before the Composer, the two content lambdas follow it, and
        // the modifier is last.
        androidx.core.widget.j.D(f, changedInstance, this.rippleSize, this.onClick, navController, composer, composableLambda, composableLambda2, modifierCompanion);
        return Unit.INSTANCE;
    }
}
