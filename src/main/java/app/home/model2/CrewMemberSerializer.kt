/*
 * Encodes and decodes CrewMember as a structure of four required elements in fixed index order:
 * id, image, name, isFollowed. serialize writes each element by its index, while deserialize
 * either reads all four in order when the decoder allows sequential decoding or loops over the
 * indices the decoder supplies, marking each seen field in a bit mask. After the structure ends, a
 * mask missing any bit raises a missing-field exception, so the non-null assertions that follow
 * never meet null. The file-level suppression lets it call kotlinx internals such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object CrewMemberSerializer : GeneratedSerializer<CrewMember> {
  /**
   * The serial name is this fixed string rather than this class's own package path; formats that
   * write type names use it.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.telberia.podcast.modules.home.domain.model.CrewMember") {
    element("id", String.serializer().descriptor, isOptional = false)
    element("image", String.serializer().descriptor, isOptional = false)
    element("name", String.serializer().descriptor, isOptional = false)
    element("isFollowed", Boolean.serializer().descriptor, isOptional = false)
  }

  /**
   * Order must match the descriptor's element indices 0 to 3.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer(), String.serializer(), Boolean.serializer())

  override fun serialize(encoder: Encoder, `value`: CrewMember) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.id)
    composite.encodeStringElement(descriptor, 1, value.image)
    composite.encodeStringElement(descriptor, 2, value.name)
    composite.encodeBooleanElement(descriptor, 3, value.isFollowed)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CrewMember {
    // Bit i is set once element i has been decoded; 15 is binary 1111, meaning all four.
    var bitMask0: Int = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var flag0: Boolean = false
    val composite = decoder.beginStructure(descriptor)
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(descriptor, 0)
      local1 = composite.decodeStringElement(descriptor, 1)
      local2 = composite.decodeStringElement(descriptor, 2)
      flag0 = composite.decodeBooleanElement(descriptor, 3)
      // Sequential decoding reads every element, so all four bits are set at once.
      bitMask0 = 15
    } else {
      var index: Int
      do {
        // Indices may arrive in any order; a repeated field overwrites the earlier value and
        // leaves its bit as it was.
        index = composite.decodeElementIndex(descriptor)
        when (index) {
          0 -> {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
          }
          1 -> {
            local1 = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x2
          }
          2 -> {
            local2 = composite.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 0x4
          }
          3 -> {
            flag0 = composite.decodeBooleanElement(descriptor, 3)
            bitMask0 = bitMask0 or 0x8
          }
          DECODE_DONE -> break
          else -> throw UnknownFieldException(index)
        }
      } while (true)
    }
    composite.endStructure(descriptor)
    // All four fields are required.
    if (15 != (bitMask0 and 15)) {
      throwMissingFieldException(bitMask0, 15, descriptor)
    }
    return CrewMember(
      id = local0!!,
      image = local1!!,
      name = local2!!,
      isFollowed = flag0,
    )
  }

  /**
   * CrewMember has no type parameters, so no serializers are needed here.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
