package A6

/**
 * R8-merged one-argument callbacks:
 * 3 = a screen's message events, 6 = the episode list's item callback, 24 = a link field's change: each passes
 * the value on to the captured callback;
 * 5 = the downloads list's episode click: the captured media view model navigates to that episode (by id).
 */
class c0_2(
    @JvmField val target: Any?,
    @JvmField val which: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (which) {
            5 -> navigateToEpisode(target!!, p1 as String)
            else -> (target as Function1<Any?, Any?>).invoke(p1)
        }
    }

    private fun navigateToEpisode(viewModel: Any, episodeId: String) {
        (viewModel as app.episode.MediaActionViewModel<*>).navigateToEpisode(episodeId)
    }
}
