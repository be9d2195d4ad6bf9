/*
 * Hands out one open buffered source per fetch result and releases it on close.
 */
package app.image

import app.util.Closeables
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * A [SourceFetchResult] backed by an already opened [BufferedSource].
 * Reading after [close] fails with "closed".
 */
class FileSource(
    private val source: BufferedSource?,
    private val fileSystem: FileSystem,
) : SourceFetchResult() {
    private var closed = false

    override fun getFileSystem(): FileSystem = fileSystem

    /**
     * getSource and close lock the same instance, so a close cannot slip between the closed check
     * and the return. After close, each call throws IllegalStateException.
     */
    override fun getSource(): BufferedSource = synchronized(this) {
        check(!closed) { "closed" }
        val path: Path? = null
        source ?: FileSystem.SYSTEM.source(path!!).buffer()
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.let {
            Closeables.closeQuietly(it)
        }
    }
}
