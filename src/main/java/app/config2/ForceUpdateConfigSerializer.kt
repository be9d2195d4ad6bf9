/*
 * Serializes ForceUpdateConfigResponse in the form the serialization plugin generates, so it uses
 * internal library types, which the file-level suppressions allow. Deserialize reads the two
 * fields either in fixed order or by element index. It records which fields arrived in a bit mask
 * and passes that mask to the response constructor. Serialize always writes both fields in
 * descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.config2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ForceUpdateConfigSerializer : GeneratedSerializer<ForceUpdateConfigResponse> {
    /**
     * Element indices 0 and 1 declared here must match the order in childSerializers and the
     * indices used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telberia.podcast.modules.core.configuration.data.ForceUpdateConfigResponse", this, 2).apply {
            // The false argument marks each element as not optional.
            addElement("latest_version", false)
            addElement("need_force_update", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, BooleanSerializer)

    override fun deserialize(decoder: Decoder): ForceUpdateConfigResponse {
        val composite = decoder.beginStructure(descriptor)
        var latestVersion: Int
        var needForceUpdate: Boolean
        // Bit mask of the fields that were decoded: 1 = latest_version, 2 = need_force_update
        var seenFields: Int

        // In sequential mode the format supplies every element in order, so both are read directly
        // and the mask is 3, which is 1 or 2.
        if(composite.decodeSequentially()){
            latestVersion = composite.decodeIntElement(descriptor, 0)
            needForceUpdate = composite.decodeBooleanElement(descriptor,1)
            seenFields = 3
        }else{
            // These defaults remain when a key is absent, and the mask shows which ones were
            // missing. For example, input holding only need_force_update yields seenFields 2 and
            // latestVersion 0.
            var decoding = true
            latestVersion = 0
            needForceUpdate = false
            seenFields = 0
            while (decoding) {
                val i = composite.decodeElementIndex(descriptor)
                // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException, and a
                // repeated key overwrites the earlier value.
                when (i) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        latestVersion=composite.decodeIntElement(descriptor,0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        needForceUpdate = composite.decodeBooleanElement(descriptor,1)
                        seenFields = seenFields or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }


        composite.endStructure(descriptor)
        // The mask comes first, followed by the values in the reverse of their descriptor order.
        return ForceUpdateConfigResponse(seenFields, needForceUpdate, latestVersion)
    }

    override fun serialize(encoder: Encoder, value:  ForceUpdateConfigResponse) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeIntElement(descriptor,0, value.latestVersion)
        compositeOutput.encodeBooleanElement(descriptor,1, value.needForceUpdate)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The response has no type parameters, so no serializers are supplied for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
