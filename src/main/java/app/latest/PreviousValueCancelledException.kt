package app.latest

import kotlinx.coroutines.CancellationException

/**
 * Cancels the work a latest-value operator started for the previous value when a newer one arrives
 * (collectLatest/mapLatest's child cancellation).
 */
class PreviousValueCancelledException : CancellationException("Child of the scoped flow was cancelled")
