package app.sync3

/**
 * The sleep timer's idle state: no timer running. The timer's state flow is reset to it after the
 * timer fires or fails; Java callers take it as [NONE].
 */
object SleepMoodNone {
    @JvmField
    val NONE: SleepMoodNone = this

    override fun toString(): String = "SleepMoodNone"
}
