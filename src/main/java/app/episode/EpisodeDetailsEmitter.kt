/*
 * Suspends while pushing each given local state into the store's localStates.
 */
package app.episode

class EpisodeDetailsEmitter(
    val viewModel: MediaActionsStateStore
) {
    public suspend operator fun invoke(value: PlayableMediaLocalStates) {
        viewModel.localStates.emit(value)
    }
}
