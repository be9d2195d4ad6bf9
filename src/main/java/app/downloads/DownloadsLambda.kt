package app.downloads

import app.home.model2.Episode

/** The onEach action (Pd.f0_2) of the downloads screen: each list of downloaded episodes becomes its downloads. */
class DownloadsLambda(
    @JvmField val viewModel: DownloadsViewModel,
    @JvmField val completion: Any?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        // As the first commit's ListSuspendLambda does: the list, and the action set to Success (the screen's content).
        // wrapEpisodes (observeItems) hands each episode with its playing flag; the state keeps the episodes.
        val downloads = (value as List<*>).map { if (it is Pair<*, *>) it.first else it }
        viewModel.updateStateInternal(false, app.playlist2.ListStateUpdater(downloads as List<Any>, 3))
    }
}
