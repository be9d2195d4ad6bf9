package app.json2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import player.queue.dto.QChapterDTO

/** Room converter of queue_episodes.chapters: the queue item's chapters as a JSON array. */
class ChapterConverterSerializer {
    fun fromChapters(value: List<QChapterDTO>): String =
        Json.encodeToString(ListSerializer(QChapterDTO.serializer()), value)

    fun toChapters(value: String?): List<QChapterDTO> =
        if (value == null) emptyList() else Json.decodeFromString(ListSerializer(QChapterDTO.serializer()), value)
}
