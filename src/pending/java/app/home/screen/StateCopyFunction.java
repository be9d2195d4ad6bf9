/*
 * A Function1 that ignores its argument and returns a copy of the view model's current HomeUiState
 * made with copy$default. Case 1, and every index other than 0 and 1, differ only in putting
 * Boolean.FALSE or Boolean.TRUE in the fourteenth argument. Case 0 passes null there and uses a
 * different mask.
 */
package app.home.screen;

import kotlin.jvm.functions.Function1;

public final class StateCopyFunction implements Function1 {
    public final int index;
    public final HomeViewModel viewModel;

    public StateCopyFunction(HomeViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                // The incoming state is cast but not used. The copy is taken from
                // viewModel.currentState(), so the result reflects the view model's state at call
                // time, not obj.
                HomeUiState it = (HomeUiState) obj;

                return HomeUiState.copy$default((HomeUiState) this.viewModel.currentState(), null, null, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, false, null, false, null, null, false, 134086655);
            }
            case 1: {
                HomeUiState it = (HomeUiState) obj;

                return HomeUiState.copy$default((HomeUiState) this.viewModel.currentState(), null, null, null, null, null, false, null, null, null, false, null, null, false, Boolean.FALSE, null, null, null, false, null, false, null, null, false, 134078463);
            }
            // Any index other than 0 and 1 lands here, so for example 2 and 7 both set
            // Boolean.TRUE.
            default: {
                HomeUiState it = (HomeUiState) obj;

                return HomeUiState.copy$default((HomeUiState) this.viewModel.currentState(), null, null, null, null, null, false, null, null, null, false, null, null, false, Boolean.TRUE, null, null, null, false, null, false, null, null, false, 134078463);
            }
        }
    }
}
