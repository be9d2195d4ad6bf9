package app.player3

import kotlinx.coroutines.CoroutineScope

/**
 * The withContext body of EpisodeResumeRepository.getEpisodeScript: asks the repository of the
 * first constructor for the script.
 */
class EpisodeScriptTask(
    private val owner: EpisodeResumeRepository,
    private val scriptId: String,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        (owner.remoteRepo as EpisodeScriptRepository).getEpisodeScript(scriptId)
}
