package app.home.model2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * How much of a playable media item is premium (the backend's PlayableMediaPremiumType): early
 * access, fully exclusive, or partially available from exclusiveStartTime on. A free item has none.
 */
@Serializable(with = PremiumTypeSerializer::class)
sealed class PremiumType

/** Polymorphic form of PremiumType: {"type": <wire name>, ...fields}. */
object PremiumTypeSerializer : KSerializer<PremiumType> {
    @OptIn(InternalSerializationApi::class)
    private val delegate: KSerializer<PremiumType> by lazy {
        SealedClassSerializer(
            "com.telberia.podcast.modules.home.domain.model.PlayableMediaPremiumType",
            PremiumType::class,
            arrayOf(EarlyAccessAvailability::class, ExclusiveAvailability::class, PartialAvailability::class),
            arrayOf(
                PremiumObjectSerializer("EarlyAccess", EarlyAccessAvailability),
                PremiumObjectSerializer("Exclusive", ExclusiveAvailability),
                PartiallyAvailableSerializer,
            ),
        )
    }

    override val descriptor: SerialDescriptor get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: PremiumType) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): PremiumType = delegate.deserialize(decoder)
}

object EarlyAccessAvailability : PremiumType()

object ExclusiveAvailability : PremiumType()

/** seen is the generated-constructor mask (1 when exclusiveStartTime was read); it is not kept. */
data class PartialAvailability(val exclusiveStartTime: Int = 0) : PremiumType() {
    constructor(seen: Int, exclusiveStartTime: Int) : this(exclusiveStartTime)
}

/** A field-less object written as an empty structure under its wire name. */
internal class PremiumObjectSerializer<T : PremiumType>(name: String, private val instance: T) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): T {
        val dec = decoder.beginStructure(descriptor)
        while (dec.decodeElementIndex(descriptor) >= 0) { /* no fields */ }
        dec.endStructure(descriptor)
        return instance
    }
}
