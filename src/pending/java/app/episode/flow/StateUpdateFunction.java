/*
 * Builds a new PodcastDetailsUIState with copy, with the case chosen by the variant given at
 * construction. Variant 0 starts from the view model's current state and ignores the argument.
 * Every other variant starts from the argument but takes its isExpanded value from the view
 * model's current state. The result therefore depends on when the function runs, not only on its
 * input. The last integer passed to copy differs between the two cases.
 */
package app.episode.flow;

import app.events.UiEvent;

public final class StateUpdateFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 is checked; 1 or any other number takes the default case.
     */
    public final int variant;
    public final PodcastViewModel viewModel;

    public StateUpdateFunction(PodcastViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PodcastDetailsUIState newState;
        int i = this.variant;
        PodcastViewModel podcastViewModel = this.viewModel;
        // Variant 0 attaches a fresh event to the current state; any other variant flips the expanded flag.
        switch (i) {
            case 0:
                PodcastDetailsUIState podcastDetailsUIState = (PodcastDetailsUIState) obj;
                // Any field in which the argument differs from the current state is lost here,
                // because the copy starts from currentState.
                newState = PodcastDetailsUIState.copy((PodcastDetailsUIState) podcastViewModel.currentState(), null, false, false, null, null, null, null, false, null, null, null, null,
                        new UiEvent(null, kotlin.Unit.INSTANCE), null, 0, 0, null, null, null, null, null, null, false, false,
                        false, null, 2147418111);
                return newState;
            default:
                PodcastDetailsUIState podcastDetailsUIState2 = (PodcastDetailsUIState) obj;
                // If the current state has isExpanded true, the result has false even when the
                // argument already held false.
                newState = PodcastDetailsUIState.copy(podcastDetailsUIState2, null, false, !((PodcastDetailsUIState) podcastViewModel.currentState()).isExpanded, null, null, null, null, false, null, null, null, null,
                        null, null, 0, 0, null, null, null, null, null, null, false, false, false, null, 2147483631);
                return newState;
        }
    }
}
