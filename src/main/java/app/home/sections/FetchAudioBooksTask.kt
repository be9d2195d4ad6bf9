package app.home.sections

internal class FetchAudioBooksTask(
    private val timeLine: SectionRepository,
    private val sectionId: String,
    private val endPoint: String,
    private val forceRefresh:Boolean
): suspend () -> List<BookResponse>{

    /**
     * Passes sectionId, endPoint and forceRefresh to homeSections on every invocation.
     */
    override suspend fun invoke(): List<BookResponse> {
        return timeLine.homeSections.k(sectionId,endPoint,forceRefresh)
    }
}
