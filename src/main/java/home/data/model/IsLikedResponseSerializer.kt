/*
 * Reads and writes IsLikedResponse as a structure with one Boolean element, is_liked, through
 * kotlinx.serialization's internal serializer API, which the file-level Suppress makes reachable.
 * Decoding records in a bit mask whether the element arrived and passes that mask, with the value,
 * to the IsLikedResponse constructor. Encoding always writes the element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package home.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object IsLikedResponseSerializer : GeneratedSerializer<IsLikedResponse> {
    /**
     * The descriptor is given this object, so its element descriptor comes from childSerializers.
     * is_liked is declared as not optional.
     */
    override val descriptor: SerialDescriptor = run {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.telberia.podcast.modules.home.data.model.IsLikedResponse", this, 1)
        pluginDescriptor.addElement("is_liked", false)
        pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): IsLikedResponse {
        // Bit mask of the elements that were read
        var seen = 0
        var isLiked = false
        val composite = decoder.beginStructure(descriptor)
        // A format that decodes sequentially supplies every element in index order, so element 0
        // is read once, without asking for an index.
        if (composite.decodeSequentially()) {
            isLiked = composite.decodeBooleanElement(descriptor, 0)
            seen = 1
        } else {
            var reading = true
            while (reading) {
                val index = composite.decodeElementIndex(descriptor)
                // -1 means the decoder has no more elements, and any other index besides 0 is
                // rejected. If is_liked never arrives, isLiked stays false and seen stays 0.
                when (index) {
                    0 -> {
                        isLiked = composite.decodeBooleanElement(descriptor, 0)
                        seen = 1
                    }
                    -1 -> reading = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure, after the last read.
        composite.endStructure(descriptor)
        return IsLikedResponse(seen, isLiked)
    }

    override fun serialize(encoder: Encoder, obj: IsLikedResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, obj.isLiked)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
