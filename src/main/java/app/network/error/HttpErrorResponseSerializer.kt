/*
 * Converts HttpErrorResponse to and from a two-element structure, with statusCode as an int at
 * index 0 and message as a string at index 1. deserialize reads the fields either in fixed order
 * or by asking the decoder for each next index, and records in a bit mask which fields were seen.
 * It rejects input that lacks either field. serialize always writes both fields in index order.
 */
package app.network.error

import Xd.n_2
import be.G_2
import be.N
import be.g0_2
import be.i0_2
import be.v0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HttpErrorResponseSerializer : G_2<HttpErrorResponse> {
    /**
     * The element order here fixes the indices 0 and 1 used by deserialize and serialize, so
     * reordering the elements would swap the fields.
     */
    override val descriptor: SerialDescriptor =
        i0_2("com.telberia.podcast.modules.core.data.remote.TelberiaHttpErrorResponse", this, 2)
            .also {
                it.b("statusCode", false)
                it.b("message", false)
            }


    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(N, v0_2)

    override fun deserialize(decoder: Decoder): HttpErrorResponse {
        val structuredDecoder = decoder.beginStructure(descriptor)
        // index is a bit mask, not a position: bit 1 marks statusCode and bit 2 marks message.
        var index = 0
        var localStatusCode = 0
        var localMessage: String? = null
        if (structuredDecoder.decodeSequentially()) {
            localStatusCode = structuredDecoder.decodeIntElement(descriptor, 0)
            localMessage = structuredDecoder.decodeStringElement(descriptor, 1)
            // In sequential mode both fields are read, so both bits are set at once.
            index = 3
        } else {
            var shouldConsume = true
            while (shouldConsume) {
                // -1 means the decoder has no more elements, and any index other than 0 or 1 stops
                // decoding with an exception.
                when (val next = structuredDecoder.decodeElementIndex(descriptor)) {
                    -1 -> shouldConsume = false
                    0 -> {
                        localStatusCode = structuredDecoder.decodeIntElement(descriptor, next)
                        index = index or 1
                    }

                    1 -> {
                        localMessage = structuredDecoder.decodeStringElement(descriptor, next)
                        index = index or 2
                    }

                    else -> throw n_2(next)
                }
            }
        }
        // endStructure runs before the presence check. Example: input with only message gives
        // index 2, and 2 and 3 is 2, so decoding fails.
        structuredDecoder.endStructure(descriptor)
        // Both statusCode and message are required; a missing one fails with a serialization error.
        if ((index and 3) != 3) throw SerializationException("Fields 'statusCode' and 'message' are required")
        // The non-null assertion on message holds because the bit check above has passed.
        return HttpErrorResponse(
            statusCode = localStatusCode,
            message = localMessage!! // Must be present
        )
    }

    override fun serialize(encoder: Encoder, value: HttpErrorResponse) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        structuredEncoder.encodeIntElement(descriptor, 0, value.statusCode)
        structuredEncoder.encodeStringElement(descriptor, 1, value.message)
        structuredEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = g0_2.b
}
