/*
 * Returns the stored downloads whose status is Finished, each mapped through z_2.c0. Downloads in
 * every other status are dropped.
 */
package app.download.repo

import androidx.appcompat.widget.z_2
import app.download2.Finished
import app.home.model2.Episode

internal class FilterMusicRemovedCoroutine(private val repository: DefaultDownloadRepo) {

     suspend operator fun invoke() : List<Episode> {

       return repository.database.getAllDownloads()
            .filter { media ->media.downloadStatus == Finished.INSTANCE }
                .map{ z_2.c0(it) }

    }

}
