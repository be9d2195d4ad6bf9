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
 * The serializer of the Java model TimelineCountResponse (one required key "count"), returned by its Companion's
 * serializer(). Decoding passes the presence mask to the model's (mask, value) constructor, which
 * throws the missing-field error when the key is absent.
 */
object TimelineCountResponseSerializer : KSerializer<TimelineCountResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("timeline.model.TimelineCountResponse") {
        element("count", PrimitiveSerialDescriptor("count", PrimitiveKind.INT))
    }

    override fun deserialize(decoder: Decoder): TimelineCountResponse {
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
        return TimelineCountResponse(seen, value)
    }

    override fun serialize(encoder: Encoder, value: TimelineCountResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.count)
        output.endStructure(descriptor)
    }
}
