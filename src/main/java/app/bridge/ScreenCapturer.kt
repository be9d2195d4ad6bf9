package app.bridge

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Stores the screenshots the share flow captures: each bitmap is written as a PNG temp file (the
 * app's cache directory on Android) and its file uri is returned.
 */
class ScreenCapturer {
    fun store(bitmap: Bitmap): Uri {
        val file = File.createTempFile("share_", ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
