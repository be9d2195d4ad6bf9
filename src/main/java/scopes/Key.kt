package scopes

/** The coroutine scope a service keeps for its own work (AswatFCMService's token registration). */
typealias Key = kotlinx.coroutines.CoroutineScope
