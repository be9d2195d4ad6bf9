/*
 * Compresses a bitmap to JPEG under 2 MiB and writes it into the app cache. Quality starts at 100
 * and drops by 10 on each pass until the output fits. The accepted bytes go to
 * cache_images/issue.jpeg, which every call overwrites.
 */
package app.network

import android.content.Context
import android.graphics.Bitmap
import app.services.AppServices
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

object ImageCompressor {

    suspend fun compressToFile(context: Context, bitmap: Bitmap): File {
        val maxStreamSize = 2 * 1024 * 1024
        val baos = ByteArrayOutputStream()
        var compressQuality = 100
        var streamLength = 0
        var bmpStream: ByteArrayInputStream? = null
        // Loops until a stream is accepted. For example, 3 MB at quality 100 and then 1.8 MB at 90
        // stops with the quality-90 bytes.
        while (streamLength > maxStreamSize || bmpStream == null) {
            try {
                baos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos)
                streamLength = baos.size()
                compressQuality -= 10
                if (streamLength <= maxStreamSize) {
                    bmpStream = ByteArrayInputStream(baos.toByteArray())
                    baos.close()
                }
            } catch (e: Exception) {
                AppServices.logger().errorWithThrowable("ImageCompressor", "Exception when compressing file image: ", e)
                // Any compress failure ends the loop with bmpStream still null, so the method
                // throws below.
                break
            }
        }
        if (bmpStream == null)
            throw IllegalStateException("bitmapToFileCompressed() failed")
        else {
            val cacheDir = File(context.cacheDir, "/cache_images/")
            if (!cacheDir.exists())
                cacheDir.mkdirs()
            val cacheFile = File(cacheDir, "issue.jpeg")
            cacheFile.outputStream().use { bmpStream.copyTo(it) }
            return cacheFile
        }
    }
}
