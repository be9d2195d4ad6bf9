/*
 * Reads and writes AuthStatus as a structure with one boolean element, "success", through
 * kotlinx.serialization's composite encoder and decoder. Decoding either reads that element
 * sequentially or loops over element indices. Either way it records in a bitmask whether the field
 * was seen, and that mask reaches AuthStatus as seen1.
 */
package app.auth.model

import Xd.UnknownFieldException
import be.BooleanSerializer
import be.EMPTY_SERIALIZER_ARRAY
import be.GeneratedSerializer
import be.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AuthStatusSerializer : GeneratedSerializer<AuthStatus> {
    /**
     * Declares one element, flagged non-optional by false; its index 0 must match the indices used
     * in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.example.podcast.modules.user.authentication.multi_auth.core.data.model.AuthStatus", this, 1)
            .apply { addElement("success", false) }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun deserialize(decoder: Decoder): AuthStatus {
        // Bit 0 is set only when success is actually decoded; if the key is absent, success stays
        // false and seen1 is 0.
        var bitMask0 = 0
        var success: Boolean = false
        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially()) {
            success = composite.decodeBooleanElement(descriptor, 0)
            bitMask0 = 0x00000001
        } else {
            var done = false
            while (!done) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = true
                    0 -> {
                        success = composite.decodeBooleanElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return AuthStatus(
            seen1 = bitMask0,
            success = success,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: AuthStatus,
    ) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.success)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY
}
