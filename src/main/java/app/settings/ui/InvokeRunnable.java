/*
 * Adapts a NotificationToggleAction to a no-argument Kotlin function: invoke runs the target and
 * returns Unit.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Function0 {
    public final int switchIndex;
    /**
     * Must be non-null, since invoke calls it whatever switchIndex holds.
     */
    public final NotificationToggleAction target;

    public InvokeRunnable(NotificationToggleAction target, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                this.target.invoke();
                return Unit.INSTANCE;
            default:
                this.target.invoke();
                return Unit.INSTANCE;
        }
    }
}
