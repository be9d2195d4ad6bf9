package android.support.v4.media.session

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.telberia.podcast.R
import java.io.IOException

/**
 * Library member of this R8-merged holder: P = bundleOf(pairs). App member: e0 = the message of a failed action status
 * (null while the status is idle, loading or done).
 */
object b_2 {
    @JvmStatic
    fun P(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    @JvmName("bundleOfArray")
    fun P(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)

    /**
     * e0: the string resource of the message for an action status, or null when the status is not a failure.
     * A failure is a Throwable or a status that carries one (its error/throwable/exception/cause); a connection
     * failure (IOException) reads "no internet connection", any other failure the generic error message.
     */
    @JvmStatic
    @StringRes
    fun e0(status: Any?): Int? {
        val error = failureOf(status) ?: return null
        return if (error is IOException || error.cause is IOException) R.string.no_internet_connection
        else R.string.error_generic
    }

    private val failureGetters = setOf("getError", "getThrowable", "getException", "getCause")

    private fun failureOf(status: Any?): Throwable? = when (status) {
        null -> null
        is Throwable -> status
        else -> status.javaClass.methods.firstOrNull {
            it.parameterCount == 0 && it.name in failureGetters && Throwable::class.java.isAssignableFrom(it.returnType)
        }?.let { runCatching { it.invoke(status) as Throwable? }.getOrNull() }
    }
}
