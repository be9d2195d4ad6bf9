/*
 * Maps the JSON object {"success": bool} to ResetPublicTimelineUnreadCountResponse and back.
 * Decoding loops over element indexes until DECODE_DONE, then hands the model both the value and a
 * presence bit. Encoding writes the key on every call.
 */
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
 * The serializer of the Java model ResetPublicTimelineUnreadCountResponse (one required key "success"), returned by its Companion's
 * serializer(). Decoding passes the presence mask to the model's (mask, value) constructor, which
 * throws the missing-field error when the key is absent.
 */
object ResetPublicTimelineUnreadCountResponseSerializer : KSerializer<ResetPublicTimelineUnreadCountResponse> {
    /**
     * Index 0 is the only element, so the decoding loop and the encoder both address "success" by
     * that index.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("timeline.model.ResetPublicTimelineUnreadCountResponse") {
        element("success", PrimitiveSerialDescriptor("success", PrimitiveKind.BOOLEAN))
    }

    override fun deserialize(decoder: Decoder): ResetPublicTimelineUnreadCountResponse {
        val input = decoder.beginStructure(descriptor)
        // Bit 1 records that "success" was read. Input {} ends with seen = 0 and value = false,
        // and only the mask tells that apart from {"success": false}.
        var seen = 0
        var value: Boolean = false
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { value = input.decodeBooleanElement(descriptor, 0); seen = seen or 1 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        input.endStructure(descriptor)
        return ResetPublicTimelineUnreadCountResponse(seen, value)
    }

    override fun serialize(encoder: Encoder, value: ResetPublicTimelineUnreadCountResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.success)
        output.endStructure(descriptor)
    }
}
