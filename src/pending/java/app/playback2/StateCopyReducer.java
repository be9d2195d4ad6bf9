/*
 * Reducer that ignores the state it is given and copies the view model's currentState() instead.
 * The copy carries a Pair of minValue and maxValue, and every other field takes its copy default.
 * For example, new StateCopyReducer(vm, 10, 20) yields a state holding Pair(10, 20).
 */
package app.playback2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class StateCopyReducer implements Function1 {
    public final int maxValue;
    public final int minValue;
    public final PlayerViewModel this$0;

    /**
     * The second argument becomes minValue and the third maxValue, and the Pair keeps that order.
     */
    public StateCopyReducer(PlayerViewModel playerViewModel, int i, int i2) {
        this.this$0 = playerViewModel;
        this.minValue = i;
        this.maxValue = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        FullPlayerUIState fullPlayerUIState = (FullPlayerUIState) obj;
        return FullPlayerUIState.copy$default((FullPlayerUIState) this.this$0.currentState(), null, null, null, null, null, 0.0f, null, null, null, null, null, false, null, null, 0.0f, false, null, null, null, 0, false, false, null, null, new Pair(Integer.valueOf(this.minValue), Integer.valueOf(this.maxValue)), null, null, false, Integer.MAX_VALUE, 63);
    }
}
