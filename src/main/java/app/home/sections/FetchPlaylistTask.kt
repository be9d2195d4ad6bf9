/*
 * Wraps one playlist section load as a suspend function object: invoking it passes the stored
 * section id, endpoint and refresh flag to homeSections.l.
 */
package app.home.sections

internal class FetchPlaylistTask(
    private val timeLine: SectionRepository,
    private val sectionId: String,
    private val endPoint: String,
    private val forceRefresh:Boolean
): suspend () -> List<EpisodeResponse>{

    override suspend fun invoke(): List<EpisodeResponse> {
        return timeLine.homeSections.l(sectionId,endPoint,forceRefresh)
    }
}
