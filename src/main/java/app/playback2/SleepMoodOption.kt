package app.playback2

/**
 * The sleep timer choices of the player sheet. SheetActionHandler maps them by ordinal: 0 is the
 * end of the episode, 1 to 5 are the timers from shortest to longest, anything else turns the
 * timer off, so the order of the entries matters.
 */
enum class SleepMoodOption {
    EndOfEpisode,
    Shortest,
    Short,
    Medium,
    Long,
    Longest,
    Off,
}
