/*
 * Converts PlayableMediaQueueDTO to and from kotlinx.serialization formats by hand, one field at a
 * time. One class descriptor lists twenty elements, and their positions are the indexes that
 * childSerializers, serialize and deserialize all use, so these four must change together.
 * serialize always writes the required elements and writes the optional ones only when they differ
 * from their default or the format asks for defaults. deserialize reads the elements either in
 * fixed order or by index, records each one it reads in a bit mask, and passes the mask and the
 * values to PlayableMediaQueueDTO.create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package player.queue.dto

import app.home.model2.PremiumType
import app.home.model2.AdTimestamp
import player.queue.dto.QChapterDTO as Chapter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import model.AdditionalData
import app.home.model2.ContentType as MediaType

/**
 * Holds no state apart from the descriptor, which is built once when the object is first used and
 * is then shared by every call.
 */
@Suppress("DuplicatedCode", "UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PlayableMediaQueueDTOSerializer : GeneratedSerializer<PlayableMediaQueueDTO> {
  /**
   * The order of the element calls fixes each field's index, for example id at 0, mediaType at 18
   * and mediaTypeAdditionalData at 19. Each element takes its descriptor from the childSerializers
   * entry at the same position.
   */
  private val descriptor_ = buildClassSerialDescriptor("com.telberia.podcast.modules.player.queue.data.model.PlayableMediaQueueDTO") {
    val serializers = childSerializers()
    // id, name, image, description and audioLink are marked required. serialize writes them every
    // time.
    element("id", serializers[0].descriptor, isOptional = false)
    element("name", serializers[1].descriptor, isOptional = false)
    element("image", serializers[2].descriptor, isOptional = false)
    element("description", serializers[3].descriptor, isOptional = false)
    element("audioLink", serializers[4].descriptor, isOptional = false)
    element("videoLink", serializers[5].descriptor, isOptional = true)
    element("duration", serializers[6].descriptor, isOptional = true)
    element("createdAt", serializers[7].descriptor, isOptional = true)
    // imageBigger may be null but is not optional, so serialize writes it on every call, null
    // included.
    element("imageBigger", serializers[8].descriptor, isOptional = false)
    element("chapters", serializers[9].descriptor, isOptional = false)
    element("podcastName", serializers[10].descriptor, isOptional = true)
    element("podcastId", serializers[11].descriptor, isOptional = true)
    element("audioLinkWithMusicRemoved", serializers[12].descriptor, isOptional = true)
    element("premiumType", serializers[13].descriptor, isOptional = true)
    element("timeSpentInMinutes", serializers[14].descriptor, isOptional = true)
    element("audioAdTimestamps", serializers[15].descriptor, isOptional = true)
    element("videoAdTimestamps", serializers[16].descriptor, isOptional = true)
    element("playableLink", serializers[17].descriptor, isOptional = true)
    element("mediaType", serializers[18].descriptor, isOptional = false)
    element("mediaTypeAdditionalData", serializers[19].descriptor, isOptional = true)
  }

  /**
   * Returns the shared descriptor instead of building a new one on each access.
   */
  override val descriptor: SerialDescriptor get() = descriptor_

  /**
   * Returns one serializer per element, in descriptor order. Plain string and int serializers are
   * made here. The other types, at positions 9, 13, 15, 16, 18 and 19, come from
   * PlayableMediaQueueDTO.childSerializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = PlayableMediaQueueDTO.`childSerializers`
    // Created once per call and reused for every plain string or int slot.
    val stringSerializer = String.serializer()
    val nullableString = stringSerializer.nullable
    val intSerializer = Int.serializer()
    // Positions 0–4, 6, 7, 9 and 18 are non-null. The rest are wrapped with nullable so they match
    // the nullable encode and decode calls made for those indexes.
    return arrayOf(
      stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullableString,
      intSerializer, stringSerializer, stringSerializer.nullable, serializers[9], stringSerializer.nullable,
      stringSerializer.nullable, stringSerializer.nullable, (serializers[13] as KSerializer<PremiumType>).nullable,
      intSerializer.nullable, (serializers[15] as KSerializer<List<AdTimestamp>>).nullable,
      (serializers[16] as KSerializer<List<AdTimestamp>>).nullable, stringSerializer.nullable,
      serializers[18], (serializers[19] as KSerializer<AdditionalData>).nullable
    )
  }

  /**
   * Writes the elements in descriptor order between beginStructure and endStructure. Every element
   * write must happen inside that bracket.
   */
  override fun serialize(encoder: Encoder, `value`: PlayableMediaQueueDTO) {
    val output = encoder.beginStructure(descriptor_)
    // The casts below are unchecked, so each entry here must really serialize the type used at its
    // index.
    val serializers = PlayableMediaQueueDTO.`childSerializers`
    output.encodeStringElement(descriptor_, 0, `value`.id)
    output.encodeStringElement(descriptor_, 1, `value`.name)
    output.encodeStringElement(descriptor_, 2, `value`.image)
    output.encodeStringElement(descriptor_, 3, `value`.description)
    output.encodeStringElement(descriptor_, 4, `value`.audioLink)
    // Each optional element is written only if shouldEncodeElementDefault returns true or the
    // value differs from its default. For example, a null videoLink is left out unless the format
    // encodes defaults.
    if (output.`shouldEncodeElementDefault`(descriptor_, 5) || `value`.videoLink != null) output.encodeNullableSerializableElement(descriptor_, 5, String.serializer(), `value`.videoLink)
    // duration defaults to 0. A duration of 0 is skipped under the default check, while a duration
    // of 120 is written.
    if (output.`shouldEncodeElementDefault`(descriptor_, 6) || `value`.duration != 0) output.encodeIntElement(descriptor_, 6, `value`.duration)
    // createdAt is non-null here. It is skipped only when it equals its default value and defaults
    // are not being encoded.
    if (output.`shouldEncodeElementDefault`(descriptor_, 7) || `value`.createdAt != "") output.encodeStringElement(descriptor_, 7, `value`.createdAt)
    // Written on every call, even when null, because element 8 is not optional.
    output.encodeNullableSerializableElement(descriptor_, 8, String.serializer(), `value`.imageBigger)
    // chapters is required and non-null, so it goes through encodeSerializableElement without a
    // presence check.
    output.encodeSerializableElement(descriptor_, 9, serializers[9] as KSerializer<List<Chapter>>, `value`.chapters)
    if (output.`shouldEncodeElementDefault`(descriptor_, 10) || `value`.podcastName != null) output.encodeNullableSerializableElement(descriptor_, 10, String.serializer(), `value`.podcastName)
    if (output.`shouldEncodeElementDefault`(descriptor_, 11) || `value`.podcastId != null) output.encodeNullableSerializableElement(descriptor_, 11, String.serializer(), `value`.podcastId)
    if (output.`shouldEncodeElementDefault`(descriptor_, 12) || `value`.audioLinkWithMusicRemoved != null) output.encodeNullableSerializableElement(descriptor_, 12, String.serializer(), `value`.audioLinkWithMusicRemoved)
    if (output.`shouldEncodeElementDefault`(descriptor_, 13) || `value`.premiumType != null) output.encodeNullableSerializableElement(descriptor_, 13, serializers[13] as KSerializer<PremiumType>, `value`.premiumType)
    if (output.`shouldEncodeElementDefault`(descriptor_, 14) || `value`.timeSpentInMinutes != null) output.encodeNullableSerializableElement(descriptor_, 14, Int.serializer(), `value`.timeSpentInMinutes)
    if (output.`shouldEncodeElementDefault`(descriptor_, 15) || `value`.audioAdTimestamps != null) output.encodeNullableSerializableElement(descriptor_, 15, serializers[15] as KSerializer<List<AdTimestamp>>, `value`.audioAdTimestamps)
    if (output.`shouldEncodeElementDefault`(descriptor_, 16) || `value`.videoAdTimestamps != null) output.encodeNullableSerializableElement(descriptor_, 16, serializers[16] as KSerializer<List<AdTimestamp>>, `value`.videoAdTimestamps)
    if (output.`shouldEncodeElementDefault`(descriptor_, 17) || `value`.playableLink != null) output.encodeNullableSerializableElement(descriptor_, 17, String.serializer(), `value`.playableLink)
    // mediaType is required and non-null, so it is always written.
    output.encodeSerializableElement(descriptor_, 18, serializers[18] as KSerializer<MediaType>, `value`.mediaType)
    if (output.`shouldEncodeElementDefault`(descriptor_, 19) || `value`.mediaTypeAdditionalData != null) output.encodeNullableSerializableElement(descriptor_, 19, serializers[19] as KSerializer<AdditionalData>, `value`.mediaTypeAdditionalData)
    // Must come after the last element write to close the structure begun above.
    output.endStructure(descriptor_)
  }

  /**
   * Every field starts as null, except duration, which starts as 0. Fields whose elements never
   * appear therefore reach create unset, and seen marks which ones were actually read.
   */
  override fun deserialize(decoder: Decoder): PlayableMediaQueueDTO {
    val input = decoder.beginStructure(descriptor_)
    val serializers = PlayableMediaQueueDTO.`childSerializers`
    // Bit i of seen is set when element i is decoded. For example, reading only id and mediaType
    // gives 1 or 262144, which is 262145.
    var seen = 0
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var description: String? = null
    var audioLink: String? = null
    var videoLink: String? = null
    // A primitive Int cannot be null, so 0 stands in until element 6 is read.
    var duration: Int = 0
    var createdAt: String? = null
    var imageBigger: String? = null
    var chapters: List<Chapter>? = null
    var podcastName: String? = null
    var podcastId: String? = null
    var audioLinkWithMusicRemoved: String? = null
    var premiumType: PremiumType? = null
    var timeSpentInMinutes: Int? = null
    var audioAdTimestamps: List<AdTimestamp>? = null
    var videoAdTimestamps: List<AdTimestamp>? = null
    var playableLink: String? = null
    var mediaType: MediaType? = null
    var mediaTypeAdditionalData: AdditionalData? = null
    // Taken when the decoder promises every element in descriptor order, so no index lookup is
    // needed.
    if (input.decodeSequentially()) {
      // all 20 elements are read in order
      seen = 1048575
      id = input.decodeStringElement(descriptor_, 0)
      name = input.decodeStringElement(descriptor_, 1)
      image = input.decodeStringElement(descriptor_, 2)
      description = input.decodeStringElement(descriptor_, 3)
      audioLink = input.decodeStringElement(descriptor_, 4)
      // The previous value passed is null because each element is decoded exactly once on this
      // path.
      videoLink = input.decodeNullableSerializableElement(descriptor_, 5, String.serializer(), null)
      duration = input.decodeIntElement(descriptor_, 6)
      createdAt = input.decodeStringElement(descriptor_, 7)
      imageBigger = input.decodeNullableSerializableElement(descriptor_, 8, String.serializer(), null)
      chapters = input.decodeSerializableElement(descriptor_, 9, serializers[9] as KSerializer<List<Chapter>>, null)
      podcastName = input.decodeNullableSerializableElement(descriptor_, 10, String.serializer(), null)
      podcastId = input.decodeNullableSerializableElement(descriptor_, 11, String.serializer(), null)
      audioLinkWithMusicRemoved = input.decodeNullableSerializableElement(descriptor_, 12, String.serializer(), null)
      premiumType = input.decodeNullableSerializableElement(descriptor_, 13, serializers[13] as KSerializer<PremiumType>, null)
      timeSpentInMinutes = input.decodeNullableSerializableElement(descriptor_, 14, Int.serializer(), null)
      audioAdTimestamps = input.decodeNullableSerializableElement(descriptor_, 15, serializers[15] as KSerializer<List<AdTimestamp>>, null)
      videoAdTimestamps = input.decodeNullableSerializableElement(descriptor_, 16, serializers[16] as KSerializer<List<AdTimestamp>>, null)
      playableLink = input.decodeNullableSerializableElement(descriptor_, 17, String.serializer(), null)
      // mediaType is non-null, so it uses decodeSerializableElement rather than the nullable
      // variant.
      mediaType = input.decodeSerializableElement(descriptor_, 18, serializers[18] as KSerializer<MediaType>, null)
      mediaTypeAdditionalData = input.decodeNullableSerializableElement(descriptor_, 19, serializers[19] as KSerializer<AdditionalData>, null)
    } else {
      // On this path the decoder reports each element's index, in any order, until it returns -1.
      while (true) {
        // Any index other than 0–19 or -1 throws UnknownFieldException. An element added to the
        // descriptor therefore needs its own branch here.
        when (val index = input.decodeElementIndex(descriptor_)) {
          0 -> {
            id = input.decodeStringElement(descriptor_, 0)
            seen = seen or 1
          }
          1 -> {
            name = input.decodeStringElement(descriptor_, 1)
            seen = seen or 2
          }
          2 -> {
            image = input.decodeStringElement(descriptor_, 2)
            seen = seen or 4
          }
          3 -> {
            description = input.decodeStringElement(descriptor_, 3)
            seen = seen or 8
          }
          4 -> {
            audioLink = input.decodeStringElement(descriptor_, 4)
            seen = seen or 16
          }
          5 -> {
            // The current value is passed as the previous value, so the decoder can update a
            // repeated element from what it read before.
            videoLink = input.decodeNullableSerializableElement(descriptor_, 5, String.serializer(), videoLink)
            seen = seen or 32
          }
          6 -> {
            // Sets bit 64 (1 shl 6). Without this bit, the 0 in duration is only the starting
            // placeholder.
            duration = input.decodeIntElement(descriptor_, 6)
            seen = seen or 64
          }
          7 -> {
            createdAt = input.decodeStringElement(descriptor_, 7)
            seen = seen or 128
          }
          8 -> {
            imageBigger = input.decodeNullableSerializableElement(descriptor_, 8, String.serializer(), imageBigger)
            seen = seen or 256
          }
          9 -> {
            // chapters is non-null, so a repeated chapters element is decoded with the list read
            // earlier as its previous value.
            chapters = input.decodeSerializableElement(descriptor_, 9, serializers[9] as KSerializer<List<Chapter>>, chapters)
            seen = seen or 512
          }
          10 -> {
            podcastName = input.decodeNullableSerializableElement(descriptor_, 10, String.serializer(), podcastName)
            seen = seen or 1024
          }
          11 -> {
            podcastId = input.decodeNullableSerializableElement(descriptor_, 11, String.serializer(), podcastId)
            seen = seen or 2048
          }
          12 -> {
            audioLinkWithMusicRemoved = input.decodeNullableSerializableElement(descriptor_, 12, String.serializer(), audioLinkWithMusicRemoved)
            seen = seen or 4096
          }
          13 -> {
            premiumType = input.decodeNullableSerializableElement(descriptor_, 13, serializers[13] as KSerializer<PremiumType>, premiumType)
            seen = seen or 8192
          }
          14 -> {
            timeSpentInMinutes = input.decodeNullableSerializableElement(descriptor_, 14, Int.serializer(), timeSpentInMinutes)
            seen = seen or 16384
          }
          15 -> {
            audioAdTimestamps = input.decodeNullableSerializableElement(descriptor_, 15, serializers[15] as KSerializer<List<AdTimestamp>>, audioAdTimestamps)
            seen = seen or 32768
          }
          16 -> {
            videoAdTimestamps = input.decodeNullableSerializableElement(descriptor_, 16, serializers[16] as KSerializer<List<AdTimestamp>>, videoAdTimestamps)
            seen = seen or 65536
          }
          17 -> {
            playableLink = input.decodeNullableSerializableElement(descriptor_, 17, String.serializer(), playableLink)
            seen = seen or 131072
          }
          18 -> {
            mediaType = input.decodeSerializableElement(descriptor_, 18, serializers[18] as KSerializer<MediaType>, mediaType)
            seen = seen or 262144
          }
          19 -> {
            mediaTypeAdditionalData = input.decodeNullableSerializableElement(descriptor_, 19, serializers[19] as KSerializer<AdditionalData>, mediaTypeAdditionalData)
            // 524288 is 1 shl 19, the highest bit, which belongs to the last element.
            seen = seen or 524288
          }
          -1 -> break
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Runs only after all reads finish. An exception from any decode call propagates and skips it.
    input.endStructure(descriptor_)
    // seen comes first, then the twenty values in index order, so bit i of seen refers to the i-th
    // value after it. Reordering the arguments or the descriptor breaks that pairing.
    val result = PlayableMediaQueueDTO.`create`(seen, id, name, image, description, audioLink, videoLink, duration, createdAt, imageBigger, chapters, podcastName, podcastId, audioLinkWithMusicRemoved, premiumType, timeSpentInMinutes, audioAdTimestamps, videoAdTimestamps, playableLink, mediaType, mediaTypeAdditionalData)
    return result
  }

  /**
   * Empty because PlayableMediaQueueDTO is used without type arguments and so has no type
   * parameters to serialize.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
