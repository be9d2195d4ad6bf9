package app.platform.contracts

/** What to do after a failed load: the fallback type and how long (ms) the failed source is excluded. */
data class RetryDecision(@JvmField val type: Int, @JvmField val durationMs: Long)
