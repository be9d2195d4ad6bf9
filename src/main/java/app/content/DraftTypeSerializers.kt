@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The serializers of a draft's content type and exclusivity (the lazySerializer of MediaType,
 * AccessType and their objects), as app.main.DependencyFactory kinds 3 to 9 build them, without
 * that factory's other kinds (and what they wait on): 3 AccessType, 4 Exclusive, 5 MediaType,
 * 6 AudioArticle, 7 AudioBook, 8 Episode, 9 Playlist. The serial names are those of the data.
 */
class DraftTypeSerializers(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> SealedClassSerializer(
            "$TYPES.DraftExclusivityType", AccessType::class, arrayOf(Exclusive::class),
            arrayOf(exclusive()), arrayOf(),
        )
        4 -> exclusive()
        5 -> SealedClassSerializer(
            "$TYPES.DraftType", MediaType::class,
            arrayOf(AudioArticle::class, AudioBook::class, Episode::class, Playlist::class),
            arrayOf(
                draftType("AudioArticle", AudioArticle.INSTANCE), draftType("AudioBook", AudioBook.INSTANCE),
                draftType("Episode", Episode.INSTANCE), draftType("Playlist", Playlist.INSTANCE),
            ),
            arrayOf(),
        )
        6 -> draftType("AudioArticle", AudioArticle.INSTANCE)
        7 -> draftType("AudioBook", AudioBook.INSTANCE)
        8 -> draftType("Episode", Episode.INSTANCE)
        else -> draftType("Playlist", Playlist.INSTANCE)
    }

    private fun exclusive() = ObjectSerializer("$TYPES.DraftExclusivityType.Exclusive", Exclusive.INSTANCE, arrayOf())

    private fun <T : Any> draftType(name: String, value: T) = ObjectSerializer("$TYPES.DraftType.$name", value, arrayOf())

    private companion object {
        const val TYPES = "com.telberia.podcast.modules.timeline_comment.domain.model"
    }
}
