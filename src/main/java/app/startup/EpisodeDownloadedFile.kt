package app.startup

import android.content.Context
import android.os.Environment
import app.home.model2.Episode
import java.io.File

/**
 * Deletes this episode's downloaded audio: both variants, which DownloadManagerSource.getEpisodeUri
 * places under the app's podcasts directory as Aswat/<id> and Aswat/music_removed/<id>. Returns
 * whether a file was deleted; failures are swallowed (the auto-delete of a played episode retries
 * on the next progress update).
 */
fun Episode.deleteDownloadedFile(context: Context): Boolean {
    val podcasts = context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS) ?: return false
    var deleted = false
    for (path in listOf("Aswat/$id", "Aswat/music_removed/$id")) {
        val file = File(podcasts, path)
        deleted = runCatching { file.exists() && file.delete() }.getOrDefault(false) || deleted
    }
    return deleted
}

/** Whether the listener liked (favourited) this episode; the queue log prints it. */
fun Episode.isLiked(): Boolean = favorite == true
