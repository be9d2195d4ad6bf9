/*
 * Composable restart block that calls MiniPlayerControls.r again with the values captured at
 * construction, so the same controls are redrawn with the same arguments on the composer it is
 * given.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaybackControlsBar implements Function2 {
    public final long $elapsedTime;
    public final boolean $enabled;
    public final Function0 $onAction;
    public final PlayerViewModel $viewModel;
    public final MiniPlayerViewModel $viewModel$1;
    public final long $totalTime;
    public final long $seekProgress;
    /**
     * invoke passes $changed | 1 through V.d_2.V and hands the result on as MiniPlayerControls.r's
     * flag argument; $$defaults goes along unchanged.
     */
    public final int $changed;
    public final int $$defaults;

    public PlaybackControlsBar(boolean z, Function0 zeroArgFunction, long j, long j2, long j3, PlayerViewModel playerViewModel, MiniPlayerViewModel miniPlayerViewModel, int i, int i2) {
        this.$enabled = z;
        this.$onAction = zeroArgFunction;
        this.$elapsedTime = j;
        this.$totalTime = j2;
        this.$seekProgress = j3;
        this.$viewModel = playerViewModel;
        this.$viewModel$1 = miniPlayerViewModel;
        this.$changed = i;
        this.$$defaults = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer i = (androidx.compose.runtime.Composer) object;
        ((Number) object2).intValue();
        int i1 = V.d_2.V(this.$changed | 1);
        app.playback2.MiniPlayerControls.r(this.$enabled, this.$onAction, this.$elapsedTime, this.$totalTime, this.$seekProgress, this.$viewModel, this.$viewModel$1, i, i1, this.$$defaults);
        return Unit.INSTANCE;
    }
}
