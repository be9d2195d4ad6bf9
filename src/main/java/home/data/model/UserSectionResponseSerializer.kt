/*
 * Converts UserSectionResponse to and from any kotlinx.serialization format with a seven-element
 * class descriptor. Positions 0 to 6 link the descriptor, childSerializers and the index arguments
 * used in deserialize and serialize. Decoding opens a structure, reads either every element in
 * order or one indexed element at a time, closes the structure and only then builds the object.
 * Encoding writes all seven elements unconditionally. The file-level suppression lets the file
 * compile against library members the compiler would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package home.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [UserSectionResponse]. Elements are written in declared field order,
 * as in [EpisodeResponseSerializer].
 */
@OptIn(InternalSerializationApi::class)
internal object UserSectionResponseSerializer : GeneratedSerializer<UserSectionResponse> {
  /**
   * The element serializers are built once and shared by the descriptor, childSerializers and both
   * conversion directions.
   */
  private val stringSerializer = String.serializer()

  private val booleanSerializer = Boolean.serializer()

  private val nullableString = stringSerializer.nullable

  private val nullableBoolean = booleanSerializer.nullable

  /**
   * The order of the element calls fixes each index. The key "userHandle" maps to index 2 only
   * because it is the third call, and the when branches in deserialize rely on that. Inserting or
   * reordering an element means updating childSerializers and every index below.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.telberia.podcast.modules.home.data.model.UserSectionResponse") {
    element("id", stringSerializer.descriptor, isOptional = false)
    element("name", stringSerializer.descriptor, isOptional = false)
    element("userHandle", nullableString.descriptor, isOptional = false)
    element("image", nullableString.descriptor, isOptional = false)
    element("description", nullableString.descriptor, isOptional = false)
    element("isVerifiedFigure", nullableBoolean.descriptor, isOptional = false)
    element("isSubscribed", booleanSerializer.descriptor, isOptional = false)
  }

  /**
   * The library reads this array by element index, so it has to stay parallel to the descriptor,
   * including the nullable wrappers on slots 2 to 5.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    stringSerializer, // 0 id
    stringSerializer, // 1 name
    nullableString, // 2 userHandle
    nullableString, // 3 image
    nullableString, // 4 description
    nullableBoolean, // 5 isVerifiedFigure
    booleanSerializer, // 6 isSubscribed
  )

  /**
   * In the indexed path, a field that the input omits keeps its starting value of null or false.
   * Only id and name are forced with !! at the end, so a missing one of those throws
   * NullPointerException, while a missing isSubscribed quietly becomes false.
   */
  override fun deserialize(decoder: Decoder): UserSectionResponse {
    val struct: CompositeDecoder = decoder.beginStructure(descriptor)
    var id: String? = null
    var name: String? = null
    var userHandle: String? = null
    var image: String? = null
    var description: String? = null
    var isVerifiedFigure: Boolean? = null
    var isSubscribed = false
    if (struct.decodeSequentially()) {
      // The format supplies every element in order, so no index lookup is needed.
      id = struct.decodeStringElement(descriptor, index = 0)
      name = struct.decodeStringElement(descriptor, index = 1)
      // No element has been read yet in sequential mode, so previousValue is null.
      userHandle = struct.decodeNullableSerializableElement(descriptor, index = 2, deserializer = stringSerializer, previousValue = null)
      image = struct.decodeNullableSerializableElement(descriptor, index = 3, deserializer = stringSerializer, previousValue = null)
      description = struct.decodeNullableSerializableElement(descriptor, index = 4, deserializer = stringSerializer, previousValue = null)
      isVerifiedFigure = struct.decodeNullableSerializableElement(descriptor, index = 5, deserializer = booleanSerializer, previousValue = null)
      isSubscribed = struct.decodeBooleanElement(descriptor, index = 6)
    } else {
      var done = false
      while (!done) {
        // The loop runs until the format reports DECODE_DONE. A key seen twice overwrites the
        // earlier value, and the nullable branches pass the current local as previousValue. Any
        // other index, such as UNKNOWN_NAME, raises UnknownFieldException.
        when (val i: Int = struct.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          0 -> id = struct.decodeStringElement(descriptor, index = 0)
          1 -> name = struct.decodeStringElement(descriptor, index = 1)
          2 -> userHandle = struct.decodeNullableSerializableElement(descriptor, index = 2, deserializer = stringSerializer, previousValue = userHandle)
          3 -> image = struct.decodeNullableSerializableElement(descriptor, index = 3, deserializer = stringSerializer, previousValue = image)
          4 -> description = struct.decodeNullableSerializableElement(descriptor, index = 4, deserializer = stringSerializer, previousValue = description)
          5 -> isVerifiedFigure = struct.decodeNullableSerializableElement(descriptor, index = 5, deserializer = booleanSerializer, previousValue = isVerifiedFigure)
          6 -> isSubscribed = struct.decodeBooleanElement(descriptor, index = 6)
          else -> throw UnknownFieldException(i)
        }
      }
    }
    // endStructure pairs with the beginStructure above and must run after every element is
    // consumed but before the object is built.
    struct.endStructure(descriptor)
    return UserSectionResponse(id = id!!, name = name!!, userHandle = userHandle, image = image, description = description, isVerifiedFigure = isVerifiedFigure, isSubscribed = isSubscribed)
  }

  /**
   * Null values are still written, so elements 0 to 6 always appear in index order, which matches
   * the sequential reading path.
   */
  override fun serialize(encoder: Encoder, value: UserSectionResponse) {
    val struct: CompositeEncoder = encoder.beginStructure(descriptor)
    struct.encodeStringElement(descriptor, index = 0, value = value.id)
    struct.encodeStringElement(descriptor, index = 1, value = value.name)
    struct.encodeNullableSerializableElement(descriptor, index = 2, serializer = stringSerializer, value = value.userHandle)
    struct.encodeNullableSerializableElement(descriptor, index = 3, serializer = stringSerializer, value = value.image)
    struct.encodeNullableSerializableElement(descriptor, index = 4, serializer = stringSerializer, value = value.description)
    struct.encodeNullableSerializableElement(descriptor, index = 5, serializer = booleanSerializer, value = value.isVerifiedFigure)
    struct.encodeBooleanElement(descriptor, index = 6, value = value.isSubscribed)
    struct.endStructure(descriptor)
  }
}
