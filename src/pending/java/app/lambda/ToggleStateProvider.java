/*
 * Supplier whose result depends on classId. Id 0 returns true when the list state cannot scroll
 * backward, and false otherwise. Any other id returns the isDarkTheme value from the list state's
 * settings, read anew on each call.
 */
package app.lambda;

import kotlin.jvm.functions.Function0;
import app.layout.ListScrollState;

public final class ToggleStateProvider implements Function0 {
    public final int classId;

    public final ListScrollState listState;

    public ToggleStateProvider(ListScrollState listState, int classId) {
        this.classId = classId;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.classId) {
            case 0:
                obj = Boolean.valueOf(!this.listState.canScrollBackward());
                break;
            default:
                obj = this.listState.getSettings().isDarkTheme;
                break;
        }
        return obj;
    }
}
