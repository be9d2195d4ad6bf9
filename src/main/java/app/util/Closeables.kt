package app.util

import java.io.Closeable

/** Closing helpers. */
object Closeables {
    /** Closes [closeable], ignoring any exception except a RuntimeException (a programming error), which is rethrown. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
