/*
 * Wraps a TabDragState as a no-argument Kotlin function that ends the current drag when called.
 */
package app.ui.compose4;

import kotlin.Unit;

public final class ActionRunnable implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final TabDragState dragState;

    public ActionRunnable(TabDragState tabDragState, int i) {
        this.variant = i;
        this.dragState = tabDragState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other variant make the same stopDragging call, so the result does
        // not depend on the variant value.
        switch (this.variant) {
            case 0:
                this.dragState.stopDragging();
                return Unit.INSTANCE;
            default:
                this.dragState.stopDragging();
                return Unit.INSTANCE;
        }
    }
}
