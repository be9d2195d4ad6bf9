package collectors

/** The dispatcher the notifications view model's collectors run on (the default dispatcher). */
typealias CollectorCoroutine = kotlinx.coroutines.CoroutineDispatcher
