/*
 * Wraps a section's timeline-event load as a suspend function object that calls homeSections.n
 * with the stored section id.
 */
package app.home.sections

internal class FetchSectionTask(
    private val timeLine: SectionRepository,
    private val sectionId: String
): suspend () -> List<TimelineEvent>{

    override suspend fun invoke(): List<TimelineEvent> {
        return  timeLine.homeSections.n(sectionId)
    }
}
