package schedule

import kotlinx.coroutines.flow.FlowCollector

/** Loads the schedule of [date] and emits it. */
class ScheduleLoadBlock(
    private val repository: ScheduleRepository,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.scheduleFor(date))
    }
}
