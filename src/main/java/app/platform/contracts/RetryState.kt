package app.platform.contracts

/** How many loads were attempted and how many are allowed before falling back. */
data class RetryState(@JvmField val attempts: Int, @JvmField val limit: Int)
