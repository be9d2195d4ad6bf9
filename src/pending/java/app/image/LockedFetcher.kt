package app.image

import app.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * A [Fetcher] that holds a permit of [lock] while it decodes, so only as many decodes
 * run at once as the semaphore allows.
 */
class LockedFetcher(
    val source: SourceFetchResult,
    val options: Options,
    val lock: Semaphore,
    val decoder: BitmapDecoder,
) : Fetcher {
    override suspend fun fetch(): DecodedImage = lock.withPermit {
        // The permit is held until the decode returns or throws, and cancellation interrupts the
        // blocking decode.
        runInterruptible(block = DecodeBlock(this, 0))
    }
}
