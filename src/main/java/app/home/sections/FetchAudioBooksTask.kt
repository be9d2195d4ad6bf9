/*
 * Wraps one audio-book section load as a suspend function object: invoking it passes the stored
 * section id, endpoint and refresh flag to homeSections.k.
 */
package app.home.sections

internal class FetchAudioBooksTask(
    private val timeLine: SectionRepository,
    private val sectionId: String,
    private val endPoint: String,
    private val forceRefresh:Boolean
): suspend () -> List<PlaylistListResponse>{

    override suspend fun invoke(): List<PlaylistListResponse> {
        return timeLine.homeSections.k(sectionId,endPoint,forceRefresh)
    }
}
