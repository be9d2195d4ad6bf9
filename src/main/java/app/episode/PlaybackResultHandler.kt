package app.episode

/** onEach step of a play or toggle: marks the item [id] as playing or not. */
class PlaybackResultHandler(private val id: String, private val viewModel: MediaActionViewModel<*>) : suspend (Any?) -> Unit {
    override suspend fun invoke(playing: Any?) {
        viewModel.updateState(id, playing as? Boolean ?: true)
    }
}
