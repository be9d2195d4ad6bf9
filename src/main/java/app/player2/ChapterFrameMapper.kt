/*
 * Converts a Media3 ID3 chapter frame into a Chapter with bounds in seconds. It returns null for a
 * negative start time. It takes the title from a TIT2 text subframe, or an empty string if there
 * is none, and the image URL from a URL link subframe.
 */
package app.player2

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.extractor.metadata.id3.ChapterFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import app.home.model2.Chapter

internal object ChapterFrameMapper {

    @OptIn(UnstableApi::class)
    fun toChapter(frame: ChapterFrame): Chapter? {
        val chapterStartTime = frame.startTimeMs
        if (chapterStartTime < 0) return null

        var title: String? = ""
        var imageUrl: String? = null
        for (index in 0 until frame.subFrameCount) {
            val subFrame = frame.getSubFrame(index)
            when (subFrame) {
                is TextInformationFrame -> {
                    if (subFrame.id == "TIT2") {
                        // A later TIT2 or URL subframe overwrites an earlier one. A TIT2 with no
                        // values gives an empty title.
                        title = subFrame.values.firstOrNull().orEmpty()
                    }
                }

                is UrlLinkFrame -> imageUrl = subFrame.url
            }
        }

        // Integer division truncates, so 125999 ms becomes 125 seconds.
        val start = chapterStartTime / 1000
        val end = frame.endTimeMs / 1000
        return Chapter(start.toInt(), end.toInt(), title.orEmpty(), imageUrl)
    }
}
