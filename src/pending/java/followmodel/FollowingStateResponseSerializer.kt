package followmodel

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import Xd.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object FollowingStateResponseSerializer : GeneratedSerializer<FollowingStateResponse> {
    /**
     * The serial name and element order fix the indices 0 and 1 used below. Renaming or reordering
     * them changes how input is read.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.telberia.podcast.modules.timeline.user.data.model.FollowingStateResponse") {
            element<Boolean>("is_followed")
            element<Boolean>("is_requested")
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): FollowingStateResponse {
        val desc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        var isFollowed: Boolean
        var isRequested: Boolean
        // The sequential path is taken only when the format promises every element in descriptor
        // order, so no index lookup is needed.
        if (input.decodeSequentially()) {
            isFollowed = input.decodeBooleanElement(desc, 0)
            isRequested = input.decodeBooleanElement(desc, 1)
        } else {
            var reading = true
            // Both flags default to false. A missing key yields false instead of an error, e.g.
            // {"is_followed":true} decodes as (true, false).
            isRequested = false
            isFollowed = isRequested
            while (reading) {
                // Indices match the descriptor, 0 for is_followed and 1 for is_requested. Any
                // other index throws.
                when (val index = input.decodeElementIndex(desc)) {
                    0 -> {
                        isFollowed = input.decodeBooleanElement(desc, 0)
                    }
                    1 -> {
                        isRequested = input.decodeBooleanElement(desc, 1)
                    }
                    // end of the structure
                    -1 -> {
                        reading = false
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This must run after reading ends on either path, or the decoder is left inside the
        // structure.
        input.endStructure(desc)
        return FollowingStateResponse(isFollowed, isRequested)
    }

    /**
     * Both flags are always written, even when false, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: FollowingStateResponse) {
        val desc: SerialDescriptor = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeBooleanElement(desc, 0, value.isFollowed)
        output.encodeBooleanElement(desc, 1, value.isRequested)
        output.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
