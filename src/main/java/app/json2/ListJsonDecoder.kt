package app.json2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.ChapterDTO

object ListJsonDecoder {

    /**
     * Json.Default rejects unknown keys, so unexpected fields or malformed input make
     * decodeFromString throw.
     */
    fun decodeList(value: String): List<ChapterDTO> {
        val decoder = Json.Default
        val chapterSerializer = ChapterDTO.Companion.serializer()
        val listSerializer = ListSerializer(chapterSerializer)
        val deserializedList = decoder.decodeFromString(listSerializer, value)
        return deserializedList
    }

    /** Room converter of the episodes.chapters column (a JSON array); NULL reads as no chapters. */
    @JvmStatic
    fun toChapters(value: String?): List<ChapterDTO> = if (value == null) emptyList() else decodeList(value)
}
