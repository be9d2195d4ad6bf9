package util

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

/** Writes a buffer's remaining bytes to a file (image loader ByteBufferUtil.toFile). */
object ByteBufferUtil {
    @JvmStatic
    fun write(buffer: ByteBuffer, file: File?) {
        requireNotNull(file) { "file" }
        buffer.position(0)
        RandomAccessFile(file, "rw").use { raf ->
            val channel = raf.channel
            channel.write(buffer)
            channel.force(false)
        }
    }
}
