/*
 * Converts AdTimestamp to and from any kotlinx.serialization format as a structure of two required
 * Long elements, start at index 0 and duration at index 1. The descriptor, childSerializers,
 * deserialize and serialize all rely on that same index order, so changing one means changing all
 * four. The file-level suppression lets this object call the library's internal helpers, such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object AdTimestampSerializer : GeneratedSerializer<AdTimestamp> {
    /**
     * The element count of 2 must equal the number of addElement calls that follow, and the order
     * of those calls fixes the indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telberia.podcast.modules.home.domain.model.AdTimestamp", this, 2).apply {
        addElement("start", isOptional = false)
        addElement("duration", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Long.serializer())

    override fun deserialize(decoder: Decoder): AdTimestamp {
        val composite = decoder.beginStructure(descriptor)
        // seen is a bitmask where 1 marks start and 2 marks duration, so a value of 3 means both
        // fields were read.
        var seen = 0
        var start: Long = 0L
        var duration: Long = 0L
        // Formats that promise elements in descriptor order take this path: both fields are read
        // directly and seen is set to 3 without the index loop.
        if (composite.decodeSequentially()) {
            start = composite.decodeLongElement(descriptor, 0)
            duration = composite.decodeLongElement(descriptor, 1)
            seen = 3
        } else {
            // Otherwise elements may arrive in any order. Each one is routed by its index until
            // DECODE_DONE, and a repeated key simply overwrites the earlier value.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        start = composite.decodeLongElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        duration = composite.decodeLongElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Both fields are required
        if (seen and 3 != 3) {
            // For example, input that holds only start gives seen = 1, so this call reports
            // duration as missing instead of building an AdTimestamp with a default of 0.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return AdTimestamp(start, duration)
    }

    /**
     * Writes start and then duration, the same order the sequential read path expects.
     */
    override fun serialize(encoder: Encoder, value: AdTimestamp) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.start)
            encodeLongElement(descriptor, 1, value.duration)
        }
    }

    /**
     * Returns none, since both elements have the fixed type Long.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
