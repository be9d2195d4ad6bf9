package Q1

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** preferencesDataStore's file producer (kind 10): the Preferences DataStore file of that name. */
class c_2(val kind: Int, private val context: Context, private val name: String) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile(name)
}
