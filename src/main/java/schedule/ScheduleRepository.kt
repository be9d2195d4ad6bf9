package schedule

/** Loads the schedule of one day (date as the backend formats it). */
fun interface ScheduleRepository {
    suspend fun scheduleFor(date: String): Any?
}
