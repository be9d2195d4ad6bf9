/*
 * Encodes and decodes DeleteCommentRequestBody as a structure with one required field, event_id,
 * which carries commentId as a Long. The file-level suppression and opt-in allow use of
 * kotlinx.serialization's internal serializer types. Decoding reads the field either in declared
 * order or by index lookup. It then passes a presence bitmask and the value to the class
 * constructor. Encoding writes the single field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package api.social

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DeleteCommentRequestBodySerializer : GeneratedSerializer<DeleteCommentRequestBody> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telberia.podcast.modules.home.episode.data.DeleteCommentRequestBody", this, 1).apply {
            // Passing false marks event_id as not optional, so the descriptor treats it as
            // required.
            addElement("event_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer
        )
    }

    override fun deserialize(decoder: Decoder): DeleteCommentRequestBody {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // present1 drives bit 0 of the mask: reading event_id sets it, giving mask 1, while input
        // without it leaves mask 0 and value1 at 0L.
        var present1 = false
        var value1 = 0L
        // Sequential mode applies when the decoder guarantees elements arrive in declared order,
        // so the one element is read directly.
        if (composite.decodeSequentially()) {
            value1 = composite.decodeLongElement(descriptor, 0)
            present1 = true
        } else {
            var input = true
            while (input) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> input = false
                    0 -> {
                        value1 = composite.decodeLongElement(descriptor, 0)
                        present1 = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // The first argument is the bitmask of the elements that were decoded.
        return DeleteCommentRequestBody(
            if (present1) 1 else 0,
            value1
        )
    }

    override fun serialize(encoder: Encoder, value: DeleteCommentRequestBody) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.commentId)
        output.endStructure(descriptor)
    }

    /**
     * Uses the interface default, since DeleteCommentRequestBody has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
