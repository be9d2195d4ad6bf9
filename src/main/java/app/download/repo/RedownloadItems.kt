package app.download.repo

import app.download2.Pending
import app.home.model2.Episode
import model.DownloadedMediaDTO

/** Builds the item a redownload is enqueued with: the saved episode under the temp media id. */
object RedownloadItems {
    /** [episode] as the app's Episode, with [tempMediaId] as its id and a Pending status. */
    @JvmStatic
    fun m0(episode: model.Episode, tempMediaId: String): Episode =
        androidx.appcompat.widget.z_2.c0(DownloadedMediaDTO(tempMediaId, episode, "", Pending.INSTANCE))
}
