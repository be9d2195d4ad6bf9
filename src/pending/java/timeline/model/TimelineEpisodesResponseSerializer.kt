/*
 * Reads and writes TimelineEpisodesResponse as a structure with one required element, episodes,
 * whose serializer is entry 0 of the response class's serializers array. Decoding either reads
 * that element in one sequential call or loops over element indices until done, then fails if the
 * element never appeared; encoding always writes it.
 */
package timeline.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TimelineEpisodesResponseSerializer : GeneratedSerializer<TimelineEpisodesResponse> {
  /**
   * The count 1 must match the single addElement call, and isOptional false records the field as
   * required, which deserialize enforces.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.example.podcast.modules.timeline.data.model.TimelineEpisodesResponse", this, 1)
          .apply { addElement("episodes", isOptional = false) }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(TimelineEpisodesResponse.serializers[0])
  }

  override fun deserialize(decoder: Decoder): TimelineEpisodesResponse {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)

    @Suppress("UNCHECKED_CAST") val serializers = TimelineEpisodesResponse.serializers

    var episodes: List<MonthlyTimelineEpisodesDto?>? = null
    // Bit 0 is set once "episodes" has been read.
    var seen = 0

    // In sequential mode the decoder yields elements in declared order without indices, so the
    // sole element is read directly.
    if (composite.decodeSequentially()) {
      episodes =
          composite.decodeSerializableElement(
              desc, 0, serializers[0], null
          ) as List<MonthlyTimelineEpisodesDto?>?
      seen = 1
    } else {
      while (true) {
        when (val index = composite.decodeElementIndex(desc)) {
          DECODE_DONE -> break
          0 -> {
            // A repeated episodes entry passes the value read so far as the old value, letting the
            // element serializer decide whether to merge or replace it.
            episodes =
                composite.decodeSerializableElement(
                    desc, 0, serializers[0], episodes
                ) as List<MonthlyTimelineEpisodesDto?>?
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }

    composite.endStructure(desc)
    // Input like {} ends the loop at once, leaves seen at 0 and fails here.
    if ((seen and 1) != 1) {
      throw MissingFieldException("episodes", desc.serialName)
    }
    return TimelineEpisodesResponse(episodes)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: TimelineEpisodesResponse): Unit {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)

    composite.encodeSerializableElement(
        desc, 0, TimelineEpisodesResponse.serializers[0] as KSerializer<Any?>, value.episodes)

    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
