package app.episode

/**
 * Reducer of the episode details state for an episode that is not partially available
 * (variant 1): nothing of it is held back, so the screen has full access to it (its play button is enabled).
 */
class ChannelSectionUiModel(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as PlayableMediaDetailsUIState).copy(isPlayButtonEnabled = true)
}
