/*
 * Captures a fragment manager, a View, a container id and two flags. When called with a Composer,
 * it forwards them to ae.f_2.I and ignores the int argument.
 */
package app.ui.compose4;

import android.view.View;

import kotlin.Unit;

public final class ViewContentLambda implements kotlin.jvm.functions.Function2 {
    public final int containerId;
    public final int changed;
    public final androidx.fragment.app.K_2 fragmentManager;
    public final boolean isCancelable;
    public final boolean isVisible;
    public final View view;

    public ViewContentLambda(androidx.fragment.app.K_2 fragmentManager, View view, boolean z, int i, boolean z2, int i2) {
        this.fragmentManager = fragmentManager;
        this.view = view;
        this.isCancelable = z;
        this.containerId = i;
        this.isVisible = z2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before V.d_2.V. The two booleans keep their
        // places around containerId: isCancelable comes before it and isVisible after.
        ae.f_2.I(this.fragmentManager, this.view, this.isCancelable, this.containerId, this.isVisible, composer, V.d_2.V(this.changed | 1));
        return Unit.INSTANCE;
    }
}
