/*
 * Serializes PartialAvailability by hand with kotlinx.serialization, as a structure with one
 * field, exclusiveStartTime. It implements GeneratedSerializer, an internal library interface, so
 * the file suppresses invisible-member errors and opts into the internal and experimental APIs.
 * Decoding records whether the field was present and passes that flag as the first constructor
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.model2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PartiallyAvailableSerializer : GeneratedSerializer<PartialAvailability> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("PartiallyAvailable") {
      element<Int>("exclusiveStartTime")
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Int.serializer() // exclusiveStartTime
  )

  override fun deserialize(decoder: Decoder): PartialAvailability {
    val dec = decoder.beginStructure(descriptor)
    // Defaults to 0 when the field is absent. set0 tracks presence separately, because 0 is also a
    // valid decoded value.
    var exclusiveStartTime = 0
    var set0 = false
    if (dec.decodeSequentially()) {
      exclusiveStartTime = dec.decodeIntElement(descriptor, 0)
      set0 = true
    } else {
      loop@ while (true) {
        // Any index other than 0 throws UnknownFieldException instead of being skipped.
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            exclusiveStartTime = dec.decodeIntElement(descriptor, 0)
            set0 = true
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // The first argument is 1 when the field was read and 0 otherwise. For example,
    // {"exclusiveStartTime":90} gives (1, 90) and {} gives (0, 0).
    return PartialAvailability(if (set0) 1 else 0, exclusiveStartTime)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun serialize(encoder: Encoder, value: PartialAvailability) {
    val output = encoder.beginStructure(descriptor)

    // The field is written even when it is 0, so decoding the output again always yields presence
    // 1.
    output.encodeIntElement(descriptor, 0, value.exclusiveStartTime)

    output.endStructure(descriptor)
  }
}
