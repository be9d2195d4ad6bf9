package S

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/**
 * PreferenceDataStoreFactory's path producer (kind 2): the file produceFile gives, checked to have
 * the Preferences file extension, as an absolute okio Path.
 */
/** PreferencesSerializer's file extension (internal in datastore-preferences-core). */
private const val FILE_EXTENSION = "preferences_pb"

class P0_2(val kind: Int, private val produceFile: () -> File) : () -> Path {
    override fun invoke(): Path {
        val file = produceFile()
        check(file.extension == FILE_EXTENSION) {
            "File extension for file: $file does not match required extension for Preferences file: ${FILE_EXTENSION}"
        }
        return file.absoluteFile.toOkioPath()
    }
}
