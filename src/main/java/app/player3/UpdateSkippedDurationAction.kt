package app.player3

/**
 * SilenceSkipTrackerJob's onEach step: each new skipped-silence duration (milliseconds) is recorded
 * and reported through SeekEpisodeSilencesRemovedTask.
 */
class UpdateSkippedDurationAction(
    private val owner: SilenceSkipTrackerJob,
    continuation: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        SeekEpisodeSilencesRemovedTask(owner).run((value as Number).toLong())
        return Unit
    }
}
