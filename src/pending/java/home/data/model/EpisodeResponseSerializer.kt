/*
 * Converts EpisodeResponse to and from kotlinx.serialization formats, using a 29-element class
 * descriptor. Its snake_case keys are the wire names, and its positions 0 to 28 link the
 * descriptor, childSerializers and the indices used for reading and writing. Scalar and string
 * elements use serializers built here, while the chapters, latest_commenters and two ad-timestamp
 * list elements take theirs from EpisodeResponse.fieldSerializers. deserialize gathers values into
 * locals, in sequence or by index, closes the structure and then builds the object. serialize
 * writes elements in index order and may leave out the three optional ones. The file-level
 * suppression lets the file compile against members otherwise reported as invisible.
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
 * Serializer for [EpisodeResponse]. Elements are written in declared field order.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object EpisodeResponseSerializer : GeneratedSerializer<EpisodeResponse> {
  /**
   * This per-field serializer array from EpisodeResponse is read only at slots 10, 20, 27 and 28.
   * The unchecked cast to KSerializer<Any?> lets those entries decode into the List<Any?> locals
   * and accept the model's list properties when encoding.
   */
  private val serializers = EpisodeResponse.fieldSerializers as Array<KSerializer<Any?>>

  /**
   * These reusable serializers cover every non-list element. The .nullable wrappers built from
   * them describe elements that may carry null on the wire.
   */
  private val stringSerializer = String.serializer()

  private val floatSerializer = Float.serializer()

  private val booleanSerializer = Boolean.serializer()

  private val intSerializer = Int.serializer()

  private val nullableString = stringSerializer.nullable

  private val nullableFloat = floatSerializer.nullable

  private val nullableBoolean = booleanSerializer.nullable

  private val nullableInt = intSerializer.nullable

  /**
   * Call order fixes the index: "duration" is element 6 because it is the seventh call, and
   * decodeElementIndex maps that key to 6, which the when branches below depend on. Inserting a
   * key shifts every later index across childSerializers, deserialize and serialize. Only
   * duration, is_listen_completed and separated_audio_url are optional, and they are the three
   * elements serialize may skip.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.telberia.podcast.modules.home.data.model.EpisodeResponse") {
    element("episode_id", stringSerializer.descriptor, isOptional = false)
    element("name", stringSerializer.descriptor, isOptional = false)
    element("avatar_url", nullableString.descriptor, isOptional = false)
    element("description", nullableString.descriptor, isOptional = false)
    element("audio_url", nullableString.descriptor, isOptional = false)
    element("video_url", nullableString.descriptor, isOptional = false)
    element("duration", nullableFloat.descriptor, isOptional = true)
    element("release_date", nullableString.descriptor, isOptional = false)
    element("last_listen_at", nullableString.descriptor, isOptional = false)
    element("podcast_id", nullableString.descriptor, isOptional = false)
    // chapters uses its field serializer's descriptor as given. The other list slots, 20, 27 and
    // 28, are wrapped in .nullable.
    element("chapters", serializers[10].descriptor, isOptional = false)
    element("is_liked", nullableBoolean.descriptor, isOptional = false)
    element("is_listen_completed", booleanSerializer.descriptor, isOptional = true)
    element("listen_position", nullableInt.descriptor, isOptional = false)
    element("podcast_name", nullableString.descriptor, isOptional = false)
    element("author_name", nullableString.descriptor, isOptional = false)
    element("number", nullableInt.descriptor, isOptional = false)
    element("season_number", nullableInt.descriptor, isOptional = false)
    element("comment_count", nullableInt.descriptor, isOptional = false)
    element("likers_count", nullableInt.descriptor, isOptional = false)
    element("latest_commenters", serializers[20].nullable.descriptor, isOptional = false)
    element("separated_audio_url", nullableString.descriptor, isOptional = true)
    element("paid_exclusivity_type", nullableString.descriptor, isOptional = false)
    element("paid_early_access_audio_url", nullableString.descriptor, isOptional = false)
    // paid_exclusive_start_time is a plain Int element, neither nullable nor optional, unlike the
    // nullable Int elements around it.
    element("paid_exclusive_start_time", intSerializer.descriptor, isOptional = false)
    element("free_transcript_url", nullableString.descriptor, isOptional = false)
    element("paid_transcript_url", nullableString.descriptor, isOptional = false)
    element("audio_ad_timestamps", serializers[27].nullable.descriptor, isOptional = false)
    element("video_ad_timestamps", serializers[28].nullable.descriptor, isOptional = false)
  }

  /**
   * Slot n must be the serializer for descriptor element n. Slots 20, 27 and 28 carry the same
   * .nullable wrapping as their descriptor entries, so changing one side means changing the other.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    stringSerializer, // 0 episode_id
    stringSerializer, // 1 name
    nullableString, // 2 avatar_url
    nullableString, // 3 description
    nullableString, // 4 audio_url
    nullableString, // 5 video_url
    nullableFloat, // 6 duration
    nullableString, // 7 release_date
    nullableString, // 8 last_listen_at
    nullableString, // 9 podcast_id
    serializers[10], // 10 chapters
    nullableBoolean, // 11 is_liked
    booleanSerializer, // 12 is_listen_completed
    nullableInt, // 13 listen_position
    nullableString, // 14 podcast_name
    nullableString, // 15 author_name
    nullableInt, // 16 number
    nullableInt, // 17 season_number
    nullableInt, // 18 comment_count
    nullableInt, // 19 likers_count
    serializers[20].nullable, // 20 latest_commenters
    nullableString, // 21 separated_audio_url
    nullableString, // 22 paid_exclusivity_type
    nullableString, // 23 paid_early_access_audio_url
    intSerializer, // 24 paid_exclusive_start_time
    nullableString, // 25 free_transcript_url
    nullableString, // 26 paid_transcript_url
    serializers[27].nullable, // 27 audio_ad_timestamps
    serializers[28].nullable, // 28 video_ad_timestamps
  )

  /**
   * Each local starts as null, false or 0, and in the indexed path that is the value a field keeps
   * when its key never appears. Only episodeId, name and chapters are forced with !! when the
   * object is built, so those three are the only fields whose absence makes decoding throw.
   */
  override fun deserialize(decoder: Decoder): EpisodeResponse {
    val struct: CompositeDecoder = decoder.beginStructure(descriptor)
    var episodeId: String? = null
    var name: String? = null
    var avatarUrl: String? = null
    var description: String? = null
    var audioUrl: String? = null
    var videoUrl: String? = null
    var duration: Float? = null
    var releaseDate: String? = null
    var lastListenAt: String? = null
    var podcastId: String? = null
    var chapters: List<Any?>? = null
    var isLiked: Boolean? = null
    // False is also the value serialize may omit, so a skipped is_listen_completed decodes back to
    // false.
    var isListenCompleted = false
    var listenPosition: Int? = null
    var podcastName: String? = null
    var authorName: String? = null
    var number: Int? = null
    var seasonNumber: Int? = null
    var commentCount: Int? = null
    var likersCount: Int? = null
    var latestCommenters: List<Any?>? = null
    // Null is the value serialize may leave out, so an absent separated_audio_url decodes back to
    // null.
    var separatedAudioUrl: String? = null
    var paidExclusivityType: String? = null
    var paidEarlyAccessAudioUrl: String? = null
    // If the indexed path never sees paid_exclusive_start_time, this stays 0.
    var paidExclusiveStartTime = 0
    var freeTranscriptUrl: String? = null
    var paidTranscriptUrl: String? = null
    var audioAdTimestamps: List<Any?>? = null
    var videoAdTimestamps: List<Any?>? = null
    if (struct.decodeSequentially()) {
      // The format supplies every element in order, so no index lookup is needed.
      episodeId = struct.decodeStringElement(descriptor, index = 0)
      name = struct.decodeStringElement(descriptor, index = 1)
      // Nothing has been read yet in sequential mode, so every previousValue here is null.
      avatarUrl = struct.decodeNullableSerializableElement(descriptor, index = 2, deserializer = stringSerializer, previousValue = null)
      description = struct.decodeNullableSerializableElement(descriptor, index = 3, deserializer = stringSerializer, previousValue = null)
      audioUrl = struct.decodeNullableSerializableElement(descriptor, index = 4, deserializer = stringSerializer, previousValue = null)
      videoUrl = struct.decodeNullableSerializableElement(descriptor, index = 5, deserializer = stringSerializer, previousValue = null)
      duration = struct.decodeNullableSerializableElement(descriptor, index = 6, deserializer = floatSerializer, previousValue = null)
      releaseDate = struct.decodeNullableSerializableElement(descriptor, index = 7, deserializer = stringSerializer, previousValue = null)
      lastListenAt = struct.decodeNullableSerializableElement(descriptor, index = 8, deserializer = stringSerializer, previousValue = null)
      podcastId = struct.decodeNullableSerializableElement(descriptor, index = 9, deserializer = stringSerializer, previousValue = null)
      // chapters is read with decodeSerializableElement because its element is not nullable. The
      // Any? result is cast back to a list, so a slot-10 serializer producing any other type would
      // throw ClassCastException at this cast.
      chapters = struct.decodeSerializableElement(descriptor, index = 10, deserializer = serializers[10], previousValue = null) as List<Any?>?
      isLiked = struct.decodeNullableSerializableElement(descriptor, index = 11, deserializer = booleanSerializer, previousValue = null)
      isListenCompleted = struct.decodeBooleanElement(descriptor, index = 12)
      listenPosition = struct.decodeNullableSerializableElement(descriptor, index = 13, deserializer = intSerializer, previousValue = null)
      podcastName = struct.decodeNullableSerializableElement(descriptor, index = 14, deserializer = stringSerializer, previousValue = null)
      authorName = struct.decodeNullableSerializableElement(descriptor, index = 15, deserializer = stringSerializer, previousValue = null)
      number = struct.decodeNullableSerializableElement(descriptor, index = 16, deserializer = intSerializer, previousValue = null)
      seasonNumber = struct.decodeNullableSerializableElement(descriptor, index = 17, deserializer = intSerializer, previousValue = null)
      commentCount = struct.decodeNullableSerializableElement(descriptor, index = 18, deserializer = intSerializer, previousValue = null)
      likersCount = struct.decodeNullableSerializableElement(descriptor, index = 19, deserializer = intSerializer, previousValue = null)
      // serializers[20] is passed without .nullable because decodeNullableSerializableElement
      // handles the null marker itself before delegating. The same pattern applies to slots 27 and
      // 28 and to the scalar serializers above.
      latestCommenters = struct.decodeNullableSerializableElement(descriptor, index = 20, deserializer = serializers[20], previousValue = null) as List<Any?>?
      separatedAudioUrl = struct.decodeNullableSerializableElement(descriptor, index = 21, deserializer = stringSerializer, previousValue = null)
      paidExclusivityType = struct.decodeNullableSerializableElement(descriptor, index = 22, deserializer = stringSerializer, previousValue = null)
      paidEarlyAccessAudioUrl = struct.decodeNullableSerializableElement(descriptor, index = 23, deserializer = stringSerializer, previousValue = null)
      // This is read with decodeIntElement, so element 24 cannot arrive as null.
      paidExclusiveStartTime = struct.decodeIntElement(descriptor, index = 24)
      freeTranscriptUrl = struct.decodeNullableSerializableElement(descriptor, index = 25, deserializer = stringSerializer, previousValue = null)
      paidTranscriptUrl = struct.decodeNullableSerializableElement(descriptor, index = 26, deserializer = stringSerializer, previousValue = null)
      audioAdTimestamps = struct.decodeNullableSerializableElement(descriptor, index = 27, deserializer = serializers[27], previousValue = null) as List<Any?>?
      videoAdTimestamps = struct.decodeNullableSerializableElement(descriptor, index = 28, deserializer = serializers[28], previousValue = null) as List<Any?>?
    } else {
      var done = false
      while (!done) {
        // The loop reads elements in whatever order the format reports them, until DECODE_DONE.
        // Each nullable or list branch passes the current local as previousValue, so a key that
        // appears twice is decoded with the earlier result available, while the primitive branches
        // 0, 1, 12 and 24 simply overwrite. Any index outside 0 to 28, such as UNKNOWN_NAME,
        // throws UnknownFieldException.
        when (val i: Int = struct.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          0 -> episodeId = struct.decodeStringElement(descriptor, index = 0)
          1 -> name = struct.decodeStringElement(descriptor, index = 1)
          2 -> avatarUrl = struct.decodeNullableSerializableElement(descriptor, index = 2, deserializer = stringSerializer, previousValue = avatarUrl)
          3 -> description = struct.decodeNullableSerializableElement(descriptor, index = 3, deserializer = stringSerializer, previousValue = description)
          4 -> audioUrl = struct.decodeNullableSerializableElement(descriptor, index = 4, deserializer = stringSerializer, previousValue = audioUrl)
          5 -> videoUrl = struct.decodeNullableSerializableElement(descriptor, index = 5, deserializer = stringSerializer, previousValue = videoUrl)
          6 -> duration = struct.decodeNullableSerializableElement(descriptor, index = 6, deserializer = floatSerializer, previousValue = duration)
          7 -> releaseDate = struct.decodeNullableSerializableElement(descriptor, index = 7, deserializer = stringSerializer, previousValue = releaseDate)
          8 -> lastListenAt = struct.decodeNullableSerializableElement(descriptor, index = 8, deserializer = stringSerializer, previousValue = lastListenAt)
          9 -> podcastId = struct.decodeNullableSerializableElement(descriptor, index = 9, deserializer = stringSerializer, previousValue = podcastId)
          // chapters passes its current value as previousValue even though its read is not
          // nullable.
          10 -> chapters = struct.decodeSerializableElement(descriptor, index = 10, deserializer = serializers[10], previousValue = chapters) as List<Any?>?
          11 -> isLiked = struct.decodeNullableSerializableElement(descriptor, index = 11, deserializer = booleanSerializer, previousValue = isLiked)
          12 -> isListenCompleted = struct.decodeBooleanElement(descriptor, index = 12)
          13 -> listenPosition = struct.decodeNullableSerializableElement(descriptor, index = 13, deserializer = intSerializer, previousValue = listenPosition)
          14 -> podcastName = struct.decodeNullableSerializableElement(descriptor, index = 14, deserializer = stringSerializer, previousValue = podcastName)
          15 -> authorName = struct.decodeNullableSerializableElement(descriptor, index = 15, deserializer = stringSerializer, previousValue = authorName)
          16 -> number = struct.decodeNullableSerializableElement(descriptor, index = 16, deserializer = intSerializer, previousValue = number)
          17 -> seasonNumber = struct.decodeNullableSerializableElement(descriptor, index = 17, deserializer = intSerializer, previousValue = seasonNumber)
          18 -> commentCount = struct.decodeNullableSerializableElement(descriptor, index = 18, deserializer = intSerializer, previousValue = commentCount)
          19 -> likersCount = struct.decodeNullableSerializableElement(descriptor, index = 19, deserializer = intSerializer, previousValue = likersCount)
          20 -> latestCommenters = struct.decodeNullableSerializableElement(descriptor, index = 20, deserializer = serializers[20], previousValue = latestCommenters) as List<Any?>?
          21 -> separatedAudioUrl = struct.decodeNullableSerializableElement(descriptor, index = 21, deserializer = stringSerializer, previousValue = separatedAudioUrl)
          22 -> paidExclusivityType = struct.decodeNullableSerializableElement(descriptor, index = 22, deserializer = stringSerializer, previousValue = paidExclusivityType)
          23 -> paidEarlyAccessAudioUrl = struct.decodeNullableSerializableElement(descriptor, index = 23, deserializer = stringSerializer, previousValue = paidEarlyAccessAudioUrl)
          24 -> paidExclusiveStartTime = struct.decodeIntElement(descriptor, index = 24)
          25 -> freeTranscriptUrl = struct.decodeNullableSerializableElement(descriptor, index = 25, deserializer = stringSerializer, previousValue = freeTranscriptUrl)
          26 -> paidTranscriptUrl = struct.decodeNullableSerializableElement(descriptor, index = 26, deserializer = stringSerializer, previousValue = paidTranscriptUrl)
          27 -> audioAdTimestamps = struct.decodeNullableSerializableElement(descriptor, index = 27, deserializer = serializers[27], previousValue = audioAdTimestamps) as List<Any?>?
          28 -> videoAdTimestamps = struct.decodeNullableSerializableElement(descriptor, index = 28, deserializer = serializers[28], previousValue = videoAdTimestamps) as List<Any?>?
          else -> throw UnknownFieldException(i)
        }
      }
    }
    // This closes the structure opened at the top, after every element is consumed and before the
    // result object is built.
    struct.endStructure(descriptor)
    // Only episodeId, name and chapters are forced with !!. For example, an input with no chapters
    // key leaves chapters null and this call throws NullPointerException, while a missing
    // podcast_id simply becomes null.
    return EpisodeResponse(episodeId = episodeId!!, name = name!!, avatarUrl = avatarUrl, description = description, audioUrl = audioUrl, videoUrl = videoUrl, duration = duration, releaseDate = releaseDate, lastListenAt = lastListenAt, podcastId = podcastId, chapters = chapters!!, isLiked = isLiked, isListenCompleted = isListenCompleted, listenPosition = listenPosition, podcastName = podcastName, authorName = authorName, number = number, seasonNumber = seasonNumber, commentCount = commentCount, likersCount = likersCount, latestCommenters = latestCommenters, separatedAudioUrl = separatedAudioUrl, paidExclusivityType = paidExclusivityType, paidEarlyAccessAudioUrl = paidEarlyAccessAudioUrl, paidExclusiveStartTime = paidExclusiveStartTime, freeTranscriptUrl = freeTranscriptUrl, paidTranscriptUrl = paidTranscriptUrl, audioAdTimestamps = audioAdTimestamps, videoAdTimestamps = videoAdTimestamps)
  }

  /**
   * Elements 0 to 28 are written in index order so that sequential formats can read them back by
   * position. Each optional element is written only when shouldEncodeElementDefault asks for
   * defaults or its value differs from the one that may be skipped.
   */
  override fun serialize(encoder: Encoder, value: EpisodeResponse) {
    val struct: CompositeEncoder = encoder.beginStructure(descriptor)
    struct.encodeStringElement(descriptor, index = 0, value = value.episodeId)
    struct.encodeStringElement(descriptor, index = 1, value = value.name)
    struct.encodeNullableSerializableElement(descriptor, index = 2, serializer = stringSerializer, value = value.avatarUrl)
    struct.encodeNullableSerializableElement(descriptor, index = 3, serializer = stringSerializer, value = value.description)
    struct.encodeNullableSerializableElement(descriptor, index = 4, serializer = stringSerializer, value = value.audioUrl)
    struct.encodeNullableSerializableElement(descriptor, index = 5, serializer = stringSerializer, value = value.videoUrl)
    // duration is a nullable Float, so the comparison with 0f is true for null. A null duration is
    // therefore written, while exactly 0f is dropped unless the format requests defaults.
    if (struct.shouldEncodeElementDefault(descriptor, index = 6) || value.duration != 0f) {
      struct.encodeNullableSerializableElement(descriptor, index = 6, serializer = floatSerializer, value = value.duration)
    }
    struct.encodeNullableSerializableElement(descriptor, index = 7, serializer = stringSerializer, value = value.releaseDate)
    struct.encodeNullableSerializableElement(descriptor, index = 8, serializer = stringSerializer, value = value.lastListenAt)
    struct.encodeNullableSerializableElement(descriptor, index = 9, serializer = stringSerializer, value = value.podcastId)
    // chapters is not nullable, so it goes through encodeSerializableElement with the unwrapped
    // slot-10 serializer.
    struct.encodeSerializableElement(descriptor, index = 10, serializer = serializers[10], value = value.chapters)
    struct.encodeNullableSerializableElement(descriptor, index = 11, serializer = booleanSerializer, value = value.isLiked)
    // A false isListenCompleted is dropped unless defaults are requested, and decoding then
    // restores false from the local's starting value.
    if (struct.shouldEncodeElementDefault(descriptor, index = 12) || value.isListenCompleted) {
      struct.encodeBooleanElement(descriptor, index = 12, value = value.isListenCompleted)
    }
    struct.encodeNullableSerializableElement(descriptor, index = 13, serializer = intSerializer, value = value.listenPosition)
    struct.encodeNullableSerializableElement(descriptor, index = 14, serializer = stringSerializer, value = value.podcastName)
    struct.encodeNullableSerializableElement(descriptor, index = 15, serializer = stringSerializer, value = value.authorName)
    struct.encodeNullableSerializableElement(descriptor, index = 16, serializer = intSerializer, value = value.number)
    struct.encodeNullableSerializableElement(descriptor, index = 17, serializer = intSerializer, value = value.seasonNumber)
    struct.encodeNullableSerializableElement(descriptor, index = 18, serializer = intSerializer, value = value.commentCount)
    struct.encodeNullableSerializableElement(descriptor, index = 19, serializer = intSerializer, value = value.likersCount)
    struct.encodeNullableSerializableElement(descriptor, index = 20, serializer = serializers[20], value = value.latestCommenters)
    // A null separatedAudioUrl is left out by default, and an absent key decodes to null again.
    if (struct.shouldEncodeElementDefault(descriptor, index = 21) || value.separatedAudioUrl != null) {
      struct.encodeNullableSerializableElement(descriptor, index = 21, serializer = stringSerializer, value = value.separatedAudioUrl)
    }
    struct.encodeNullableSerializableElement(descriptor, index = 22, serializer = stringSerializer, value = value.paidExclusivityType)
    struct.encodeNullableSerializableElement(descriptor, index = 23, serializer = stringSerializer, value = value.paidEarlyAccessAudioUrl)
    // paidExclusiveStartTime is written every time, including 0, because element 24 is not
    // optional.
    struct.encodeIntElement(descriptor, index = 24, value = value.paidExclusiveStartTime)
    struct.encodeNullableSerializableElement(descriptor, index = 25, serializer = stringSerializer, value = value.freeTranscriptUrl)
    struct.encodeNullableSerializableElement(descriptor, index = 26, serializer = stringSerializer, value = value.paidTranscriptUrl)
    // serializers[27] and [28] are passed without .nullable because
    // encodeNullableSerializableElement writes the null marker itself when a list is null.
    struct.encodeNullableSerializableElement(descriptor, index = 27, serializer = serializers[27], value = value.audioAdTimestamps)
    struct.encodeNullableSerializableElement(descriptor, index = 28, serializer = serializers[28], value = value.videoAdTimestamps)
    // This closes the structure opened at the top of serialize and pairs with beginStructure the
    // same way as in deserialize.
    struct.endStructure(descriptor)
  }
}
