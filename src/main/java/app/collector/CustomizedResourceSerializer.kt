/*
 * Serializes CustomizedResource, whose one required element, customizedResources, is a map from
 * ThemeCustomization (imported as Localization) to String. The file-level suppressions give access
 * to internal kotlinx.serialization helpers. Both directions take the map's serializer from
 * CustomizedResource.childSerializers at index 0. deserialize tracks the element in a bit mask and
 * throws when it never appears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.collector

import com.telberia.podcast.modules.core.domain.CustomizedResource
import com.telberia.podcast.modules.core.domain.ThemeCustomization as Localization
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CustomizedResourceSerializer : GeneratedSerializer<CustomizedResource> {
    /**
     * The serial name is the fully qualified domain class with one element; false marks that
     * element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telberia.podcast.modules.core.domain.CustomizedResource", this, 1).apply {
            addElement("customizedResources", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CustomizedResource.childSerializers.get(0),
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CustomizedResource {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = CustomizedResource.childSerializers
        // Bit 0 records whether the only (required) element was read.
        var seen = 1
        var customizedResources: Map<Localization, String>? = null
        // A format that decodes sequentially supplies elements in declared order, so the element
        // is read once and the mask stays at 1.
        if (input.decodeSequentially()) {
            customizedResources =
                input.decodeSerializableElement(descriptor, 0, childSerializers[0], null) as Map<Localization, String>?
        } else {
            // The mask starts at 0 here so that input without the element is caught after the
            // loop.
            seen = 0
            var index: Int
            while (true) {
                // The index -1 means the structure has no more elements; any index other than 0 is
                // unknown and throws.
                index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        // The value read so far is passed as the previous value when element 0 is
                        // decoded.
                        customizedResources = input.decodeSerializableElement(
                            descriptor, 0, childSerializers[0], customizedResources
                        ) as Map<Localization, String>?
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: an empty object leaves the mask at 0, and 0 and 1 is 0, so a
        // MissingFieldException naming customizedResources is thrown.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return CustomizedResource(customizedResources!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CustomizedResource) {
        val output = encoder.beginStructure(descriptor)
        // The map is always written as element 0, because the descriptor marks it as required.
        output.encodeSerializableElement(
            descriptor,
            0,
            CustomizedResource.childSerializers.get(0) as KSerializer<Any?>,
            value.customizedResources
        )
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
