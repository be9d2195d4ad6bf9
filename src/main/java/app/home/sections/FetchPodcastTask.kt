/*
 * Wraps one podcast section load as a suspend function object: invoking it passes the stored
 * section id, endpoint and refresh flag to homeSections.g.
 */
package app.home.sections

internal class FetchPodcastTask(
    private val timeLine: SectionRepository,
    private val sectionId: String,
    private val endPoint: String,
    private val forceRefresh:Boolean
): suspend () -> List<PodcastListResponse>{

    override suspend fun invoke(): List<PodcastListResponse> {
        return timeLine.homeSections.g(sectionId,endPoint,forceRefresh)
    }
}
