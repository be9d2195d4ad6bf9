package app.image

import okio.BufferedSource
import okio.FileSystem
import java.io.Closeable

/** The bytes a fetch produced, ready for a decoder: read through [getSource] on [getFileSystem]; close when done. */
abstract class SourceFetchResult : Closeable {
    abstract fun getFileSystem(): FileSystem

    abstract fun getSource(): BufferedSource
}
