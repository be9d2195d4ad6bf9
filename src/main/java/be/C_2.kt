/*
 * Writes an enum as the plain string of its constant name and reads it back by matching that
 * string against the given values array.
 */
package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * kotlinx.serialization.internal.EnumSerializer(serialName, values) (library-internal): encodes the constant's name,
 * as the real one does for enums without @SerialName.
 */
class C_2<T : Enum<T>>(serialName: String, private val values: Array<T>) : KSerializer<T> {
    /**
     * The STRING kind makes formats treat the value as a primitive string, not a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        // The match is exact and case-sensitive; "Phone" against PHONE throws, naming the
        // descriptor's serialName.
        return values.firstOrNull { it.name == name }
            ?: throw kotlinx.serialization.SerializationException("$name is not a valid enum ${descriptor.serialName}")
    }
}
