package user.timeline

import followmodel.TimelineFeedNoAuthorResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import Xd.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import be.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserTimelineFeedsResponseSerializer : GeneratedSerializer<UserTimelineFeedsResponse> {
    /**
     * Four elements. Indices 0–3 match childSerializers and the bits 1, 2, 4 and 8 of seen.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telberia.podcast.modules.timeline.user.data.source.UserTimelineFeedsResponse",
        this,
        4
    ).apply {
        // cursor may be absent from the input, in which case it stays null.
        addElement(
            "cursor",
            isOptional = true
        )
        addElement(
            "is_public",
            isOptional = false
        )
        addElement(
            "is_followed",
            isOptional = false
        )
        addElement("events", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        ListSerializer(TimelineFeedNoAuthorResponse.serializer())
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, `value`: UserTimelineFeedsResponse) {
        encoder.encodeStructure(descriptor) {
            // cursor is written only when it is non-null, unless the format asks for default
            // values to be encoded.
            if (shouldEncodeElementDefault(
                    descriptor,
                    0
                ) || value.cursor != null
            ) {
                encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.cursor)
            }
            encodeBooleanElement(descriptor, 1, value.isPublic)
            encodeBooleanElement(descriptor, 2, value.isFollowed)
            encodeSerializableElement(descriptor, 3, ListSerializer(TimelineFeedNoAuthorResponse.serializer()), value.events)
        }
    }

    override fun deserialize(decoder: Decoder): UserTimelineFeedsResponse =
            decoder.decodeStructure(descriptor) {
        var seen = 0
        var cursor: Long? = null
        var isPublic = false
        var isFollowed = false
        var events: List<TimelineFeedNoAuthorResponse>? = null
        // In sequential mode all four elements arrive in order, so every bit is set: 1+2+4+8 = 15.
        if (decodeSequentially()) {
            cursor = decodeNullableSerializableElement(descriptor, 0,
                    Long.serializer(), null)
            isPublic = decodeBooleanElement(descriptor, 1)
            isFollowed = decodeBooleanElement(descriptor, 2)
            events = decodeSerializableElement(descriptor, 3,
                    ListSerializer(TimelineFeedNoAuthorResponse.serializer()), null)
            seen = 15
        } else {
            // Otherwise elements can arrive in any order. Each index sets its bit, a repeated
            // element overwrites the earlier value, and an unknown index throws.
            loop@ while(true) {
                val index = decodeElementIndex(descriptor)
                when(index) {
                    0 -> {
                        cursor = decodeNullableSerializableElement(descriptor, 0,
                                Long.serializer(), cursor)
                        seen = seen or 1
                    }
                    1 -> {
                        isPublic = decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        isFollowed = decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        events = decodeSerializableElement(descriptor, 3,
                                ListSerializer(TimelineFeedNoAuthorResponse.serializer()), events)
                        seen = seen or 8
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // is_public, is_followed and events are required
        if ((seen and 0xe) != 14) {
            throwMissingFieldException(seen, 14, descriptor)
        }
        // events is non-null here because bit 8 was checked above.
        UserTimelineFeedsResponse(
            cursor = cursor,
            isPublic = isPublic,
            isFollowed = isFollowed,
            events = events!!
        )
    }
}
