/*
 * Handles a failed section load with the signature of a flow catch action. It logs the error, then
 * rethrows it when throwOnError is set. Otherwise, if both a fallback section and a layout are
 * available, it emits a placeholder section with empty data. It also reports a wrapped exception
 * to the repository's crash reporter.
 */
package app.home.sections

import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import home.data.model.SectionResponseWithData
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2
import app.main.AppLogger

internal class SectionErrorFlow(
    private val sectionType: SectionType,
    private val endpoint: String,
    private val throwOnError: Boolean,
    private val fallbackSectionResponse: LiteSectionResponse?,
    private val timeLine: Any?,
) : suspend (FlowCollector2<SectionResponseWithData>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector2<SectionResponseWithData>,
        throwable: Throwable,
    ) {
        AppLogger.e(
            "GetHomeSections",
            "Error fetching section $sectionType by endpoint: $endpoint $throwable"
        )
        if (throwOnError) {
            throw throwable
        } else {
            // Only the two repository types are recognised; for any other timeLine value, nothing
            // is emitted and nothing is reported.
            val layout = when (timeLine) {
                is SectionRepository -> timeLine.getSectionLayout(sectionType,null)
                        is DefaultHomeRepository -> timeLine.getSectionLayout(sectionType,null)
                else -> null
            }
            // When a fallback section and a layout exist, collectors still receive one item for
            // this section, with empty data.
            if (fallbackSectionResponse != null && layout != null) {
                collector.emit(
                    SectionResponseWithData(
                        emptyList(), fallbackSectionResponse, sectionType, layout
                    )
                )
            }
            val reason = throwable.message

            // The wrapper's message adds the section type and the endpoint and keeps the original
            // throwable as its cause; it is reported even when no placeholder was emitted.
            val exception = Throwable("sectionType=$sectionType endpoint = $endpoint: $reason", throwable)
            when (timeLine) {
                is SectionRepository -> timeLine.crashReporter.recordException(exception)
                        is DefaultHomeRepository -> timeLine.crashReporter.recordException(exception)
                else -> {}
            }
        }
    }
}
