/*
 * Implements a set of platform contracts in one class whose kind, fixed at construction, decides
 * whether checkState, configure and createSource succeed. The companion holds stateless helpers:
 * typeface creation, a retry decision based on HTTP status, a capped retry delay and a two-point
 * path. The other overrides give fixed answers, pass values through or do nothing.
 */
package app.platform

import android.graphics.Path
import android.graphics.Typeface
import android.util.Log
import app.font.FontStyle
import app.platform.contracts.ConfigSource
import app.platform.contracts.DecodeOptions
import app.platform.contracts.DecodeOptionsProvider
import app.platform.contracts.DeviceEventFactory
import app.platform.contracts.DeviceEventListener
import app.platform.contracts.EmptyDeviceEvent
import app.platform.contracts.EncoderFactory
import app.platform.contracts.ErrorThrower
import app.platform.contracts.FontFactory
import app.platform.contracts.FrameConfig
import app.platform.contracts.LifecycleCallbacks
import app.platform.contracts.LifecycleListener
import app.platform.contracts.LoadError
import app.platform.contracts.RetryDecision
import app.platform.contracts.RetryState
import app.platform.contracts.StartStopListener
import app.platform.contracts.TimeProvider
import app.ui4.calculateLayoutFlags
import app.platform.contracts.DeviceEvent
import datasource.auth.AuthErrorException
import datasource.auth.HttpStatusException
import datasource.auth.NoNetworkException
import datasource.auth.ConnectionClosedException
import datasource.auth.UnrecoverableException
import gif.GifDrawable
import util.ByteBufferUtil
import resource.ResourceReference
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class PlatformHelper(val kind: Int) :
    ErrorThrower,
    DecodeOptionsProvider,
    DeviceEventFactory,
    DeviceEventListener,
    LifecycleCallbacks,
    TimeProvider,
    StartStopListener,
    FontFactory,
    EncoderFactory {

    /**
     * The ConfigSource is not read; such instances get kind 6, for which checkState, configure and
     * createSource throw.
     */
    constructor(source: ConfigSource) : this(6)

    companion object {
        // Returns Typeface.DEFAULT for the plain case of weight 0, normal style and no name.
        // Otherwise a non-null name is first resolved with style 0, then style.androidStyle and
        // weight == 1 are passed to the Typeface.create overload that takes a base typeface.
        fun createTypeface(name: String?, style: FontStyle, weight: Int): Typeface {
            if (weight == 0 && style == FontStyle.NORMAL && (name == null || name.isEmpty())) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (name == null) Typeface.DEFAULT else Typeface.create(name, 0),
                style.androidStyle,
                weight == 1
            )
        }

        // Uses the same plain-case shortcut as createTypeface; otherwise the flags from
        // calculateLayoutFlags go to a named typeface, or to defaultFromStyle when the name is
        // null or empty.
        fun createTypefaceFromStyle(name: String?, style: FontStyle, weight: Int): Typeface {
            if (weight == 0 && style == FontStyle.NORMAL && (name == null || name.isEmpty())) {
                return Typeface.DEFAULT
            }
            val g0 = calculateLayoutFlags(style, weight)
            return if (name != null && name.isNotEmpty()) Typeface.create(
                name,
                g0
            ) else Typeface.defaultFromStyle(g0)
        }

        // Returns a decision only for the listed HTTP statuses, and only when attempts exceed the
        // limit by more than one; every other error yields null.
        fun retryOnHttpError(t: RetryState, error: LoadError): RetryDecision? {
            val e = error.exception as IOException
            when (e) {
                is HttpStatusException -> {
                    when (e.statusCode) {
                        403, 404, 410, 416, 500, 503 -> {
                            // Example: attempts 5 and limit 3 give 2, which passes; attempts 4
                            // give 1, which does not.
                            val attempt = t.attempts - t.limit
                            if (attempt > 1) return RetryDecision(2, 60000L)
                        }
                    }
                }
            }
            return null
        }

        fun makePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        // -9223372036854775807L marks the delay as unset, i.e. no retry
        fun getRetryDelay(error: LoadError): Long {
            // Connection-closed, missing-file, no-network and unrecoverable errors skip the
            // backoff and get the unset delay at once.
            var throwable: Throwable? = error.exception as IOException
            val fatalIo = throwable is ConnectionClosedException || throwable is FileNotFoundException
            val fatalOther = throwable is NoNetworkException || throwable is UnrecoverableException
            if (!fatalIo && !fatalOther) {
                val defaultCode = AuthErrorException.DEFAULT_CODE
                // Walks the whole cause chain, so an auth error with reason 2008 nested at any
                // depth also stops retries.
                while (throwable != null) {
                    if (throwable is AuthErrorException && throwable.reason == 2008) return -9223372036854775807L
                    throwable = throwable.cause
                }
                // Linear backoff capped at five seconds: attempt 1 gives 0 ms and attempt 3 gives
                // 2000 ms, while attempt 7 would give 6000 ms and is capped to 5000.
                return minOf((error.attempt - 1) * 1000, 5000).toLong()
            }
            return -9223372036854775807L
        }

    }

    private fun doNothing() {}

    private fun ignore(config: FrameConfig) {}

    /**
     * Rethrows the given throwable unchanged; the Nothing return type lets callers use the call as
     * an expression.
     */
    override fun throwChecked(error: Throwable): Nothing = throw error

    override fun notifyStop(listener: LifecycleListener) {}

    override fun passThrough(value: Long): Long = value

    /**
     * Only the start notification reaches the listener; notifyStop does nothing.
     */
    override fun notifyStart(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Code 7 maps to 6; every other code maps to 3.
     */
    fun mapCode(code: Int): Int {
        val result = if (code == 7) 6 else 3
        return result
    }

    /**
     * Only kind 13 passes; any other kind throws UnsupportedOperationException.
     */
    override fun checkState() {
        when (this.kind) {
            13 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Returns 1 regardless of the options.
     */
    override fun getDecodeStrategy(options: DecodeOptions): Int = 1

    /**
     * Casts data to a ResourceReference holding a GifDrawable and writes the decoder's raw bytes
     * to the file.
     */
    @Suppress("UNCHECKED_CAST")
    override fun encodeToFile(data: Any?, file: File?, options: DecodeOptions): Boolean {
        val drawable = (data as ResourceReference<GifDrawable>).get()
        try {
            // A read-only view has its own position and limit, so writing it leaves the position
            // of the decoder's buffer untouched.
            val bytes = drawable.state.frameLoader.decoder.buffer.asReadOnlyBuffer()
            ByteBufferUtil.write(bytes, file)
            return true
        } catch (e: IOException) {
            // Level 5 is Log.WARN; on an IOException the failure is logged when that level is
            // enabled, and false is returned.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    /**
     * Uses the same kind gate as checkState: kind 13 returns and other kinds throw.
     */
    override fun configure(config: FrameConfig) {
        when (this.kind) {
            13 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Kind 13 yields an EmptyDeviceEvent whatever the id and type; other kinds throw.
     */
    override fun createSource(id: Int, type: Int): DeviceEvent {
        return when (this.kind) {
            13 -> EmptyDeviceEvent()
            else -> throw UnsupportedOperationException() }
    }

}
