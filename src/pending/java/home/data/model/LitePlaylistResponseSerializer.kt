/*
 * Reads and writes LitePlaylistResponse as a ten-element structure through kotlinx.serialization's
 * internal serializer API, which the file-level Suppress makes reachable. The element order set in
 * the descriptor is shared by childSerializers, deserialize and serialize: index i means the same
 * key, the same type and mask bit 1 shl i in all three, so adding or moving a key means changing
 * all of them together. Decoding fills locals and a seen mask, then passes both to the
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package home.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LitePlaylistResponseSerializer : GeneratedSerializer<LitePlaylistResponse> {
    /**
     * Only is_followed is marked optional by the second argument being true. The other nine keys
     * are declared required.
     */
    override val descriptor: SerialDescriptor = run {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.telberia.podcast.modules.home.data.model.LitePlaylistResponse", this, 10)
        pluginDescriptor.addElement("playlist_id", false)
        pluginDescriptor.addElement("avatar_big_url", false)
        pluginDescriptor.addElement("avatar_extended_url", false)
        pluginDescriptor.addElement("color", false)
        pluginDescriptor.addElement("author_avatar_url", false)
        pluginDescriptor.addElement("name", false)
        pluginDescriptor.addElement("author_name", false)
        pluginDescriptor.addElement("episode_count", false)
        pluginDescriptor.addElement("is_followed", true)
        pluginDescriptor.addElement("published_at", false)
        pluginDescriptor
    }

    /**
     * Entries follow element indices: 0 and 3 to 6 are non-null strings, 1, 2 and 9 are nullable
     * strings, 7 is an Int and 8 is a nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer, stringSerializer, stringSerializer, stringSerializer, Int.serializer(), Boolean.serializer().nullable, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): LitePlaylistResponse {
        // Missing elements leave these initial values in place, so for episodeCount and the
        // nullable keys only the seen mask separates a missing key from a decoded 0 or null.
        var episodeCount = 0
        var publishedAt: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        var isFollowed: Boolean? = null
        var playlistId: String? = null
        var avatarBigUrl: String? = null
        var avatarExtendedUrl: String? = null
        var color: String? = null
        var authorAvatarUrl: String? = null
        var name: String? = null
        var authorName: String? = null
        val composite = decoder.beginStructure(descriptor)
        // In sequential mode all ten elements arrive in index order, so each is read once with a
        // null previous value, and seen becomes 1023, meaning all ten bits are set.
        if (composite.decodeSequentially()) {
            playlistId = composite.decodeStringElement(descriptor, 0)
            avatarBigUrl = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            avatarExtendedUrl = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            color = composite.decodeStringElement(descriptor, 3)
            authorAvatarUrl = composite.decodeStringElement(descriptor, 4)
            name = composite.decodeStringElement(descriptor, 5)
            authorName = composite.decodeStringElement(descriptor, 6)
            episodeCount = composite.decodeIntElement(descriptor, 7)
            isFollowed = composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), null)
            publishedAt = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            seen = 1023
        } else {
            var reading = true
            while (reading) {
                // Otherwise indices arrive in any order until -1. Input holding only playlist_id
                // and name gives seen = 1 or 32 = 33.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        playlistId = composite.decodeStringElement(descriptor, 0)
                        // A repeated key overwrites the local, and setting a bit that is already
                        // set leaves the mask unchanged.
                        seen = seen or 1
                    }
                    1 -> {
                        avatarBigUrl = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), avatarBigUrl)
                        seen = seen or 2
                    }
                    2 -> {
                        avatarExtendedUrl = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), avatarExtendedUrl)
                        seen = seen or 4
                    }
                    3 -> {
                        color = composite.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        authorAvatarUrl = composite.decodeStringElement(descriptor, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        name = composite.decodeStringElement(descriptor, 5)
                        seen = seen or 32
                    }
                    6 -> {
                        authorName = composite.decodeStringElement(descriptor, 6)
                        seen = seen or 64
                    }
                    7 -> {
                        episodeCount = composite.decodeIntElement(descriptor, 7)
                        seen = seen or 128
                    }
                    -1 -> reading = false
                    // The -1 case sits between cases 7 and 8, which has no effect because each
                    // branch matches one exact value.
                    8 -> {
                        isFollowed = composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), isFollowed)
                        seen = seen or 256
                    }
                    9 -> {
                        publishedAt = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), publishedAt)
                        seen = seen or 512
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure, after the last element read.
        composite.endStructure(descriptor)
        // The mask comes first, then the ten values in element order, which must match the
        // constructor's parameter order.
        return LitePlaylistResponse(seen, playlistId, avatarBigUrl, avatarExtendedUrl, color, authorAvatarUrl, name, authorName, episodeCount, isFollowed, publishedAt)
    }

    override fun serialize(encoder: Encoder, obj: LitePlaylistResponse) {
        val composite = encoder.beginStructure(descriptor)
        // Elements are written in index order, and every element except 8 is written
        // unconditionally.
        composite.encodeStringElement(descriptor, 0, obj.playlistId)
        val stringSerializer = String.serializer()
        val desc = descriptor
        composite.encodeNullableSerializableElement(desc, 1, stringSerializer, obj.avatarBigUrl)
        composite.encodeNullableSerializableElement(desc, 2, stringSerializer, obj.avatarExtendedUrl)
        composite.encodeStringElement(desc, 3, obj.color)
        composite.encodeStringElement(desc, 4, obj.authorAvatarUrl)
        composite.encodeStringElement(desc, 5, obj.name)
        composite.encodeStringElement(desc, 6, obj.authorName)
        composite.encodeIntElement(desc, 7, obj.episodeCount)
        // "is_followed" defaults to false and is skipped when it holds the default
        if (composite.shouldEncodeElementDefault(desc, 8) || obj.isFollowed != false) {
            composite.encodeNullableSerializableElement(desc, 8, Boolean.serializer(), obj.isFollowed)
        }
        // Because there is no default check here, a null publishedAt is written as an explicit
        // null.
        composite.encodeNullableSerializableElement(desc, 9, stringSerializer, obj.publishedAt)
        composite.endStructure(descriptor)
    }

    /**
     * Reports no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
