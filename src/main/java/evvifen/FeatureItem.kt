package evvifen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import podcast.search.ContentItemSerializer

/**
 * One item of a mixed content list (global search, all listens): an episode, audiobook, audio
 * article or playlist, sent as {"type": ..., "payload": ...} and decoded by ContentItemSerializer.
 * The four subtypes in this package are all there is, so `when` over them needs no else branch.
 */
@Serializable(with = FeatureItemSerializer::class)
sealed class FeatureItem

/**
 * ContentItemSerializer for a non-null FeatureItem (a List<FeatureItem> from Java, e.g.
 * ListenHistoryApi.getAllListens): an unknown item type, which ContentItemSerializer reports and
 * turns into null, fails here instead.
 */
object FeatureItemSerializer : KSerializer<FeatureItem> {
    override val descriptor: SerialDescriptor get() = ContentItemSerializer.descriptor

    override fun serialize(encoder: Encoder, value: FeatureItem) =
        ContentItemSerializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): FeatureItem =
        ContentItemSerializer.deserialize(decoder) ?: throw SerializationException("Unknown content item type")
}
