/*
 * Composable content that gathers the image URL, title and playable type from a MiniPlayerUIModel,
 * three playback callbacks on a PlayerViewModel, the control bar model and three time values, and
 * hands them all to androidx.appcompat.app.b_2.o.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import player.ui.MiniPlayerUIModel;
import player.ui.PlayerControlBarUIModel;

public final class PlayerControlsContent implements Function2 {
    public final PlayerControlBarUIModel $controlBar;
    public final long $elapsedTime;
    public final long $totalTime;
    public final long $remainingTime;
    public final MiniPlayerUIModel $uiModel;
    public final PlayerViewModel $viewModel;

    public PlayerControlsContent(
            MiniPlayerUIModel miniPlayerUIModel,
            PlayerViewModel playerViewModel,
            PlayerControlBarUIModel playerControlBarUIModel,
            long j,
            long j2,
            long j3) {
        this.$uiModel = miniPlayerUIModel;
        this.$viewModel = playerViewModel;
        this.$controlBar = playerControlBarUIModel;
        this.$elapsedTime = j;
        this.$totalTime = j2;
        this.$remainingTime = j3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Same skip rule as the other composables here: a masked flag of 2 while the composer is
        // skipping reuses the previous output.
        boolean i = (((Number) object2).intValue() & 0xB) != 2 || !composer.getSkipping();
        if (i) {
            String str = this.$uiModel.imgUrl;
            PlayerViewModel playerViewModel = this.$viewModel;
            // Each ActionReference is bound to the view model and names onTogglePlay, onRewind or
            // onFastForward; the three differ in that name and their last int, 1, 2 or 3, and the
            // argument after the control bar is passed as null.
            androidx.appcompat.app.b_2.o(str, this.$uiModel.title, this.$uiModel.playableType, new ActionReference(0, playerViewModel, PlayerViewModel.class, "onTogglePlay", "onTogglePlay()V", 0, 1), new ActionReference(0, playerViewModel, PlayerViewModel.class, "onRewind", "onRewind()V", 0, 2), new ActionReference(0, playerViewModel, PlayerViewModel.class, "onFastForward", "onFastForward()V", 0, 3), this.$controlBar, null, this.$elapsedTime, this.$totalTime, this.$remainingTime, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
