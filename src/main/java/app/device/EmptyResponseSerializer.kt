/*
 * Serializes EmptyResponse as a structure with no elements. Both directions share one descriptor
 * declaring zero elements and no child or type-parameter serializers. Reading accepts only an
 * empty structure and fails on any field that appears. Writing opens a structure and closes it at
 * once, so it writes no fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.device

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EmptyResponseSerializer : GeneratedSerializer<EmptyResponse> {
	override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.telberia.podcast.modules.user.data.EmptyResponse", this, 0)
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf()
	override fun deserialize(decoder: Decoder): EmptyResponse = decoder.beginStructure(descriptor).run {
		// If the decoder cannot read sequentially, the first index it returns must be DECODE_DONE.
		// Any real element index means the input has a field, and that field is rejected as
		// unknown.
		if (!decodeSequentially()) {
			val index = decodeElementIndex(descriptor)
			if (index != CompositeDecoder.DECODE_DONE) throw UnknownFieldException(index)
		}
		// Closes the structure opened by beginStructure before the value is built, so the decoder
		// is left at the end of the object.
		endStructure(descriptor)
		EmptyResponse()
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
	override fun serialize(encoder: Encoder, value: EmptyResponse) = encoder.beginStructure(descriptor).run { endStructure(descriptor) }
}
