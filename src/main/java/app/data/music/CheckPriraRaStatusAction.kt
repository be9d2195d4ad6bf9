/*
 * Wraps one suspend call that passes the stored url to the repository's remote separateVocals API.
 */
package app.data.music

internal class CheckPriraRaStatusAction(
    private val repository: PriraRaRepository,
    private val url: String,
) {
    suspend operator fun invoke() = repository.remoteDS.separateVocals(url)
}
