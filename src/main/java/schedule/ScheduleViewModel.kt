package schedule

/** A schedule screen's view model: the repository its day schedules come from. */
interface ScheduleViewModel {
    val repository: ScheduleRepository
}
