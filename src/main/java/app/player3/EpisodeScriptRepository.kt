package app.player3

/** Where EpisodeResumeRepository's first shape fetches an episode's script (transcript) text. */
interface EpisodeScriptRepository {
    suspend fun getEpisodeScript(scriptId: String): String?
}
