package app.player3

/** One chunk of an episode's script as the script search matches it: its text and its start in seconds. */
data class FitChunkInfo(val text: String, val start: Float)
