package q8

import app.home.model2.AudioBook
import episode.ui.EpisodeUIModel
import episode.ui.fromDetail

/** R8-merged audiobook mapper: c = AudioBook.fromDetail(isPlaying, isShowCompleted) (mask: dateFormat left out). */
object c_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(book: AudioBook, isPlaying: Boolean, isShowCompleted: Boolean, mask: Int): EpisodeUIModel =
        book.fromDetail(isPlaying, isShowCompleted)
}
