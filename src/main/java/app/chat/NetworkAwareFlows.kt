package app.chat

import app.network.NetworkMonitor
import com.bumptech.glide.d_2
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

private const val MAX_NETWORK_RETRIES = 3L
private const val ONLINE_POLL_MILLIS = 1_000L
private const val ONLINE_WAIT_POLLS = 30

/**
 * Z: the flow of a list screen (bookmarks, audiobooks, history) that survives a dropped
 * connection: a network failure (IOException) is retried, up to three times, once [monitor]
 * reports the device online again (checked every second for up to 30 seconds); any other
 * failure, or a network that stays down, propagates.
 */
fun <T> d_2.Companion.Z(flow: Flow<T>, monitor: NetworkMonitor): Flow<T> =
    flow.retryWhen { cause, attempt ->
        if (cause !is IOException || attempt >= MAX_NETWORK_RETRIES) return@retryWhen false
        var polls = 0
        while (!monitor.isOnline()) {
            if (++polls > ONLINE_WAIT_POLLS) return@retryWhen false
            delay(ONLINE_POLL_MILLIS)
        }
        true
    }
