/*
 * kotlinx.serialization serializer for BookAuthorDataResponse with four elements: id, name, photo
 * and description, all declared required. The descriptor fixes their indices at 0 to 3, and
 * childSerializers, deserialize and serialize must all use the same order. Decoding reads either
 * sequentially or by index and tracks one bit per element read; encoding writes every element,
 * nulls included.
 */
package home.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BookAuthorDataResponseSerializer : be.G_2<BookAuthorDataResponse> {
  override val descriptor: SerialDescriptor =
      be.i0_2("com.telberia.podcast.modules.home.data.model.BookAuthorDataResponse",
      this, 4).apply {
    b("id", false)
    b("name", false)
    b("photo", false)
    b("description", false)
  }

  override
      /**
       * Index 0 is a Long and index 1 a String; photo and description are nullable strings.
       */
      fun childSerializers(): Array<KSerializer<*>> = arrayOf(be.T_2.a,
      be.v0_2.a, sd.g_2.J(be.v0_2.a),
      sd.g_2.J(be.v0_2.a))

  override fun deserialize(decoder: Decoder): BookAuthorDataResponse {
    var code: Int
    var local0: Long = 0L
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    // one bit per element that was read, handed to the constructor
    var local4 = 0
    val input: ae.c_2 = decoder.beginStructure(descriptor)
    val flag = input.decodeSequentially()
    // Sequential formats deliver every element in order, so all four bits are set at once: 1+2+4+8
    // = 15.
    if (flag) {
      local0 = input.decodeLongElement(descriptor, 0)
      local1 = input.decodeStringElement(descriptor, 1)
      local2 = input.decodeNullableSerializableElement(descriptor, 2, be.v0_2.a, local2)
      local3 = input.decodeNullableSerializableElement(descriptor, 3, be.v0_2.a, local3)
      local4 = 15
    }
    else {
      var flag1 = true
      while (flag1) {
        // A result of -1 ends the structure; elements may arrive in any order, and absent ones
        // keep their initial values with their bits unset.
        code = input.decodeElementIndex(descriptor)
        when(code) {
          -1->{
            flag1 = false
          }
          0->{
            local0 = input.decodeLongElement(descriptor, 0)
            local4 = local4 or 1
          }
          2->{
            local2 = input.decodeNullableSerializableElement(descriptor, 2, be.v0_2.a,
                local2)
            local4 = local4 or 4
          }
          3->{
            local3 = input.decodeNullableSerializableElement(descriptor, 3, be.v0_2.a,
                local3)
            local4 = local4 or 8
          }
          1->{
            local1 = input.decodeStringElement(descriptor, 1)
            local4 = local4 or 2
          }
          else->{
            // An index outside 0 to 3 fails the decode.
            throw Xd.n_2(code)
          }
        }
      }
    }
    input.endStructure(descriptor)
    return BookAuthorDataResponse(local4, local0, local1, local2, local3)
  }

  override fun serialize(encoder: Encoder, value: BookAuthorDataResponse) {
    val output: ae.d_2 = encoder.beginStructure(descriptor)
    output.encodeLongElement(descriptor, 0, value.getId())
    output.encodeStringElement(descriptor, 1, value.getName())
    // The wire key photo holds the model's avatar URL.
    output.encodeNullableSerializableElement(descriptor, 2, be.v0_2.a, value.getAvatarUrl())
    output.encodeNullableSerializableElement(descriptor, 3, be.v0_2.a,
        value.getDescription())
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      be.g0_2.b
}
