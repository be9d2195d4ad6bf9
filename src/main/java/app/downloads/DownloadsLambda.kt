package app.downloads

import app.home.model2.Episode

/** The onEach action (Pd.f0_2) of the downloads screen: each list of downloaded episodes becomes its downloads. */
class DownloadsLambda(
    @JvmField val viewModel: DownloadsViewModel,
    @JvmField val completion: Any?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        val downloads = value as List<Episode>?
        viewModel.updateStateQuietly(false) { state -> state.copy(downloads = downloads) }
    }
}
