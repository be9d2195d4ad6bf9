/*
 * Supplies a suspend flow step that, by kind, emits a failure pair, a synthetic response built
 * from an error, or every value of a details load. owner and subject are untyped and cast per
 * kind, so whoever sets kind also fixes what they must hold.
 */
package app.startup

import app.details.MediaDetailsLoader
import app.details.MediaSource
import app.details.model.MediaRequest
import app.main.AppLogger
import app.network.ApiCall
import kotlin.math.ceil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Flow handler whose behaviour is selected by [kind]:
 * 0 reports a failed splash initializable, 1 turns an error into a 401 response,
 * other values load the details for a media source.
 */
class InitializerErrorHandler(
    private val owner: Any?,
    private val subject: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Puts the id in owner and the loader in subject, where the details branch casts them.
     */
    constructor(loader: MediaDetailsLoader, id: String) : this(id, loader, 2)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val throwable = value as Throwable
                val initializable = subject as SplashInitializable
                AppLogger.instance.error("RunSplashInitializables", "failing ${initializable.id()}: $throwable")
                collector.emit(Pair(initializable.id(), RunnerStatus.Failed))
            }

            1 -> {
                // A throwable without a message gives an empty status message and body.
                val message = (value as Throwable).message ?: ""
                val request = (subject as ApiCall).request
                val response = Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .message(message)
                    .code(401)
                    .body(message.toResponseBody())
                    .build()
                collector.emit(response)
            }

            else -> {
                val source = value as MediaSource
                // A live source counts as available without a URL; on-demand sources need a
                // non-blank one.
                val isAvailable = if (!source.isLive) {
                    !source.url.isNullOrBlank()
                } else {
                    true
                }
                // Rounds up to whole minutes: 61 seconds gives ceil(1.0167) = 2, and 0 seconds
                // gives 0.
                val durationMinutes = ceil(source.durationSeconds / 60.0).toInt()
                val id = owner as String
                val request = MediaRequest(id, source.url, isAvailable, durationMinutes, true)
                collector.emitAll((subject as MediaDetailsLoader).repository.load(request))
            }
        }
    }
}
