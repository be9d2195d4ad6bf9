package timeline.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException

/**
 * The serializer of the Java model ResetPublicTimelineUnreadCountBody (one required key "last_id"), returned by its Companion's
 * serializer(). Decoding passes the presence mask to the model's (mask, value) constructor, which
 * throws the missing-field error when the key is absent.
 */
object ResetPublicTimelineUnreadCountBodySerializer : KSerializer<ResetPublicTimelineUnreadCountBody> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("timeline.model.ResetPublicTimelineUnreadCountBody") {
        element("last_id", PrimitiveSerialDescriptor("last_id", PrimitiveKind.INT))
    }

    override fun deserialize(decoder: Decoder): ResetPublicTimelineUnreadCountBody {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var value: Int = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { value = input.decodeIntElement(descriptor, 0); seen = seen or 1 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        input.endStructure(descriptor)
        return ResetPublicTimelineUnreadCountBody(seen, value)
    }

    override fun serialize(encoder: Encoder, value: ResetPublicTimelineUnreadCountBody) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.lastId)
        output.endStructure(descriptor)
    }
}
